/*
 * Starts a JDK HttpServer on a loopback port before each test and stops it after. Its /echo
 * handler answers with the method, the X-Test header and the request body joined by spaces, and
 * any query string turns the status into 429. The tests call ComponentFactory.httpClient and read
 * the status and body from the returned Pair2.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The app's own HTTP helper against a small server on 127.0.0.1. */
public class ComponentFactoryHttpTest {
    private HttpServer server;
    private String base;

    @Before
    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", exchange -> {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            // getFirst gives null for a missing header, and concatenation prints it as "null",
            // which the error test expects.
            String reply = exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Test")
                    + " " + new String(body, StandardCharsets.UTF_8);
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(exchange.getRequestURI().getQuery() == null ? 200 : 429, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void getAndPostReachTheServerAndReturnItsAnswer() throws Exception {
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("X-Test", "a");
        Pair2 get = ComponentFactory.httpClient.fetchBytes(base + "/echo", headers, 5000);
        assertEquals(200, get.first);
        // The trailing space is the empty GET body. fetchBytes returns the body as bytes, while
        // sendRequest returns it as a String.
        assertEquals("GET a ", new String((byte[]) get.second, StandardCharsets.UTF_8));

        // The non-ASCII "é" only round-trips if the client encodes the body as UTF-8 and decodes
        // the answer as UTF-8, as the server does.
        Pair2 post = ComponentFactory.httpClient.sendRequest("POST", base + "/echo", Map.of("X-Test", "b"), "{\"é\":1}", 5000);
        assertEquals(200, post.first);
        assertEquals("POST b {\"é\":1}", post.second);
    }

    @Test
    public void errorStatusStillGivesTheErrorBody() {
        // A null body arrives as an empty one, and the 429 answer must still come back with its
        // body, not just its status.
        Pair2 post = ComponentFactory.httpClient.sendRequest("POST", base + "/echo?limit", Map.of(), null, 5000);
        assertEquals(429, post.first);
        assertEquals("POST null ", post.second);
    }
}
