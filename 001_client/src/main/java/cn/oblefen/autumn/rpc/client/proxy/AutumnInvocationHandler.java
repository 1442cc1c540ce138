package cn.oblefen.autumn.rpc.client.proxy;

/**
 * Marker interface for invocation handlers used by client proxies.
 */
public interface AutumnInvocationHandler {}
