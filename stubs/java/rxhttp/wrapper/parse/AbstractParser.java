// Stand-in for RxHttp's AbstractParser (not served): base of the app's parsers. mType is the type
// to parse into, given or read from the subclass's type argument; getResult reads the body text.
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

public abstract class AbstractParser<T> implements Parser<T> {

    public Type mType;

    public AbstractParser() {
        mType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public AbstractParser(Type type) {
        mType = type;
    }

    /**
     * The body as text; a status other than 2xx throws HttpStatusCodeException instead. The parsers
     * declare only HttpStatusCodeException and ParseException, so an IOException while reading the
     * body (a timeout, a dropped connection) is rethrown unchanged without being declared.
     */
    public String getResult(Response response) throws HttpStatusCodeException, ParseException {
        if (!response.isSuccessful()) throw new HttpStatusCodeException(response);
        try {
            return response.body().string();
        } catch (IOException e) {
            throw AbstractParser.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
