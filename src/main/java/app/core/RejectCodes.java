package app.core;

/**
 * Detail codes of a console's refusal that are safe to put in a usage event: short words with
 * underscores, or a hex error number such as 0x80108b09. Anything else (free text) is left out.
 */
public final class RejectCodes {
    public static final Regex known = new Regex("(?i)[a-z][a-z0-9_]{1,31}|0x[0-9a-f]{1,8}");

    private RejectCodes() {
    }
}
