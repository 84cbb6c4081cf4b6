/*
 * Remembers recent texts in a BoundedDeque and reports whether a new text is a near repeat of one
 * of them. It also owns a timer, and stop cancels that timer, ends a running pass and notifies the
 * callback.
 */
package app.core;

import java.util.Iterator;
import java.util.Set;
import java.util.Timer;

public final class TextMatcher {
    public boolean running;
    public Timer timer;
    public final Clock owner;
    public final TaskAction callback;
    public final BoundedDeque entries = new BoundedDeque();
    public long lastRunMs;
    public int retryCount;

    public TextMatcher(Clock clock, TaskAction taskAction) {
        this.owner = clock;
        this.callback = taskAction;
    }

    public final synchronized boolean matchesExisting(String text) {
        BoundedDeque deque = this.entries;
        boolean z = false;
        // With no entries the loop is skipped and the answer is false; each entry is normalised
        // the same way as the new text before the two are compared at similarity 0.9.
        if (deque == null || !deque.isEmpty()) {
            Iterator it = deque.iterator();
            while (it.hasNext()) {
                String existing = ButtonTextNormalizer.normalizeText((String) it.next());
                String normalizedText = ButtonTextNormalizer.normalizeText(text);
                Set set = TextUtils2.wordSet;
                // similar texts count only when neither one simply contains the other
                if (!TextUtils2.containsText(existing, normalizedText) && !TextUtils2.containsText(normalizedText, existing) && TextUtils2.isSimilar(existing, normalizedText, 0.9d)) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    public final void stop() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        // A cancelled java.util.Timer cannot schedule again, so the field is cleared.
        this.timer = null;
        // The callback fires only when running was true, so a second stop in a row does not call
        // it again.
        if (this.running) {
            this.running = false;
            this.callback.invoke();
        }
    }
}
