/*
 * Invocation handler that answers every call on the proxy by passing the method and its arguments
 * to the InvocationDelegate.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Forwards every proxied call to the delegate.
 */
public final class ProxyHandler implements InvocationHandler {
    public InvocationDelegate delegate;

    public ProxyHandler(ProxyContext proxyContext, Class<?> cls, InvocationDelegate invocationDelegate) {
        this.delegate = invocationDelegate;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        // The proxy object itself is not passed on, so the delegate sees only the method and its
        // arguments.
        return this.delegate.invoke(method, args);
    }
}
