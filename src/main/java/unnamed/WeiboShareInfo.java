/*
 * Holds a message string. The no-argument constructor fills in a fixed default text, and the
 * two-argument one stores message but not detail.
 */
package unnamed;

public class WeiboShareInfo {
    public String message;

    public WeiboShareInfo(){
        message = "not install weibo client!!!!!";
    }
    public WeiboShareInfo(String message, String detail){
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
