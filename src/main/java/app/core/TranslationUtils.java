package app.core;

import java.util.ArrayList;
import java.util.List;

/** Shared translator helpers. */
public final class TranslationUtils {
    private TranslationUtils() {
    }

    /** Translates each text with translator.translate, in order; a null text stays null. */
    public static List translateAll(TranslationService2 translator, List texts) {
        ArrayList result = new ArrayList(texts.size());
        for (Object text : texts) {
            result.add(text == null ? null : translator.translate((String) text));
        }
        return result;
    }
}
