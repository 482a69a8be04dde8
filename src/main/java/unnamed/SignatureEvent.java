/*
 * Immutable carrier of the new signature text, read by subscribers through getSignature.
 */
package unnamed;

/**
 * Posted on the event bus when the user's signature has been changed.
 */
public class SignatureEvent {

    private final String signature;

    public SignatureEvent(String signature) {
        this.signature = signature;
    }

    public String getSignature() {
        return signature;
    }
}
