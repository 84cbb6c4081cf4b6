package app.core;

import java.util.List;

/**
 * Translation service whose target language can be read and changed at runtime.
 */
public interface TranslationService2 {
    String getLanguage();

    boolean isReady();

    void setLanguage(String str);

    String translate(String str);

    List translateList(List list);

    /** Whether the translation runs on the device (no server is asked). */
    default boolean isLocal() {
        return false;
    }

    /** Translates each text in order; the engines that batch override it. */
    default List translateAll(List list) {
        return TranslationUtils.translateAll(this, list);
    }
}
