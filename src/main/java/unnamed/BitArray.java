package unnamed;

import java.util.Arrays;

/**
 * A simple, fast array of bits, represented compactly by an array of ints internally.
 */
public final class BitArray implements Cloneable {
    /**
     * Bit i lives in word i / 32 at position i % 32, low bit first.
     */
    public int size;
    public int[] bits;

    /**
     * One word holds 32 bits before the array has to grow.
     */
    public BitArray() {
        this.size = 0;
        this.bits = new int[1];
    }

    public BitArray(int[] bits, int size) {
        this.bits = bits;
        this.size = size;
    }

    /**
     * Returns a zeroed word array, not a count. For example, 33 bits need (33 + 31) / 32 = 2
     * words.
     */
    public static int[] numWords(int size) {
        return new int[(size + 31) / 32];
    }

    /**
     * @return The number of bits in the bit array
     */
    public int getSize() {
        return size;
    }

    /**
     * @return The number of bytes required to represent bit array as byte array.
     */
    public int getSizeInBytes() {
        // For example, 9 bits need (9 + 7) / 8 = 2 bytes.
        return (size + 7) / 8;
    }

    /**
     * @param i bit to append
     */
    public void appendBit(boolean i) {
        ensureCapacity(this.size + 1);
        // A false bit writes nothing, so bits at and above size must already be zero.
        if (i) {
            this.bits[this.size / 32] |= 1 << (this.size & 0x1F);
        }
        this.size++;
    }

    /**
     * Appends the least-significant bits, from value, in order from most-significant to
     * least-significant. For example, appending 6 bits from 0x000001E will append the bits
     * 0, 1, 1, 1, 1, 0 in that order.
     *
     * @param value     {@code int} containing bits to append
     * @param numBits   bits from value to append
     */
    public void appendBits(int value, int numBits) {
        // Zero is allowed and appends nothing.
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        // Growing once here means appendBit's own capacity check never reallocates inside the
        // loop.
        ensureCapacity(size + numBits);
        for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
            appendBit(((value >> (numBitsLeft - 1)) & 0x01) == 1);
        }
    }

    /**
     * Appends another {@code BitArray}
     *
     * @param other   ，被追加的数据
     */
    public void appendBitArray(BitArray other) {
        // Size is read once, so appending an array to itself copies only its original bits.
        int otherSize = other.size;
        ensureCapacity(this.size + otherSize);
        for (int i = 0; i < otherSize; i++) {
            appendBit(other.get(i));
        }
    }

    /**
     * Gets the bit at the given index.
     *
     * @param i     index of the bit
     */
    public boolean get(int i) {
        // The index is not checked against size. Only indexes past the word array throw.
        return (bits[i / 32] & (1 << (i & 0x1F))) != 0;
    }

    /**
     * @param bitOffset first bit to start writing
     * @param array array to write into. Bytes are written most-significant byte first. This is the opposite
     *  of the internal representation.
     * @param offset position in array to start writing
     * @param numBytes how many bytes to write
     */
    public void toBytes(int bitOffset, byte[] array, int offset, int numBytes) {
        // The bit at bitOffset becomes the top bit of each byte. For example, bits 1,0,0,0,0,0,0,1
        // become 0x81.
        for (int i = 0; i < numBytes; i++) {
            int theByte = 0;
            for (int j = 0; j < 8; j++) {
                if (get(bitOffset)) {
                    theByte |= 1 << (7 - j);
                }
                bitOffset++;
            }
            array[offset + i] = (byte) theByte;
        }
    }

    /**
     * @param o {@link BitArray} to compare [this] to
     * @return true iff this and other have the same size and the same bits
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitArray)) {
            return false;
        }
        BitArray other = (BitArray) o;
        // Word arrays are compared in full, including spare capacity and any bits past size.
        return size == other.size && Arrays.equals(bits, other.bits);
    }

    @Override
    public int hashCode() {
        return 31 * size + Arrays.hashCode(bits);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(size);
        for (int i = 0; i < size; i++) {
            // A space comes before every group of 8 bits. For example, 10 set bits print "
            // XXXXXXXX XX".
            if ((i & 0x07) == 0) {
                result.append(' ');
            }
            result.append(get(i) ? 'X' : '.');
        }
        return result.toString();
    }

    @Override
    public BitArray clone() {
        // The words are copied, so the clone and the original never share storage.
        return new BitArray(bits.clone(), size);
    }

    public final void ensureCapacity(int size) {
        // bits.length << 5 is the capacity in bits. Growth allocates just enough words, so
        // single-bit appends reallocate every 32 bits.
        if (size > bits.length << 5) {
            int[] newBits = numWords(size);
            System.arraycopy(bits, 0, newBits, 0, bits.length);
            this.bits = newBits;
        }
    }

    public void xor(BitArray other) {
        // Only sizes are compared. The loop walks this array's words, so other needs at least as
        // many.
        if (size != other.size) {
            throw new IllegalArgumentException("Sizes don't match");
        }
        for (int i = 0; i < bits.length; i++) {
            bits[i] ^= other.bits[i];
        }
    }

}
