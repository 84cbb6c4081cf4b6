package app.core;

import java.util.Locale;

/**
 * Decides from the LG TV's foreground app whether TaldeLor TV should be brought back: when the TV
 * switches to an HDMI input (the target input when one is set) away from TaldeLor. Launches are
 * limited to three a minute so a TV that keeps switching is not fought with.
 */
public final class InputChangeDetector {
    /** A Clock giving milliseconds (a Long). */
    public Object clock;
    /** Foreground apps seen, newest last. */
    public HistoryBuffer primaryHistory;
    /** Launches decided, newest last. */
    public HistoryBuffer secondaryHistory;
    /** Clock reading of the last LAUNCH verdict, or null. */
    public Object lastAction;

    public InputAction evaluate(String input, Integer targetInput) {
        long now = ((Number) ((Clock) clock).get()).longValue();
        Object previous = primaryHistory.last();
        primaryHistory.add(now, input);
        if (input == null || input.equals(previous)) {
            return InputAction.NONE;
        }
        String lower = input.toLowerCase(Locale.ROOT);
        if (lower.contains("taldelor")) {
            return InputAction.NONE;
        }
        int hdmi = lower.indexOf("hdmi");
        if (hdmi < 0) {
            return InputAction.NONE;
        }
        if (targetInput != null && targetInput > 0) {
            String digits = lower.substring(hdmi + 4).replaceAll("[^0-9]", "");
            if (!digits.equals(String.valueOf(targetInput))) {
                return InputAction.NONE;
            }
        }
        if (secondaryHistory.countSince(now - 60000L) >= 3) {
            return InputAction.NONE;
        }
        secondaryHistory.add(now, input);
        lastAction = now;
        return InputAction.LAUNCH;
    }
}
