/*
 * Serves scanned service instances over HTTP. The constructor fills an InstanceMap from the
 * classpath, and start binds a JDK HttpServer that sends every request to handle. handle resolves
 * the path to an instance and method, decodes the JSON argument array and runs the call through
 * JavaInvoker. It answers 200 with JSON, 404 for an unknown target, or 500 with the service
 * exception's text.
 */
package cn.oblefen.autumn.rpc.server;

import cn.oblefen.autumn.rpc.serialization.AutumnSerialization;
import cn.oblefen.autumn.rpc.serialization.JsonSerialization;
import cn.oblefen.autumn.rpc.server.invoker.AutumnInvoker;
import cn.oblefen.autumn.rpc.server.invoker.AutumnMethod;
import cn.oblefen.autumn.rpc.server.invoker.JavaInvoker;
import cn.oblefen.autumn.rpc.server.net.InstanceMap;
import cn.oblefen.autumn.rpc.server.net.RPCHttpHandler;
import cn.oblefen.autumn.rpc.server.net.RPCHttpRequest;
import cn.oblefen.autumn.rpc.server.net.RPCHttpResponse;
import cn.oblefen.autumn.rpc.server.scanner.InterfaceRPCScanner;
import com.sun.net.httpserver.HttpServer;
import io.github.lukehutch.fastclasspathscanner.FastClasspathScanner;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Serves the services found in the given packages over HTTP; port 0 takes a free one.
 */
public class AutumnRpcServer implements RPCHttpHandler {
    private final InstanceMap instanceMap = new InstanceMap();
    private final AutumnInvoker invoker = new JavaInvoker();
    private final AutumnSerialization serialization = new JsonSerialization();

    public AutumnRpcServer(String... packages) {
        FastClasspathScanner scanner = new FastClasspathScanner(packages);
        // The match callback must be registered before scan runs, because scan is what triggers it
        // and fills instanceMap.
        new InterfaceRPCScanner().process(scanner, instanceMap);
        scanner.scan();
    }

    public HttpServer start(int port) throws IOException {
        // With port 0 the OS picks a free port, which callers read from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", exchange -> {
            RPCHttpResponse response = handle(new RPCHttpRequest(exchange.getRequestURI().getPath(), exchange.getRequestBody().readAllBytes()));
            exchange.getResponseHeaders().set("Content-Type", response.getContentType());
            // The exact body length is sent up front, so the client reads a fixed-length response.
            exchange.sendResponseHeaders(response.getCode(), response.getBody().length);
            exchange.getResponseBody().write(response.getBody());
            exchange.close();
        });
        server.start();
        return server;
    }

    @Override
    public RPCHttpResponse handle(RPCHttpRequest request) {
        // Splitting /pkg.Iface/method on / gives an empty first element, so names[1] is the
        // interface name and names[2] the method name.
        String[] names = request.getPath().split("/");
        Object inst = instanceMap.get(names[1]);
        Object[] params = serialization.deserialize(request.getBody(), Object[].class);
        // Takes the first public method with that name and argument count, so overloads sharing
        // both are settled by the order getMethods returns.
        Method method = inst == null ? null : Arrays.stream(inst.getClass().getMethods())
                .filter(m -> m.getName().equals(names[2]) && m.getParameterCount() == params.length).findFirst().orElse(null);
        // A missing instance and a missing method both give 404 before anything is invoked.
        if (method == null) return error(404, "Not found: " + request.getPath());
        try {
            byte[] body = serialization.serialize(invoker.invoke(inst, new AutumnMethod(method), params, serialization));
            return RPCHttpResponse.builder().code(200).contentType("application/json").body(body).build();
        } catch (InvocationTargetException e) {
            // The cause is what the service method threw, so text such as IllegalStateException:
            // boom becomes the 500 body.
            return error(500, e.getCause().toString());
        }
    }

    private static RPCHttpResponse error(int code, String message) {
        return RPCHttpResponse.builder().code(code).contentType("text/plain").body(message.getBytes(StandardCharsets.UTF_8)).build();
    }
}
