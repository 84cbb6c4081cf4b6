package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** An action card's content (kind 0): the item's title and description, clickable as a whole (onClick). */
public final class ActionContent implements Function3 {
    public final ActionItem item;
    public final ActionTheme theme;
    public final Clock onClick;
    public final int kind;

    public ActionContent(ActionItem item, ActionTheme theme, Clock onClick, int kind) {
        this.item = item;
        this.theme = theme;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        UiComposer composer = (UiComposer) composerObject;
        composer.startReplaceGroup(-1729193086);
        long color = theme != null ? theme.content : TypographyTokens.textPrimary;
        Widgets.textButton(item.title, null, color, onClick, composer, 0, 2);
        if (item.description != null) {
            Widgets.note(item.description, color, composer, 0, 0);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
