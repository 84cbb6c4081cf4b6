/*
 * A translation event holding every translated entry of one screen and its display time in ms,
 * compared by value.
 */
package app.core;

import java.util.List;
import java.util.Objects;

/** Every translated line of the screen at once (TextItem entries), shown for duration ms. */
public final class ScreenEvent extends TranslationEvent {
    public final int duration;
    public final List entries;

    public ScreenEvent(int duration, List entries) {
        this.duration = duration;
        this.entries = entries;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScreenEvent && duration == ((ScreenEvent) other).duration && Objects.equals(entries, ((ScreenEvent) other).entries);
    }

    @Override
    public int hashCode() {
        // Mixes duration with the list hash by factor 31; null entries hash as 0, consistent with
        // equals treating two null lists as equal.
        return duration * 31 + Objects.hashCode(entries);
    }

    @Override
    public String toString() {
        return "Screen(duration=" + duration + ", entries=" + entries + ")";
    }
}
