package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The game's term list: English terms with their fixed translations, matched as whole words
 * (case-insensitive, longest term first, no overlaps). The translators mark matched terms so the
 * engine keeps them; forbiddenTerms are words an engine must not produce.
 */
public final class Glossary {
    public static final Glossary instance = new Glossary();

    /** Put before a cache key whose text has glossary terms, so a glossary change is a new key. */
    public final String prefix = "g1|";
    public final Set forbiddenTerms = Collections.synchronizedSet(new LinkedHashSet());
    private final Map<String, String> terms = new LinkedHashMap<>();

    public synchronized void put(String english, String translation) {
        if (english != null && !english.trim().isEmpty() && translation != null) {
            terms.put(english.trim().toLowerCase(Locale.ROOT), translation);
        }
    }

    public synchronized void putAll(Map<String, String> entries) {
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public synchronized void clear() {
        terms.clear();
    }

    public synchronized boolean isEmpty() {
        return terms.isEmpty();
    }

    /** The translation of a whole term, or null. */
    public synchronized String get(String english) {
        return english == null ? null : terms.get(english.trim().toLowerCase(Locale.ROOT));
    }

    /** The terms found in text, in text order. */
    public synchronized List find(String text) {
        ArrayList<TermMatch> found = new ArrayList<>();
        if (text == null || text.isEmpty() || terms.isEmpty()) {
            return found;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        boolean[] taken = new boolean[text.length()];
        ArrayList<String> keys = new ArrayList<>(terms.keySet());
        keys.sort((a, b) -> b.length() - a.length());
        for (String key : keys) {
            int from = 0;
            while (true) {
                int at = lower.indexOf(key, from);
                if (at < 0 || at + key.length() > text.length()) {
                    break;
                }
                int end = at + key.length();
                boolean wordStart = at == 0 || !Character.isLetterOrDigit(text.charAt(at - 1));
                boolean wordEnd = end == text.length() || !Character.isLetterOrDigit(text.charAt(end));
                boolean free = true;
                for (int i = at; i < end; i++) {
                    if (taken[i]) {
                        free = false;
                        break;
                    }
                }
                if (wordStart && wordEnd && free) {
                    for (int i = at; i < end; i++) {
                        taken[i] = true;
                    }
                    found.add(new TermMatch(text.substring(at, end), at, key.length(), terms.get(key)));
                }
                from = at + 1;
            }
        }
        found.sort((a, b) -> Integer.compare(a.start, b.start));
        return found;
    }
}
