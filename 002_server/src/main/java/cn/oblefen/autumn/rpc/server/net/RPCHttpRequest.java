package cn.oblefen.autumn.rpc.server.net;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The path, /interface name/method name, and the JSON array of arguments.
 */
@AllArgsConstructor
@Getter
public class RPCHttpRequest {
    private String path;
    private byte[] body;
}
