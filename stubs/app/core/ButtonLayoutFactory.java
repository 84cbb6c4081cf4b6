// Stand-in for Compose foundation's ColumnKt/RowKt (columnMeasurePolicy, rowMeasurePolicy) and the Layout emitter,
// renamed: makes the row/column measure policies (ButtonLayout) and emits layout nodes into the composer.
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonLayoutFactory {
    private ButtonLayoutFactory() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static Layout2 create(Object verticalArrangement, Object horizontalAlignment, UiComposer composer, int changed) {
        return new Layout2(true, verticalArrangement, horizontalAlignment);
    }

    public static ButtonLayout columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, UiComposer composer, int changed) {
        return create(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** columnMeasurePolicy as a ColumnPolicy (a vertical ButtonLayout). */
    public static ColumnPolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, UiComposer composer, int changed) {
        return new ColumnPolicy(verticalArrangement, horizontalAlignment);
    }

    public static Layout4 columnPolicy(Object verticalArrangement, Object horizontalAlignment, UiComposer composer, int changed) {
        return new Layout4(verticalArrangement, horizontalAlignment);
    }

    public static ButtonLayout a(Object verticalArrangement, Object horizontalAlignment, UiComposer composer, int changed) {
        return create(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static ButtonLayout rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, UiComposer composer, int changed) {
        return new ButtonLayout(false, horizontalArrangement, verticalAlignment);
    }

    /** Emits one layout node with policy (null: children stacked) and modifier; content composes its children. */
    public static void layout(UiComposer composer, Modifier modifier, Object policy, Runnable content) {
        composer.startReusableNode();
        if (composer.isInserting()) {
            composer.createNode(ComposeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(policy, composer, ComposeUpdaters.SET_MEASURE_POLICY);
        ComposeUpdater.set(ModifierMaterializer.materialize(composer, modifier == null ? ModifierCompanion.INSTANCE : modifier),
                composer, ComposeUpdaters.SET_MODIFIER);
        if (content != null) {
            content.run();
        }
        composer.endNode();
    }

    /** Runs composable content: a Function2 (composer, changed) or a Function3 (scope, composer, changed). */
    public static void invokeContent(Object content, Object scope, UiComposer composer) {
        if (content instanceof Function3) {
            ((Function3) content).invoke(scope, composer, 0);
        } else if (content instanceof Function2) {
            ((Function2) content).invoke(composer, 0);
        } else if (content instanceof Function0) {
            ((Function0) content).invoke();
        }
    }

    /** Column(modifier, arrangement, alignment) { content(scope) }. */
    public static void column(Modifier modifier, Object arrangement, Object alignment, Object content, UiComposer composer) {
        layout(composer, modifier, new ButtonLayout(true, arrangement, alignment), () -> invokeContent(content, TileScope.INSTANCE, composer));
    }

    /** Row(modifier, arrangement, alignment) { content(scope) }. */
    public static void row(Modifier modifier, Object arrangement, Object alignment, Object content, UiComposer composer) {
        layout(composer, modifier, new ButtonLayout(false, arrangement, alignment), () -> invokeContent(content, TileScope.INSTANCE, composer));
    }

    /** IconButton showing icon, named by description, that runs onClick. */
    public static void iconButton(Object icon, String description, Function0 onClick, UiComposer composer, int changed) {
        Modifier modifier = ModifierCompanion.INSTANCE.then(SemanticsElement.clickable(true, "Button", onClick))
                .then(SemanticsElement.description(description));
        layout(composer, modifier, null, null);
    }
}
