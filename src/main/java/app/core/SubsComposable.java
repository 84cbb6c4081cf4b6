/*
 * A three-argument composable lambda that takes a modifier, a composer and changed flags and emits
 * one layout node. The node's modifier adds a graphics layer whose block is built from theme and
 * remembered until theme changes, and its measure policy is fetched for top-left alignment. Inside
 * the node, content is composed with elevation and a text style derived from shape provided to it.
 * The node's measure policy, locals, key hash and modifier are all written before the content
 * runs, and end(true) then closes the node.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SubsComposable extends Lambda implements Function3 {
    public final EntryState theme;
    public final long elevation;
    public final Density2 shape;
    public final Function2 content;

    public SubsComposable(EntryState theme, long elevation, Density2 shape, Function2 content) {
        super(3);
        this.theme = theme;
        this.elevation = elevation;
        this.shape = shape;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        UiComposer composer = (UiComposer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        // If neither bit of 6 is set, 4 or 2 is added depending on whether the modifier changed.
        // The branch skips only when the result masked with 0x13 equals 18 and the composer is
        // skipping. Example: flags 16 with an unchanged modifier give 18 and may skip, while flags
        // 0 give 2 and recompose.
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(modifier) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EntryState themeColors = this.theme;
            boolean changed = composer.changed(themeColors);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == DispatcherHolder.pool) {
                remembered = new FloatValueSetter(themeColors, 0);
                composer.updateRememberedValue(remembered);
            }
            Modifier layeredModifier = GraphicsModifiers.graphicsLayer(modifier, (Function1) remembered);
            IntrinsicMeasurePolicy2 measurePolicy = CachedPainters.getOrCreate(TextLayoutTranslator.TOP_LEFT, false);
            int hash = composer.compoundKeyHash;
            KeyedMap locals = composer.getCurrentLocals();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, layeredModifier);
            ComposeRuntime.instance.getClass();
            NodeFactory nodeFactory = ComposeUpdaters.nodeFactory;
            composer.startReusableNode();
            // Creates a node while inserting new content and reuses the existing one otherwise.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(measurePolicy, composer, ComposeUpdaters.setMeasurePolicy);
            ComposeUpdater.set(locals, composer, ComposeUpdaters.setLocals);
            ComposeBlock setKeyHash = ComposeUpdaters.setCompositeKeyHash;
            // Writes the key hash only when inserting or when the stored value differs, so an
            // unchanged hash costs no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeRestart.updateCompositeKeyHash(hash, composer, hash, setKeyHash);
            }
            ComposeUpdater.set(materializedModifier, composer, ComposeUpdaters.setModifier);
            Density2 shape = this.shape;
            Function2 content = this.content;
            UiUtilsKt.ProvideLocalContent(this.elevation, TextStyleSpec.from(shape), content, composer, 0);
            // true closes the node group opened by startReusableNode.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
