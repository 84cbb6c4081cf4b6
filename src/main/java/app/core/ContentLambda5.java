/*
 * Holds one composable body as a two-argument lambda, with kind choosing which body runs and
 * packedValue plus captured supplying its inputs. Kinds 0 and 1 run the same code, passing
 * packedValue and the captured content lambda to FontSize.applyContent. Any other kind treats
 * packedValue as a packed offset: when it is specified, the captured modifier is extended with the
 * unpacked width and height, and a layout node with a top-centred measure policy is emitted around
 * a Box; otherwise a Box is emitted with the captured modifier as is.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ContentLambda5 extends Lambda implements Function2 {
    public final int kind;
    public final long packedValue;
    public final Object captured;

    public ContentLambda5(Object obj, int i, long j) {
        super(2);
        this.kind = i;
        this.packedValue = j;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                // The low two bits of the changed argument equal 2 only when nothing changed. For
                // example, 2 & 3 = 2 with a skipping composer takes the skip branch, while 3 & 3 =
                // 3, or a composer that is not skipping, runs the body.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    long visualScale = this.packedValue;
                    FontSize.applyContent(visualScale, (Function2) this.captured, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    long visualScale2 = this.packedValue;
                    FontSize.applyContent(visualScale2, (Function2) this.captured, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                UiComposer composer3 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.isSkipping()) {
                    long offset = this.packedValue;
                    // The two branches open groups with different keys, so switching between them
                    // replaces the emitted content instead of reusing it.
                    if (offset != PackedOffset.UNSPECIFIED) {
                        composer3.startReplaceableGroup(1828881000);
                        float width = PackedOffset.unpackWidth(offset);
                        float height = PackedOffset.unpackHeight(offset);
                        Modifier padded = androidx.compose.foundation.layout.c.f((Modifier) this.captured, width, height, 0.0f, 0.0f, 12);
                        IntrinsicMeasurePolicy2 measurePolicy = CachedPainters.getOrCreate(Alignment.TOP_CENTER, false);
                        int hash = composer3.compoundKeyHash;
                        KeyedMap context = composer3.getCompositionContext();
                        Modifier materialized = SharedHelpers.materialize(composer3, padded);
                        ComposeNodeInfo.instance.getClass();
                        Function0 composeNodeFactory = NodeSetters.constructor;
                        composer3.startReusableNode();
                        // While inserting, a new node comes from the factory; on recomposition the
                        // existing node is reused and only the setters below update it.
                        if (composer3.inserting) {
                            composer3.createNode(composeNodeFactory);
                        } else {
                            composer3.useNode();
                        }
                        ComposeUpdater.set(measurePolicy, composer3, NodeSetters.setMeasurePolicy);
                        ComposeUpdater.set(context, composer3, NodeSetters.setLocals);
                        NodeUpdateBlock nodeUpdateBlock = NodeSetters.setCompositeKeyHash;
                        // The hash is written only on insertion or when it differs from the
                        // remembered value, so an unchanged hash costs no write.
                        if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(hash))) {
                            ComposeRestart.updateNodeHash(hash, composer3, hash, nodeUpdateBlock);
                        }
                        ComposeUpdater.set(materialized, composer3, NodeSetters.setModifier);
                        BoxContent.Box(0, 1, composer3, null);
                        // Closes the reusable node started above, and the next end closes the
                        // replaceable group, giving each start exactly one matching end.
                        composer3.end(true);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceableGroup(1829217412);
                        BoxContent.Box(0, 0, composer3, (Modifier) this.captured);
                        composer3.end(false);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
