/*
 * Renders one of two composable bodies chosen by kind, which only the constructors set: the
 * overload taking a MutableValue gives kind 0, the one taking a String gives kind 1. invoke is the
 * Function3 entry point; it casts its arguments to scope, composer and change mask, hands them to
 * the matching body and returns Unit. The input field is typed differently per kind: kind 0 reads
 * it as a MutableValue holding the paste text, kind 1 as the title string, so each body depends on
 * its own constructor. Every group or node a body opens is closed before it returns, and edits
 * must keep those starts and ends paired.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.text.StringsKt;

import com.targamgi.app.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content lambdas: kind 0 fills the PSN browser screen scaffold,
 * kind 1 fills a tile. In the tile body the fields hold the title
 * ({@link #input}), the subtitle ({@link #validationError}), the beta badge
 * flag ({@link #showPasteField}) and the selected flag ({@link #showGoogle}).
 */
public final class PsnPanel implements Function3 {

    /** 0 = screen scaffold body, 1 = tile body. */
    public final int kind;

    /**
     * In the scaffold body this adds the extra caption; in the tile body it switches the icon to
     * the accent tint and adds the selection mark.
     */
    public final boolean showGoogle;
    /**
     * The scaffold body reads only whether this is null, to decide the hint under the paste field;
     * the tile body draws it as the subtitle.
     */
    public final String validationError;
    public final Object input;
    /**
     * Scaffold body: adds the paste label and text field. Tile body: adds the beta badge beside
     * the title.
     */
    public final boolean showPasteField;

    /**
     * Kind 0 constructor; input must be a MutableValue whose value is a String, since the scaffold
     * body casts it that way.
     */
    public PsnPanel(final boolean showGoogle, final boolean showPasteField, final MutableValue input,
            final String validationError) {
        this.kind = 0;
        this.showGoogle = showGoogle;
        this.showPasteField = showPasteField;
        this.input = input;
        this.validationError = validationError;
    }

    /**
     * Kind 1 constructor; its parameter order differs from the kind 0 overload, with
     * validationError second and input third.
     */
    public PsnPanel(final boolean showGoogle, final String validationError,
            final String input, final boolean showPasteField) {
        this.kind = 1;
        this.showGoogle = showGoogle;
        this.validationError = validationError;
        this.input = input;
        this.showPasteField = showPasteField;
    }

    @Override
    public final Object invoke(final Object scope, final Object composer, final Object changed) {
        Unit unit = Unit.INSTANCE;
        // Any kind other than 0 falls through to the tile body.
        switch (kind) {
            case 0: {
                invokeBody((WeightModifiers) scope, (UiComposer) composer, ((Number) changed).intValue());
                return unit;
            }
            default: {
                invokeConcrete((WeightModifiers) scope, (UiComposer) composer, ((Number) changed).intValue());
                return unit;
            }
        }
    }

