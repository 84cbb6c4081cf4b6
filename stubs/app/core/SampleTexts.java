// Stand-in for Compose foundation's sample texts that the min-lines constrainer measures (EmptyTextReplacement,
// TwoLineTextReplacement), renamed.
package app.core;

public final class SampleTexts {
    private SampleTexts() {
    }

    /** EmptyTextReplacement: one line of ten "H" characters. */
    public static final String Ellipsis = "HHHHHHHHHH";

    /** TwoLineTextReplacement: the one-line text twice, on two lines. */
    public static final String ZeroWidthJoiner = Ellipsis + "\n" + Ellipsis;
}
