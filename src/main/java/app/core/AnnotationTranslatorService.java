package app.core;

/**
 * The translation-key check that SchedulerHandle runs on its own thread for a key the user typed
 * (TextFunctionSwitch(17)). It keeps the last status so the settings tile can show it.
 */
public final class AnnotationTranslatorService {
    private static volatile RequestStatus lastStatus;
    private static volatile String lastKey;

    private AnnotationTranslatorService() {
    }

    /**
     * Status of a DeepL key: KEY_NOT_STORED for an empty key, INVALID for one with spaces or control
     * characters inside; otherwise DeepL's answer to a usage request with it (usage).
     */
    public static RequestStatus checkKeyStatus(String key) {
        RequestStatus status;
        String trimmed = key == null ? "" : key.trim();
        if (trimmed.isEmpty()) {
            status = RequestStatus.KEY_NOT_STORED;
        } else {
            status = RequestStatus.VALID;
            for (int i = 0; i < trimmed.length(); i++) {
                char c = trimmed.charAt(i);
                if (Character.isWhitespace(c) || Character.isISOControl(c)) {
                    status = RequestStatus.INVALID;
                    break;
                }
            }
        }
        if (status == RequestStatus.VALID) {
            status = usage(trimmed);
        }
        lastKey = trimmed;
        lastStatus = status;
        return status;
    }

    /**
     * Asks DeepL for the key's usage (GET /v2/usage; keys ending in ":fx" belong to the free API): VALID when it
     * answers, INVALID when it refuses the key (401, 403), QUOTA_EXCEEDED when the quota is used up (456), BUSY
     * for 429 and server errors, UNREACHABLE when nothing answers.
     */
    public static RequestStatus usage(String key) {
        String url = (key.endsWith(":fx") ? "https://api-free.deepl.com/v2/" : "https://api.deepl.com/v2/").concat("usage");
        int code;
        try {
            Pair2 answer = ComponentFactory.httpClient.sendRequest("GET", url,
                    java.util.Collections.singletonMap("Authorization", "DeepL-Auth-Key ".concat(key)), null, 10000);
            code = ((Number) answer.first).intValue();
        } catch (Exception e) {
            return RequestStatus.UNREACHABLE;
        }
        if (code >= 200 && code < 300) {
            return RequestStatus.VALID;
        }
        if (code == 401 || code == 403) {
            return RequestStatus.INVALID;
        }
        if (code == 456) {
            return RequestStatus.QUOTA_EXCEEDED;
        }
        return code == 429 || code >= 500 ? RequestStatus.BUSY : RequestStatus.UNREACHABLE;
    }

    /** The status of the last key checked, or null before the first check. */
    public static RequestStatus lastStatus() {
        return lastStatus;
    }

    public static String lastKey() {
        return lastKey;
    }
}
