// Stand-in for RxHttp's HeadRequest (not served): marks a param sent as HEAD.
package rxhttp.wrapper.param;

public interface HeadRequest {
}
