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
}
