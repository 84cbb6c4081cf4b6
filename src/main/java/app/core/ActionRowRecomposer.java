package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The restart block of ToggleDefaults.drawActionRow (the outlined text field's decoration box): captures every
 * argument so the call can be replayed with the composer the recomposition passes. The first flag word gets bit 0
 * set (force), both go through ChangedFlags.update as the Compose runtime's updateChangedFlags does.
 */
public final class ActionRowRecomposer extends Lambda implements Function2 {
    public final ToggleDefaults owner;
    public final String text;
    public final Function2 innerTextField;
    public final boolean enabled;
    public final boolean singleLine;
    public final FontFamily visualTransformation;
    public final Dispatcher interactionSource;
    public final boolean isError;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supportingText;
    public final MediaConfig colors;
    public final ClickHandler2 contentPadding;
    public final Function2 container;
    public final int changedFlags;
    public final int changedFlags1;

    public ActionRowRecomposer(ToggleDefaults owner, String text, Function2 innerTextField, boolean enabled, boolean singleLine,
            FontFamily visualTransformation, Dispatcher interactionSource, boolean isError, Function2 label, Function2 placeholder,
            Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText,
            MediaConfig colors, ClickHandler2 contentPadding, Function2 container, int changedFlags, int changedFlags1) {
        super(2);
        this.owner = owner;
        this.text = text;
        this.innerTextField = innerTextField;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.container = container;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Number) changedArg).intValue();
        owner.drawActionRow(ChangedFlags.update(changedFlags | 1), ChangedFlags.update(changedFlags1), text, composer, innerTextField,
                label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, container, interactionSource,
                contentPadding, colors, visualTransformation, enabled, singleLine, isError);
        return Unit.INSTANCE;
    }
}
