package cn.oblefen.autumn.rpc.client.proxy;

import java.lang.reflect.InvocationHandler;

/**
 * Creates a proxy instance of the given interface
 */
public interface AutumnProxy {
    <T> T create(Class<T> interfaceClass, InvocationHandler handler);
}
