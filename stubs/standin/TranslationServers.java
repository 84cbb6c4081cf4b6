// Stand-in for the translation services the app's engines call, as far as the app uses their APIs:
// OpenAI (api.openai.com, POST /v1/chat/completions, "Authorization: Bearer KEY"), Anthropic (api.anthropic.com,
// POST /v1/messages, "x-api-key"), Google Gemini (generativelanguage.googleapis.com,
// POST /v1beta/models/MODEL:generateContent, "x-goog-api-key"), DeepL (api.deepl.com for paid keys, api-free.deepl.com
// for keys ending in ":fx": POST /v2/translate, GET /v2/usage, "Authorization: DeepL-Auth-Key KEY"), and a local
// OpenAI-compatible server (Ollama, LM Studio) on a 127.0.0.1 port of its own that speaks the OpenAI API without keys.
// Each knows only the keys a test registers (allowKey); any other key gets the service's own refusal (401 for
// OpenAI and Anthropic, 400 API_KEY_INVALID for Gemini, 403 for DeepL). A key registered with limitKey gets the
// service's rate-limit answer (429; DeepL 429 too). Translations come from the request's text: English words of a
// small table become Arabic words, other words are kept in «»; a target other than Arabic gets the text marked
// with the language's name. Every request is kept in received ("HOST METHOD PATH" then the body).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TranslationServers {
    public static final String OPENAI = "api.openai.com";
    public static final String ANTHROPIC = "api.anthropic.com";
    public static final String GEMINI = "generativelanguage.googleapis.com";
    public static final String DEEPL = "api.deepl.com";
    public static final String DEEPL_FREE = "api-free.deepl.com";

    /** The requests received, oldest first: "HOST METHOD PATH", a line break, the body. */
    public static final List<String> received = new CopyOnWriteArrayList<>();

    private static final Set<String> valid = ConcurrentHashMap.newKeySet();
    private static final Set<String> limited = ConcurrentHashMap.newKeySet();
    private static volatile int localPort;

    /** English words the stand-ins know, and their Arabic. */
    static final Map<String, String> WORDS = Map.ofEntries(
            Map.entry("hello", "مرحبا"), Map.entry("run", "اجري"), Map.entry("stop", "قف"), Map.entry("go", "اذهب"),
            Map.entry("where", "أين"), Map.entry("are", "تكون"), Map.entry("you", "أنت"), Map.entry("the", "ال"),
            Map.entry("money", "المال"), Map.entry("car", "السيارة"), Map.entry("thanks", "شكرا"), Map.entry("man", "يا رجل"),
            Map.entry("we", "نحن"), Map.entry("need", "نحتاج"), Map.entry("help", "مساعدة"), Map.entry("now", "الآن"),
            Map.entry("come", "تعال"), Map.entry("here", "هنا"), Map.entry("yes", "نعم"), Map.entry("no", "لا"));

    private TranslationServers() {
    }

    /** Registers the stand-ins on the front and starts the local server. */
    public static void start() throws IOException {
        StandInHosts.web(OPENAI, exchange -> serve(exchange, TranslationServers::openAi));
        StandInHosts.web(ANTHROPIC, exchange -> serve(exchange, TranslationServers::anthropic));
        StandInHosts.web(GEMINI, exchange -> serve(exchange, TranslationServers::gemini));
        StandInHosts.web(DEEPL, exchange -> serve(exchange, TranslationServers::deepL));
        StandInHosts.web(DEEPL_FREE, exchange -> serve(exchange, TranslationServers::deepL));
        HttpServer local = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        local.createContext("/", exchange -> serve(exchange, TranslationServers::localServer));
        local.setExecutor(Executors.newCachedThreadPool());
        local.start();
        localPort = local.getAddress().getPort();
    }

    /** The port of the local OpenAI-compatible server on 127.0.0.1. */
    public static int localPort() {
        return localPort;
    }

    /** Makes key one the services accept (the test's own call, as a user's account with the service would). */
    public static void allowKey(String key) {
        valid.add(key);
    }

    /** Makes key one whose requests are over the service's rate limit. */
    public static void limitKey(String key) {
        valid.add(key);
        limited.add(key);
    }

    /** One answer: status and JSON body. */
    private record Answer(int status, String body) {
    }

    private interface Api {
        Answer answer(String host, String method, String path, Map<String, List<String>> headers, String body)
                throws JSONException;
    }

    private static void serve(HttpExchange exchange, Api api) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host"));
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received.add(host + " " + method + " " + path + "\n" + body);
        Answer answer;
        try {
            answer = api.answer(host.toLowerCase(Locale.ROOT), method, path, exchange.getRequestHeaders(), body);
        } catch (JSONException e) {
            answer = new Answer(400, "{\"error\":{\"message\":\"bad JSON\"}}");
        }
        byte[] bytes = answer.body().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer.status(), bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }

    private static String header(Map<String, List<String>> headers, String name) {
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(name) && !entry.getValue().isEmpty()) {
                return entry.getValue().get(0);
            }
        }
        return null;
    }

    private static String bearer(Map<String, List<String>> headers, String scheme) {
        String value = header(headers, "Authorization");
        return value != null && value.startsWith(scheme) ? value.substring(scheme.length()).trim() : null;
    }

    private static Answer error(int status, String message, String type) throws JSONException {
        return new Answer(status, new JSONObject().put("error", new JSONObject().put("message", message).put("type", type)
                .put("code", type)).toString());
    }

    // OpenAI chat completions: the reply is the translation of the strings the user message asks for.
    private static Answer openAi(String host, String method, String path, Map<String, List<String>> headers, String body) throws JSONException {
        if (!path.equals("/v1/chat/completions")) {
            return error(404, "Unknown path " + path, "invalid_request_error");
        }
        String key = bearer(headers, "Bearer ");
        if (key == null || !valid.contains(key)) {
            return error(401, "Incorrect API key provided.", "invalid_api_key");
        }
        if (limited.contains(key)) {
            return error(429, "Rate limit reached for requests", "rate_limit_exceeded");
        }
        return chatCompletion(new JSONObject(body));
    }

    private static Answer chatCompletion(JSONObject request) throws JSONException {
        JSONArray messages = request.getJSONArray("messages");
        String user = "";
        for (int i = 0; i < messages.length(); i++) {
            if (messages.getJSONObject(i).optString("role").equals("user")) {
                user = messages.getJSONObject(i).getString("content");
            }
        }
        JSONObject message = new JSONObject().put("role", "assistant").put("content", reply(user));
        return new Answer(200, new JSONObject().put("id", "chatcmpl-stand-in").put("object", "chat.completion")
                .put("model", request.optString("model"))
                .put("choices", new JSONArray().put(new JSONObject().put("index", 0).put("message", message)
                        .put("finish_reason", "stop"))).toString());
    }

    // The local server: the OpenAI API under the address the user gave (any path ending in /chat/completions).
    private static Answer localServer(String host, String method, String path, Map<String, List<String>> headers, String body) throws JSONException {
        if (!path.endsWith("/chat/completions")) {
            return error(404, "not found", "not_found");
        }
        return chatCompletion(new JSONObject(body));
    }

    // Anthropic messages.
    private static Answer anthropic(String host, String method, String path, Map<String, List<String>> headers, String body) throws JSONException {
        if (!path.equals("/v1/messages")) {
            return new Answer(404, "{\"type\":\"error\",\"error\":{\"type\":\"not_found_error\",\"message\":\"Not found\"}}");
        }
        String key = header(headers, "x-api-key");
        if (key == null || !valid.contains(key)) {
            return new Answer(401, "{\"type\":\"error\",\"error\":{\"type\":\"authentication_error\",\"message\":\"invalid x-api-key\"}}");
        }
        if (limited.contains(key)) {
            return new Answer(429, "{\"type\":\"error\",\"error\":{\"type\":\"rate_limit_error\",\"message\":\"Number of requests has exceeded your rate limit\"}}");
        }
        JSONObject request = new JSONObject(body);
        JSONArray messages = request.getJSONArray("messages");
        String user = messages.getJSONObject(messages.length() - 1).getString("content");
        return new Answer(200, new JSONObject().put("id", "msg_stand_in").put("type", "message").put("role", "assistant")
                .put("model", request.optString("model"))
                .put("content", new JSONArray().put(new JSONObject().put("type", "text").put("text", reply(user))))
                .put("stop_reason", "end_turn").toString());
    }

    // Gemini generateContent.
    private static Answer gemini(String host, String method, String path, Map<String, List<String>> headers, String body) throws JSONException {
        if (!path.startsWith("/v1beta/models/") || !path.endsWith(":generateContent")) {
            return error(404, "Not found", "NOT_FOUND");
        }
        String key = header(headers, "x-goog-api-key");
        if (key == null || !valid.contains(key)) {
            return new Answer(400, "{\"error\":{\"code\":400,\"message\":\"API key not valid. Please pass a valid API key.\","
                    + "\"status\":\"INVALID_ARGUMENT\",\"details\":[{\"@type\":\"type.googleapis.com/google.rpc.ErrorInfo\","
                    + "\"reason\":\"API_KEY_INVALID\",\"domain\":\"googleapis.com\"}]}}");
        }
        if (limited.contains(key)) {
            return new Answer(429, "{\"error\":{\"code\":429,\"message\":\"You exceeded your current quota.\",\"status\":\"RESOURCE_EXHAUSTED\","
                    + "\"details\":[{\"@type\":\"type.googleapis.com/google.rpc.QuotaFailure\",\"violations\":[{\"quotaMetric\":"
                    + "\"generativelanguage.googleapis.com/generate_content_free_tier_requests\",\"quotaId\":"
                    + "\"GenerateRequestsPerMinutePerProjectPerModel-FreeTier\",\"quotaValue\":\"10\"}]},"
                    + "{\"@type\":\"type.googleapis.com/google.rpc.RetryInfo\",\"retryDelay\":\"7s\"}]}}");
        }
        return new Answer(200, generateContent(body));
    }

    /** Gemini's generateContent answer to a request (the app's backend answers its translation function so too). */
    static String generateContent(String body) throws JSONException {
        JSONArray contents = new JSONObject(body).getJSONArray("contents");
        JSONArray parts = contents.getJSONObject(contents.length() - 1).getJSONArray("parts");
        String user = parts.getJSONObject(parts.length() - 1).getString("text");
        JSONObject content = new JSONObject().put("role", "model")
                .put("parts", new JSONArray().put(new JSONObject().put("text", reply(user))));
        return new JSONObject().put("candidates", new JSONArray().put(new JSONObject().put("content", content)
                .put("finishReason", "STOP").put("index", 0))).toString();
    }

    // DeepL: translate and usage; a free key (":fx") is known only to the free API, a paid one only to the paid API.
    private static Answer deepL(String host, String method, String path, Map<String, List<String>> headers, String body) throws JSONException {
        String key = bearer(headers, "DeepL-Auth-Key ");
        boolean free = key != null && key.endsWith(":fx");
        if (key == null || !valid.contains(key) || free != host.equals(DEEPL_FREE)) {
            return new Answer(403, "{\"message\":\"Authorization failure, check auth_key\"}");
        }
        if (limited.contains(key)) {
            return new Answer(429, "{\"message\":\"Too many requests\"}");
        }
        if (path.equals("/v2/usage")) {
            return new Answer(200, "{\"character_count\":0,\"character_limit\":500000}");
        }
        if (!path.equals("/v2/translate") || !method.equals("POST")) {
            return new Answer(404, "{\"message\":\"Not found\"}");
        }
        JSONObject request = new JSONObject(body);
        String target = request.optString("target_lang", "EN-US");
        String language = Locale.forLanguageTag(target.toLowerCase(Locale.ROOT)).getDisplayLanguage(Locale.ENGLISH);
        JSONArray texts = request.getJSONArray("text");
        JSONArray translations = new JSONArray();
        for (int i = 0; i < texts.length(); i++) {
            translations.put(new JSONObject().put("detected_source_language", "EN").put("text", translate(texts.getString(i), language)));
        }
        return new Answer(200, new JSONObject().put("translations", translations).toString());
    }

    private static final Pattern ASK = Pattern.compile("Translate each string in this JSON array into ([^.]+)\\.[^\\n]*\\n(\\[.*\\])\\s*$",
            Pattern.DOTALL);

    /**
     * The answer to a chat request: the app asks for a JSON array of strings translated into a language ("Translate
     * each string in this JSON array into Arabic. Reply with only a JSON array ...\n[...]"); other prompts get their
     * last line translated.
     */
    private static String reply(String user) throws JSONException {
        Matcher ask = ASK.matcher(user);
        if (!ask.find()) {
            String[] lines = user.trim().split("\n");
            return translate(lines[lines.length - 1], "Arabic");
        }
        String language = ask.group(1).trim();
        JSONArray texts = new JSONArray(ask.group(2));
        JSONArray out = new JSONArray();
        for (int i = 0; i < texts.length(); i++) {
            out.put(translate(texts.getString(i), language));
        }
        return out.toString();
    }

    /** Word by word from the table for Arabic; other languages get the text marked with the language. */
    static String translate(String text, String language) {
        if (!language.equalsIgnoreCase("Arabic")) {
            return "[" + language + "] " + text;
        }
        StringBuilder out = new StringBuilder();
        Matcher words = Pattern.compile("[A-Za-z']+|[^A-Za-z']+").matcher(text);
        while (words.find()) {
            String piece = words.group();
            if (Character.isLetter(piece.charAt(0)) || piece.charAt(0) == '\'') {
                String arabic = WORDS.get(piece.toLowerCase(Locale.ROOT));
                out.append(arabic != null ? arabic : "«" + piece + "»");
            } else {
                out.append(piece.replace('?', '؟').replace(',', '،'));
            }
        }
        return out.toString();
    }
}
