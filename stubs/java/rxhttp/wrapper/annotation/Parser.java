// Stand-in for RxHttp's @Parser (not served): names a parser class for RxHttp's code generator;
// the app passes its parsers to RxHttp.asParser itself.
package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Parser {
    String name();
}
