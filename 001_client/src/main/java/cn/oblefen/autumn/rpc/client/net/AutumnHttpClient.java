/*
 * Posts a call body through one JDK HttpClient held by this instance and returns the raw response
 * bytes; every failure comes out as AutumnInvokeException, whether it is a status other than 200,
 * an I/O error or an interrupt.
 */
package cn.oblefen.autumn.rpc.client.net;

import cn.oblefen.autumn.rpc.exception.AutumnInvokeException;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * The JDK's HttpClient; an answer other than 200 raises AutumnInvokeException with its body.
 */
public class AutumnHttpClient implements RpcHttpClient {
    private final HttpClient client = HttpClient.newHttpClient();

    @Override
    public byte[] post(String url, byte[] body, int timeoutMs) {
        try {
            // The timeout bounds the wait for the response, so a slow server raises
            // HttpTimeoutException, an IOException caught below.
            HttpResponse<byte[]> response = client.send(HttpRequest.newBuilder(URI.create(url)).timeout(Duration.ofMillis(timeoutMs))
                    .POST(HttpRequest.BodyPublishers.ofByteArray(body)).build(), HttpResponse.BodyHandlers.ofByteArray());
            // A non-200 body is the server's plain-text error, so it becomes the exception
            // message.
            if (response.statusCode() != 200) throw new AutumnInvokeException(new String(response.body(), StandardCharsets.UTF_8));
            return response.body();
        } catch (IOException | InterruptedException e) {
            throw new AutumnInvokeException(e.toString());
        }
    }
}
