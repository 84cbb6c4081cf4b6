package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * English to Arabic machine translation behind a line cache: a cached line is answered from the
 * cache, any other goes to the engine callback (ML Kit on the device) and is stored. Texts longer
 * than the limit's worth of lines are translated line by line.
 */
public final class MachineTranslator implements TranslationService2 {
    /** Whether the on-device machine translation may be used at all. */
    public static volatile boolean enabled = true;

    public final int maxLines;
    public final JsonLineCache cache;
    public final Function1 engine;
    public volatile String language = "ar";

    public MachineTranslator(int maxLines, JsonLineCache cache, Function1 engine) {
        this.maxLines = maxLines;
        this.cache = cache;
        this.engine = engine;
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public boolean isReady() {
        return enabled;
    }

    @Override
    public void setLanguage(String language) {
        if (language != null && !language.isEmpty()) {
            this.language = language;
        }
    }

    @Override
    public boolean isLocal() {
        return true;
    }

    @Override
    public String translate(String text) {
        if (text == null || text.trim().isEmpty()) {
            return text;
        }
        String[] lines = text.split("\n", -1);
        if (lines.length > 1 && lines.length <= maxLines) {
            StringBuilder out = new StringBuilder();
            for (int i = 0; i < lines.length; i++) {
                if (i > 0) {
                    out.append('\n');
                }
                out.append(translateLine(lines[i]));
            }
            return out.toString();
        }
        return translateLine(text);
    }

    private String translateLine(String line) {
        if (line.trim().isEmpty()) {
            return line;
        }
        String key = language + "|" + line;
        JsonLineCache cache = this.cache;
        if (cache != null) {
            String hit;
            synchronized (cache) {
                hit = cache.get(key);
            }
            if (hit != null) {
                return hit;
            }
        }
        if (!enabled) {
            return line;
        }
        String translated = (String) engine.invoke(line);
        if (translated != null && cache != null) {
            synchronized (cache) {
                cache.put(key, translated);
            }
        }
        return translated != null ? translated : line;
    }

    @Override
    public List translateList(List list) {
        return TranslationUtils.translateAll(this, list);
    }
}
