/*
 * Carries two ints set at construction; the fields are public as well, so the getters return
 * whatever the fields currently hold.
 */
package unnamed;

/**
 * Posted on the EventBus when WeChat answers a request: type (3 = pay) and errCode (0 ok,
 * -1 failed, -2 cancelled).
 */
public class WXPayEvent {

    public int type;
    public int errCode;

    public WXPayEvent(int type, int errCode) {
        this.type = type;
        this.errCode = errCode;
    }

    public int getType() {
        return type;
    }

    public int getErrCode() {
        return errCode;
    }
}
