/*
 * Pairs a tracker action with the text it applies to as an immutable value. Two shared instances
 * cover the cases with no text, and equality and hashing use both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * The screen-text tracker's answer: an action and the text it applies to.
 */
public final class SuggestionResult {
    public static final SuggestionResult EMPTY = new SuggestionResult(SuggestionAction.NONE, "");
    /**
     * PENDING holds CLEAR with empty text, so a caller asking for a clear can reuse one object
     * instead of building a new result.
     */
    public static final SuggestionResult PENDING = new SuggestionResult(SuggestionAction.CLEAR, "");

    public final SuggestionAction action;
    public final String text;

    public SuggestionResult(SuggestionAction action, String text) {
        // Both arguments are checked for null up front, which lets equals and hashCode call text
        // methods without null checks.
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(text, "text");
        this.action = action;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuggestionResult)) {
            return false;
        }
        SuggestionResult result = (SuggestionResult) other;
        return this.action == result.action && this.text.equals(result.text);
    }

    @Override
    public int hashCode() {
        return this.action.hashCode() * 31 + this.text.hashCode();
    }

    @Override
    public String toString() {
        return "SuggestionResult(action=" + this.action + ", text=" + this.text + ")";
    }
}
