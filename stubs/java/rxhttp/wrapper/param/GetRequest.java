// Stand-in for RxHttp's GetRequest (not served): marks a param sent as GET.
package rxhttp.wrapper.param;

public interface GetRequest {
}
