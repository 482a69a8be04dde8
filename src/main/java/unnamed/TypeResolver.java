package unnamed;

import java.lang.reflect.Type;

/**
 * Adds a type lookup by instance and name to TypeSource.
 */
public interface TypeResolver extends TypeSource {
    Type resolveType(Object instance, String name);
}
