/*
 * Composable lambda whose behaviour is chosen by kind. Kind 0 wraps the content with the theme
 * foreground content colour and a layout direction forced to right-to-left when the first locale
 * is Arabic. Any other kind emits a layout node with a spaced column measure policy and invokes
 * the content inside it. Both branches skip their work when the composer reports an unchanged,
 * skippable call.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class ThemedContent2 implements Function2 {
    public final int kind;
    public final ComposableReference content;

    /**
     * Both constructor branches store the same content; the default branch only reads
     * ThemeColors.token in addition.
     */
    public ThemedContent2(ComposableReference function2, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.content = function2;
                return;
            default:
                {
                    int token = ThemeColors.token;
                    this.content = function2;
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ComposableReference content = this.content;
        switch (this.kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) obj;
                    // When the low two bits of the changed flags equal 2 and the composer allows
                    // skipping, the earlier output is kept and the content is not run.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startGroup(-799510976);
                        // Arabic locale forces right-to-left layout
                        LayoutDirection direction = Intrinsics.areEqual(((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0)
                                .getLanguage(), "ar") ? LayoutDirection.Rtl : (LayoutDirection) composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
                        composer.endGroup(false);
                        ProvidedValue[] values = new ProvidedValue[2];
                        ProvidableLocal colorLocal = ColorLocals.localContentColor;
                        int token = ThemeColors.token;
                        long foreground = ThemeColors.foreground;
                        values[0] = colorLocal.provides(new ColorDefaults(foreground));
                        values[1] = CompositionLocals.LOCAL_LAYOUT_DIRECTION.provides(direction);
                        // Both values are provided together, so the content sees the foreground
                        // colour and the chosen direction.
                        LocalProviders.provide(values, content, composer, 8);
                    }
                    return unit;
                }
            default:
                {
                    UiComposer composer = (UiComposer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextLayoutTranslator start = Arrangement2.Start;
                        Arrangement2 spacedBy = Arrangement2.spacedBy(ThemeTokens.spacing);
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        // The column policy spaces children by ThemeTokens.spacing and aligns them
                        // to the top edge.
                        ButtonLayout policy = ButtonLayoutFactory.columnMeasurePolicy(spacedBy, TextLayoutTranslator.TOP_EDGE, composer, 0);
                        int hash = composer.compoundKeyHash;
                        KeyedMap localMap = composer.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeFactory factory = ComposeUpdaters.constructor;
                        composer.startNode();
                        // A new node is created only while inserting. On recomposition the
                        // existing node is reused and only its properties are refreshed.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        LoginUtils.rememberValue(policy, composer, ComposeUpdaters.setMeasurePolicy);
                        LoginUtils.rememberValue(localMap, composer, ComposeUpdaters.setLocalMap);
                        NodeUpdater setHash = ComposeUpdaters.setCompositeKeyHash;
                        // The composite key hash is written only when inserting or when the
                        // remembered hash differs from the current one.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                            ComposeRestart.updateCompositeKeyHash(hash, composer, hash, setHash);
                        }
                        LoginUtils.rememberValue(materialized, composer, ComposeUpdaters.setModifier);
                        // The content runs inside the node just started, so its children are
                        // measured by the column policy. endGroup(true) then closes that node's
                        // group.
                        content.invoke(composer, 0);
                        composer.endGroup(true);
                    }
                    return unit;
                }
        }
    }
}
