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
     * Status of a key: KEY_NOT_STORED for an empty key, INVALID for one with spaces or control
     * characters inside, VALID otherwise.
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
        lastKey = trimmed;
        lastStatus = status;
        return status;
    }

    /** The status of the last key checked, or null before the first check. */
    public static RequestStatus lastStatus() {
        return lastStatus;
    }

    public static String lastKey() {
        return lastKey;
    }
}
