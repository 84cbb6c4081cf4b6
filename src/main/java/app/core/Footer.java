package app.core;

/** The bottom gap of a setup screen's scrolling content, before its footer card. */
public final class Footer {
    private Footer() {
    }

    /** A spacer of the screen's section gap; changed is the caller's flags. */
    public static void spacer(int changed, UiComposer composer) {
        Spacers.space(composer, androidx.compose.foundation.layout.c.b(ModifierCompanion.INSTANCE, Spacing.medium));
    }
}
