package unnamed;

import java.lang.reflect.Type;
import com.alibaba.fastjson.parser.deserializer.ParseProcess;

/**
 * Adds a type lookup by instance and name to ParseProcess.
 */
public interface TypeResolver extends ParseProcess {
    Type resolveType(Object instance, String name);
}
