// Stand-in for material3's ButtonDefaults (shape, buttonColors), renamed.
package app.core;

public final class ButtonStyles {
    public static final ButtonShape shape = new ButtonShape(RoundShape.percent(50));

    private ButtonStyles() {
    }

    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    public static ButtonColors colors(long container, long content, long disabledContainer, long disabledContent, UiComposer composer,
            int changed) {
        return new ButtonColors(container, content, disabledContainer, disabledContent);
    }
}
