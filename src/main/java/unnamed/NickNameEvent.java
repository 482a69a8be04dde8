/*
 * Carries the new nickname as one immutable value for subscribers to read.
 */
package unnamed;

/**
 * Posted on the event bus when the user's nickname has been changed.
 */
public class NickNameEvent {

    /**
     * Final and set once, so every subscriber reads the same name.
     */
    private final String nickName;

    public NickNameEvent(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }
}
