package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/** Picks the learned names that a batch of text actually mentions. */
public final class NameFilter {
    private NameFilter() {
    }

    /**
     * The names (in their given order) that occur in text as whole words; with ignoreCase the
     * comparison ignores letter case.
     */
    public static List<String> usedIn(Collection names, String text, boolean ignoreCase) {
        ArrayList<String> used = new ArrayList<>();
        String haystack = ignoreCase ? text.toLowerCase(Locale.ROOT) : text;
        for (Object item : names) {
            String name = (String) item;
            if (name == null || name.isEmpty()) {
                continue;
            }
            String needle = ignoreCase ? name.toLowerCase(Locale.ROOT) : name;
            int from = 0;
            while (true) {
                int at = haystack.indexOf(needle, from);
                if (at < 0) {
                    break;
                }
                int end = at + needle.length();
                boolean startOk = at == 0 || !Character.isLetterOrDigit(haystack.charAt(at - 1));
                boolean endOk = end >= haystack.length() || !Character.isLetterOrDigit(haystack.charAt(end));
                if (startOk && endOk) {
                    used.add(name);
                    break;
                }
                from = at + 1;
            }
        }
        return used;
    }
}
