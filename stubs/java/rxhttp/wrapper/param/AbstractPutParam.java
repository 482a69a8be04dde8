// Stand-in for RxHttp's AbstractPutParam (not served): a param sent as PUT; subclasses give the body.
package rxhttp.wrapper.param;

public abstract class AbstractPutParam extends AbstractParam {

    public AbstractPutParam(String url) {
        super(url, "PUT");
    }
}
