/*
 * Checks that the RpcClientConfig builder fills unset fields with defaults (3000 ms timeout,
 * AutumnHttpClient, JavaProxy), while a field set explicitly to null stays null.
 */
package cn.oblefen.autumn.rpc.client.config;

import cn.oblefen.autumn.rpc.client.net.AutumnHttpClient;
import cn.oblefen.autumn.rpc.client.proxy.JavaProxy;
import org.junit.Test;

import static org.junit.Assert.*;

public class RpcClientConfigTest {
    @Test
    public void unsetFieldsTakeDefaultsAndExplicitNullIsKept() {
        RpcClientConfig config = RpcClientConfig.builder().proxy(null).build();
        assertEquals(3000, config.getTimeoutMs());
        assertTrue(config.getHttpClient() instanceof AutumnHttpClient);
        assertNull(config.getProxy());
        // Setting only timeoutMs still leaves proxy at its JavaProxy default.
        assertTrue(RpcClientConfig.builder().timeoutMs(50).build().getProxy() instanceof JavaProxy);
    }
}
