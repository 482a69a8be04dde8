/*
 * Receives a result as an int code plus a message.
 */
package unnamed;

public interface ResultCallback {

    void onResult(int code, String msg);
}
