// Stand-in for RxHttp's ParameterizedTypeImpl (not served): builds generic types for Gson;
// get(A, B, C) nests the arguments, giving A<B<C>>.
package rxhttp.wrapper.entity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ParameterizedTypeImpl implements ParameterizedType {

    public final Type rawType;
    public final Type[] actualTypeArguments;

    public ParameterizedTypeImpl(Type rawType, Type... actualTypeArguments) {
        this.rawType = rawType;
        this.actualTypeArguments = actualTypeArguments;
    }

    public static ParameterizedTypeImpl get(Type rawType, Type... actualTypeArguments) {
        Type inner = actualTypeArguments[actualTypeArguments.length - 1];
        for (int i = actualTypeArguments.length - 2; i >= 0; i--) {
            inner = new ParameterizedTypeImpl(actualTypeArguments[i], inner);
        }
        return new ParameterizedTypeImpl(rawType, inner);
    }

    @Override
    public Type[] getActualTypeArguments() {
        return actualTypeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
