/*
 * Tests the whole round trip: a SampleService client proxy calls the scanned sample service over
 * HTTP on a free port. It checks a typed result, a void call, a service exception, an unknown path
 * and a timeout.
 */
package cn.oblefen.autumn.rpc.server;

import cn.oblefen.autumn.rpc.client.config.RpcClientConfig;
import cn.oblefen.autumn.rpc.client.proxy.RpcInvocationHandler;
import cn.oblefen.autumn.rpc.exception.AutumnInvokeException;
import cn.oblefen.autumn.rpc.server.net.RPCHttpRequest;
import cn.oblefen.autumn.rpc.server.sample.SampleService;
import com.sun.net.httpserver.HttpServer;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;

public class AutumnRpcServerTest {
    @Test
    public void clientObjectCallsScannedServiceOverHttp() throws Exception {
        AutumnRpcServer rpcServer = new AutumnRpcServer("cn.oblefen.autumn.rpc.server.sample");
        HttpServer server = rpcServer.start(0);
        RpcClientConfig config = RpcClientConfig.builder().build();
        SampleService service = config.getProxy().create(SampleService.class,
                new RpcInvocationHandler("http://localhost:" + server.getAddress().getPort(), config));
        assertEquals(6, service.sum(List.of(1, 2, 3)));
        service.pause(0);
        assertTrue(assertThrows(AutumnInvokeException.class, () -> service.fail("boom")).getMessage().contains("boom"));
        // Calls handle directly without HTTP; the unknown interface name yields 404.
        assertEquals(404, rpcServer.handle(new RPCHttpRequest("/no.Such/call", "[]".getBytes())).getCode());
        // The existing proxy picks up 100 ms on its next call, so the 1000 ms pause times out.
        config.setTimeoutMs(100);
        assertThrows(AutumnInvokeException.class, () -> service.pause(1000));
        server.stop(0);
    }
}
