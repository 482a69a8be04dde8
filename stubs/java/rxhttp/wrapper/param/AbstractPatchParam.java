// Stand-in for RxHttp's AbstractPatchParam (not served): a param sent as PATCH; subclasses give the body.
package rxhttp.wrapper.param;

public abstract class AbstractPatchParam extends AbstractParam {

    public AbstractPatchParam(String url) {
        super(url, "PATCH");
    }
}
