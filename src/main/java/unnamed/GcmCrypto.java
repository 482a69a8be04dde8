/*
 * Creates GCM encrypting and decrypting streams that share one header layout: a version byte of 1,
 * the cipher ID, then the IV. Both directions feed version, ID and the caller's AAD into the
 * cipher through updateHeader, so the header is authenticated along with the data. getHeaderLength
 * reports the resulting per-stream overhead including the tag.
 */
package unnamed;

import com.facebook.crypto.cipher.NativeGCMCipher;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GcmCrypto implements CryptoStreamFactory {

  public final CipherConfig cipherConfig;
  public final BytesPair keyProvider;
  public final CipherSpec cipherSpec;

  public GcmCrypto(
      CipherConfig cipherConfig,
      BytesPair keyProvider,
      CipherSpec cipherSpec) {
    this.cipherConfig = cipherConfig;
    this.keyProvider = keyProvider;
    this.cipherSpec = cipherSpec;
  }

  @Override
  public OutputStream encrypt(
      OutputStream cipherStream,
      AadProvider aadProvider,
      byte[] keyBuffer)
      throws IOException, WrappedException {
    // write version
    cipherStream.write(1);

    // Write the cipher ID
    cipherStream.write(cipherSpec.cipherId);

    // Get and write IV
    final byte[] iv = keyProvider.getFirstBytes();
    // The IV comes from the key provider's first bytes and the key from its second bytes; the IV
    // is written in the clear so decrypt can read it back.
    final NativeGCMCipher cipher = new NativeGCMCipher(this.cipherConfig);
    cipher.b(keyProvider.getSecondBytes(), iv);
    cipherStream.write(iv);

    // update cipher with header
    final byte[] aad = aadProvider.getBytes();
    this.updateHeader(cipher, (byte) 1, cipherSpec.cipherId, aad);
    return new GcmOutputStream(cipherStream, cipher, keyBuffer, cipherSpec.tagLength);
  }

  @Override
  public InputStream decrypt(
      InputStream cipherStream,
      AadProvider aadProvider)
      throws IOException, WrappedException {
    // Check the header bytes.
    final byte cipherVersion = (byte) cipherStream.read();
    // Both header bytes are read before either is checked; a read at end of stream returns -1,
    // which casts to byte -1 and fails the version check.
    final byte cipherId = (byte) cipherStream.read();
    Preconditions2.checkState(cipherVersion == 1,
        "Unexpected crypto version " + cipherVersion);

    Preconditions2.checkState(cipherId == cipherSpec.cipherId,
        "Unexpected cipher ID " + cipherId);

    // Read IV
    final byte[] iv = new byte[cipherSpec.ivLength];
    DataInputStream dataInputStream = new DataInputStream(cipherStream);
    dataInputStream.readFully(iv);

    final NativeGCMCipher cipher = new NativeGCMCipher(this.cipherConfig);
    cipher.a(this.keyProvider.getSecondBytes(), iv);
    this.updateHeader(cipher, cipherVersion, cipherId, aadProvider.getBytes());
    return new GcmInputStream(cipherStream, cipher, cipherSpec.tagLength);
  }

  public final void updateHeader(NativeGCMCipher cipher, byte version, byte cipherId, byte[] aad)
      throws CipherUpdateException {
    cipher.c(new byte[]{version}, 1);
    cipher.c(new byte[]{cipherId}, 1);
    cipher.c(aad, aad.length);
  }

  @Override
  public int getHeaderLength() {
    // Two header bytes plus IV and tag; for example a 12-byte IV and a 16-byte tag give 30.
    return cipherSpec.ivLength + 2 + cipherSpec.tagLength;
  }
}
