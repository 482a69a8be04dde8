package server;

/** Changes a field of a row that the backend stand-in serves, as the server's staff would, for a test. */
public final class ServerData {

    /** Sets the field of the table's row and returns its old value, for the test to put back. */
    public static Object set(String table, int row, String key, Object value) {
        synchronized (Backend.DB) {
            return Backend.t(table).get(row).put(key, value);
        }
    }
}