    /** Screen scaffold body: explanation, optional paste field and its validation hint. */
    void invokeBody(final WeightModifiers scope, final UiComposer composer, final int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$ScreenScaffold");
        // Rendering is skipped only when bit 0x10 of changed is set, bit 0x01 is clear and the
        // composer allows skipping: changed 16 gives 16 & 0x11 = 16 and may skip, while 17 gives
        // 17 and always renders.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeHelpers.TitleWithSubtitles(
                UiUtilsKt.stringResource(R.string.psn_browser_title, composer),
                UiUtilsKt.stringResource(R.string.psn_browser_body, composer),
                null, composer, 0, 4);
            // The optional caption sits in its own replace group, closed by end(false) whether or
            // not showGoogle emitted anything, so starts and ends stay paired.
            composer.startReplaceGroup(1986024767);
            if (showGoogle) {
                ComposeHelpers.CaptionText(
                    UiUtilsKt.stringResource(R.string.psn_browser_google, composer),
                    TypographyTokens.textPrimary, composer, 0, 0);
            }
            composer.end(false);
            ThemeComponentsKt.tileCard(androidx.compose.foundation.layout.c.a, null, null, null,
                HashConstants.standardHashE, composer, 24582, 14);
            if (showPasteField) {
                ThemeComponentsKt.styledText(
                    UiUtilsKt.stringResource(R.string.psn_browser_paste, composer),
                    0L, null, composer, 0, 6);
                // The text is read once for the field value here and again for the blank check
                // below.
                final MutableValue inputValue = (MutableValue) input;
                final String currentText = (String) inputValue.getValue();
                composer.startReplaceGroup(1986038576);
                // The setter lambda is cached in the composer slot and rebuilt only when the
                // composer reports inputValue changed or the slot holds the DispatcherHolder.pool
                // marker; otherwise the same Function1 instance is reused across recompositions.
                final boolean invalid = composer.changed(inputValue);
                Object rememberedPrefsValueSetter = composer.rememberedValue();
                if (invalid || rememberedPrefsValueSetter == DispatcherHolder.pool) {
                    rememberedPrefsValueSetter = new PrefsValueSetter(inputValue, 11);
                    composer.updateRememberedValue(rememberedPrefsValueSetter);
                }
                final Function1 onValueChange = (Function1) rememberedPrefsValueSetter;
                composer.end(false);
                ThemeComponentsKt.labeledTextField(
                    currentText, onValueChange,
                    UiUtilsKt.stringResource(R.string.psn_browser_field, composer),
                    null,
                    false,
                    new KeyboardConfig(0, 5, 0, 123),
                    0, null, composer, 196608, 216);
                // The hint appears only when the field holds non-whitespace text and
                // validationError is null; for example input "  " shows nothing, while "abc" with
                // a null validationError shows it.
                if (!StringsKt.isBlank((String) inputValue.getValue()) && validationError == null) {
                    ComposeHelpers.CaptionText(
                        UiUtilsKt.stringResource(R.string.psn_browser_wrong, composer),
                        0L, composer, 0, 2);
                }
            }
        }
    }

    /** Tile body: icon row with a title/subtitle column and an optional selection mark. */
    void invokeConcrete(final WeightModifiers scope, final UiComposer composer, final int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$Tile");
        // Same skip rule as the scaffold body.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Alignments.Vertical middle = TextLayoutTranslator.MIDDLE;
            final TextLayoutTranslator start = Arrangement2.Start;
            final Arrangement2 mediumSpacing = Arrangement2.spacedBy(ThemeTokens.spacingMedium);
            final ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Outer row
            final Layout2 rowPolicy = ComposeStateUtils.remember(mediumSpacing, middle, composer, 48);
            final int rowKeyHash = composer.compoundKeyHash;
            final KeyedMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier rowModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
            ComposeRuntime.INSTANCE.getClass();
            final NodeFactory constructor = ComposeUpdaters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final ComposeUpdaters.Setter setMeasurePolicy = ComposeUpdaters.SET_MEASURE_POLICY;
            ComposeUpdater.rememberValue(rowPolicy, composer, setMeasurePolicy);
            final ComposeUpdaters.Setter setCompositionContext = ComposeUpdaters.SET_COMPOSITION_CONTEXT;
            ComposeUpdater.rememberValue(rowLocalMap, composer, setCompositionContext);
            final ComposeUpdaters.Setter setCompositeKey = ComposeUpdaters.SET_COMPOSITE_KEY;
            // The composite key hash is written only when a node is being inserted or the stored
            // value differs from the current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeRestart.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKey);
            }
            final ComposeUpdaters.Setter setModifier = ComposeUpdaters.SET_MODIFIER;
            ComposeUpdater.rememberValue(rowModifier, composer, setModifier);
            final Lazy iconLazy = Shapes.pathA;
            // The icon is accent-tinted when showGoogle is set, otherwise drawn in the primary
            // text color.
            ComposeHelpers.TintedIcon((StyleKey) Shapes.pathA.getValue(),
                showGoogle ? TypographyTokens.iconAccent : TypographyTokens.textPrimary, composer, 0, 0);
            // Title/subtitle column
            final Modifier columnModifier = TopBarScope.createModifier();
            final Layout2 columnPolicy = ButtonLayoutFactory.create(
                Arrangement2.spacedBy(ThemeTokens.spacingSmall), TextLayoutTranslator.TOP_EDGE, composer, 0);
            final int columnKeyHash = composer.compoundKeyHash;
            final KeyedMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.rememberValue(columnPolicy, composer, setMeasurePolicy);
            ComposeUpdater.rememberValue(columnLocalMap, composer, setCompositionContext);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeRestart.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKey);
            }
            ComposeUpdater.rememberValue(materializedColumn, composer, setModifier);
            // Title row with the optional beta badge
            final Layout2 titleRowPolicy = ComposeStateUtils.remember(
                Arrangement2.spacedBy(ThemeTokens.spacingLarge), middle, composer, 48);
            final int titleRowKeyHash = composer.compoundKeyHash;
            final KeyedMap titleRowLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier titleRowModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.rememberValue(titleRowPolicy, composer, setMeasurePolicy);
            ComposeUpdater.rememberValue(titleRowLocalMap, composer, setCompositionContext);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleRowKeyHash)) {
                ComposeRestart.updateCompositeKeyHash(titleRowKeyHash, composer, titleRowKeyHash, setCompositeKey);
            }
            ComposeUpdater.rememberValue(titleRowModifier, composer, setModifier);
            final TextStyleSpec labelStyle = TextStyles.labelStyle;
            final long textSecondary = TypographyTokens.textSecondary;
            // Title text; the cast to String holds because the kind 1 constructor stores a String
            // in input.
            TextComposable.Text((String) input, null, textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
            composer.startReplaceGroup(-965291918);
            if (showPasteField) {
                ThemeComponentsKt.highlightedText(UiUtilsKt.stringResource(R.string.beta, composer), null, false, composer, 0, 6);
            }
            composer.end(false);
            // Closes the title row node; the next end(true) closes the column after the subtitle,
            // and the last closes the outer row after the selection mark.
            composer.end(true);
            final TextStyleSpec buttonStyle = TextStyles.buttonStyle;
            final long textPrimary = TypographyTokens.textPrimary;
            // Subtitle drawn from validationError in the primary color with the button style.
            TextComposable.Text(validationError, null, textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, composer, 0, 0, 65530);
            composer.end(true);
            composer.startReplaceGroup(-1049006556);
            if (showGoogle) {
                ComposeHelpers.SelectedIcon(0, composer);
            }
            composer.end(false);
            composer.end(true);
        }
    }
}
