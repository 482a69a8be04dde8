/*
 * Callback contract with a separate method for each failure a request reports: malformed URL, I/O
 * error, connect or socket timeout, JSON parse error, request or server failure, a JSON failure
 * object, and any other exception.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

public interface ErrorListener {
    public void onMalformedUrl(MalformedURLException e);

    public void onIoError(IOException e);

    public void onJsonError(JSONException e);

    public void onRequestFailure(ApiRequest.RequestFailure requestFailure);

    public void onServerFailure(ApiRequest.ServerFailure serverFailure);

    public void onError(Exception e);

    public void onJsonFailure(JSONObject jsonObject);
    public void onConnectTimeout(ConnectTimeoutException e);
    public void onSocketTimeout(SocketTimeoutException e);
}
