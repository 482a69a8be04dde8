// Stand-in for RxHttp's AbstractDeleteParam (not served): a param sent as DELETE; subclasses give the body.
package rxhttp.wrapper.param;

public abstract class AbstractDeleteParam extends AbstractParam {

    public AbstractDeleteParam(String url) {
        super(url, "DELETE");
    }
}
