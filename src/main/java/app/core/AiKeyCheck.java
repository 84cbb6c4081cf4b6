/*
 * Sends TEST_LINE through LlmApi's request builder to the given engine and turns the HTTP exchange
 * into a TranslationOutcome, so a key and model can be tried without translating real text. Only a
 * 2xx answer whose text can be extracted carries text; every other path carries a status and null.
 */
package app.core;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

/** The engine-key check: one short test line sent to an AI engine with the key and model being checked. */
public final class AiKeyCheck {
    public static final String TEST_LINE = "Hello.";

    private AiKeyCheck() {
    }

    public static TranslationOutcome translateText(Engine provider, String key, AiModel model, AiTranslatorConfig config,
            List context, String target, String prompt) {
        // A null context is sent as an empty list.
        AiHttpRequest request = LlmApi.buildRequest(provider, key, model, Collections.singletonList(TEST_LINE),
                context == null ? EmptyList.INSTANCE : context, config.maxTokens, null, null, null, null, false, target,
                null, null, null, null, prompt, null, 64 | 128 | 256 | 1024 | 4096 | 8192 | 16384 | 32768 | 131072);
        Pair2 answer;
        try {
            answer = ComponentFactory.httpClient.sendRequest("POST", request.url, (Map) request.headers, request.body,
                    config.timeoutMs);
        } catch (Exception e) {
            return new TranslationOutcome(RequestStatus.UNREACHABLE, null);
        }
        int code = ((Number) answer.first).intValue();
        String body = (String) answer.second;
        if (code < 200 || code >= 300) {
            // Codes outside 200 to 299 are mapped to a status by LlmApi.classifyFailure from the
            // code and the body.
            return new TranslationOutcome(LlmApi.classifyFailure(code, body), null);
        }
        try {
            return new TranslationOutcome(RequestStatus.VALID, LlmApi.extractResponseText(provider, body));
        } catch (TranslationException e) {
            return new TranslationOutcome(e.translation, null);
        }
    }
}
