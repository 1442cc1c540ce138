/*
 * Makes an object of an interface type whose calls reach a handler.
 */
package cn.oblefen.autumn.rpc.client.proxy;

import java.lang.reflect.InvocationHandler;

public interface RpcProxy {
    <T> T create(Class<T> interfaceType, InvocationHandler invocationHandler);
}
