// Stand-in for RxHttp's Param (not served): a request under construction; its setters come from
// the tree's ParamBuilder.
package rxhttp.wrapper.param;

import okhttp3.Request;
import okhttp3.RequestBody;

public interface Param extends ParamBuilder {

    /**
     * The url as set, without query.
     */
    String getSimpleUrl();

    /**
     * The body sent, or null for a request without one.
     */
    RequestBody getRequestBody();

    Request buildRequest();
}
