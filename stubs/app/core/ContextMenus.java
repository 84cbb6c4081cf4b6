// Stand-in for Compose foundation's ContextMenuArea(manager, content) of a SelectionContainer and of a text field,
// renamed: the stand-in host shows no floating menu, so it composes the content (the manager keeps copy for key
// events).
package app.core;

public final class ContextMenus {
    private ContextMenus() {
    }

    public static void area(TimelineViewModel manager, ComposableReference content, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1985516685);
        content.invoke(composer, Integer.valueOf((changed >> 3) & 14));
        composer.end(false);
    }

    /** ContextMenuArea(manager, content) of a text field (manager: its TextFieldSelectionManager). */
    public static void area(Handler2 manager, ComposableReference content, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1985516686);
        content.invoke(composer, Integer.valueOf((changed >> 3) & 14));
        composer.end(false);
    }
}
