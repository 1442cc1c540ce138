package cn.oblefen.autumn.rpc.client.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class JavaProxy implements RpcProxy, AutumnProxy {
    @Override
    public <T> T create(Class<T> InterfaceType, InvocationHandler invocationHandler) {
        return InterfaceType.cast(Proxy.newProxyInstance(InterfaceType.getClassLoader(), new Class<?>[]{InterfaceType}, invocationHandler));
    }
}
