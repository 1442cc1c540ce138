/*
 * Turns each method call on a client proxy into one HTTP POST through the config's RpcHttpClient,
 * then decodes the answer as the method's return value.
 */
package cn.oblefen.autumn.rpc.client.proxy;

import cn.oblefen.autumn.rpc.client.config.RpcClientConfig;
import cn.oblefen.autumn.rpc.serialization.AutumnSerialization;
import cn.oblefen.autumn.rpc.serialization.JsonSerialization;
import lombok.AllArgsConstructor;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Posts each call's arguments as a JSON array to url/interface name/method name.
 */
@AllArgsConstructor
public class RpcInvocationHandler implements InvocationHandler, AutumnInvocationHandler {
    private final AutumnSerialization serialization = new JsonSerialization();
    private final String url;
    private final RpcClientConfig config;

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // A call without arguments arrives as null args, so an empty array is sent as [], which
        // the server matches to zero-parameter methods.
        byte[] body = serialization.serialize(args == null ? new Object[0] : args);
        // The timeout is read from the config on every call, so changing it later affects proxies
        // already built.
        byte[] answer = config.getHttpClient().post(url + "/" + method.getDeclaringClass().getName() + "/" + method.getName(), body, config.getTimeoutMs());
        // Decoding by the generic return type keeps element types, so a List<Integer> result stays
        // a list of integers.
        return method.getReturnType() == void.class ? null : serialization.deserialize(answer, method.getGenericReturnType());
    }
}
