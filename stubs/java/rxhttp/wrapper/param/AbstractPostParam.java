// Stand-in for RxHttp's AbstractPostParam (not served): a param sent as POST; subclasses give the body.
package rxhttp.wrapper.param;

public abstract class AbstractPostParam extends AbstractParam {

    public AbstractPostParam(String url) {
        super(url, "POST");
    }
}
