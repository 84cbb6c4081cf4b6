// Stand-in for the usage-event backend at events-backend.example (a Supabase edge function, POST /functions/v1/events).
// It keeps what it receives; a batch sent with an access token that the account backend's stand-in issued is taken
// (200, kept in accepted), any other is answered 401 {"error":"invalid_token"}.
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
    /** The bodies of the batches taken. */
    public static final List<String> accepted = new CopyOnWriteArrayList<>();

    private EventsBackend() {
    }

    public static void register() {
        StandInHosts.web(HOST, EventsBackend::handle);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + "\n"
                + new String(body, StandardCharsets.UTF_8));
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        boolean known = auth != null && auth.startsWith("Bearer ") && BackendServer.knows(auth.substring(7));
        if (known) {
            accepted.add(new String(body, StandardCharsets.UTF_8));
        }
        byte[] answer = (known ? "{\"accepted\":true}" : "{\"error\":\"invalid_token\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(known ? 200 : 401, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
        exchange.close();
    }
}
