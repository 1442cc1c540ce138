package cn.oblefen.autumn.rpc.client.net;

/**
 * Posts a body and answers the response's; RpcClientConfig defaults to AutumnHttpClient.
 */
public interface RpcHttpClient {
    byte[] post(String url, byte[] body, int timeoutMs);
}
