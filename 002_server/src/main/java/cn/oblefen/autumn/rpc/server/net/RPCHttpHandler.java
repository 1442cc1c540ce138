/*
 * Maps a single RPC HTTP request to the response sent back.
 */
package cn.oblefen.autumn.rpc.server.net;

public interface RPCHttpHandler {
    RPCHttpResponse handle(RPCHttpRequest request);
}
