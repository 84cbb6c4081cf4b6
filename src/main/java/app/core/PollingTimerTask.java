/*
 * Timer task that stops its TextMatcher once the matcher is running and the value from its owner's
 * provider has reached lastRunMs.
 */
package app.core;

import java.util.TimerTask;

public final class PollingTimerTask extends TimerTask {
    public final TextMatcher owner;

    public PollingTimerTask(TextMatcher textMatcher) {
        this.owner = textMatcher;
    }

    @Override
    public final void run() {
        TextMatcher textMatcher = this.owner;
        // The check and the stop run under the matcher's own lock, so they act as one step for any
        // other code that locks the same object.
        synchronized (textMatcher) {
            if (textMatcher.running && ((Number) textMatcher.owner.provide()).longValue() >= textMatcher.lastRunMs) {
                textMatcher.stop();
            }
        }
    }
}
