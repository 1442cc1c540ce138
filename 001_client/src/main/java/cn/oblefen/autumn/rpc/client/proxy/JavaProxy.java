/*
 * Creates a JDK dynamic proxy implementing only the given interface, so every call on it runs the
 * given handler.
 */
package cn.oblefen.autumn.rpc.client.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class JavaProxy implements RpcProxy, AutumnProxy {
    @Override
    public <T> T create(Class<T> interfaceType, InvocationHandler invocationHandler) {
        return interfaceType.cast(Proxy.newProxyInstance(interfaceType.getClassLoader(), new Class<?>[]{interfaceType}, invocationHandler));
    }
}
