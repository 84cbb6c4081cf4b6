// Stand-in for the usage-event backend at events-backend.example (a Supabase edge function, POST /functions/v1/events).
// It keeps what it receives and, as it knows no account (the account backend stand-in issues no token), answers every
// request 401 {"error":"invalid_token"}: an event batch is never taken.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventsBackend {
    public static final String HOST = "events-backend.example";
    /** What was received: "METHOD PATH" then the body as text, one entry a request. */
    public static final List<String> received = new CopyOnWriteArrayList<>();

    private EventsBackend() {
    }

    public static void register() {
        StandInHosts.web(HOST, EventsBackend::handle);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + "\n"
                + new String(body, StandardCharsets.UTF_8));
        byte[] answer = "{\"error\":\"invalid_token\"}".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(401, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
        exchange.close();
    }
}
