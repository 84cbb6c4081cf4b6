/*
 * Implements one two-argument function whose variant field picks one of five behaviours around the
 * wrapped content function. Variants 0, 1, 3 and the default run as composable bodies. Each either
 * skips its group or emits one layout node with a measure policy, composition context, key hash
 * and modifier, calls content inside that node and then closes it. Variant 2 acts as a saver
 * instead. It asks content for a list, checks each non-null item against the scope's value store
 * and returns a copy of the list, or null when the list is empty.
 */
package app.core;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentSlot extends Lambda implements Function2 {
    public final int variant;
    /**
     * In the layout variants, content is called as (composer, 0). In variant 2 it gets the same
     * scope and value this lambda received.
     */
    public final Function2 content;

    public ContentSlot(Function2 function2, int i) {
        super(2);
        this.variant = i;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        UiComposer composer;
        Function2 function2 = this.content;
        switch (this.variant) {
            case 0:
                UiComposer composer2 = (UiComposer) obj;
                // This is the skip test. For example, a second argument of 6 gives 6 & 3 = 2, and
                // if the composer is also skipping, the whole group is skipped. Any other
                // low-two-bit value, or a composer that is not skipping, goes on to build the
                // node.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    Modifier modifier = ModifierCompanion.$$INSTANCE;
                    Modifier baseModifier = androidx.compose.foundation.layout.a.h(modifier, AlignmentValues.CENTER_ALIGN);
                    HorizontalAlignment middleEdge = TextLayoutTranslator.MIDDLE_EDGE;
                    IntrinsicMeasurePolicy2 orCreate = CachedPainters.getOrCreate(TextLayoutTranslator.TOP_LEFT, false);
                    // The key hash and composition context are read here and applied to the node
                    // through the updater blocks below.
                    int keyHash = composer2.compositeKeyHash;
                    KeyedMap compositionContext = composer2.getCompositionContext();
                    // materialize resolves the modifier chain, with the MIDDLE_EDGE alignment
                    // element appended, against the composer. The result is applied to the node
                    // only later, through SET_MODIFIER.
                    Modifier compose = ModifierMaterializer.materialize(composer2, baseModifier.then(new HorizontalAlignElement(middleEdge)));
                    ComposeRuntime.INSTANCE.getClass();
                    Function0 function0 = ComposeUpdaters.NODE_FACTORY;
                    // startNode must come before createNode or useNode, and endNode(true) at the
                    // end balances it. While the composer is inserting, a new node is made from
                    // NODE_FACTORY; otherwise the existing node is reused.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(function0);
                    } else {
                        composer2.useNode();
                    }
                    // Values reach the node through rememberValue with one updater block each, in
                    // this order: measure policy, then composition context, then key hash, then
                    // modifier.
                    LoginUtils.rememberValue(orCreate, composer2, ComposeUpdaters.SET_MEASURE_POLICY);
                    LoginUtils.rememberValue(compositionContext, composer2, ComposeUpdaters.SET_COMPOSITION_CONTEXT);
                    ComposeBlock composeBlock = ComposeUpdaters.SET_COMPOSITE_KEY_HASH;
                    // The key hash is rewritten only while inserting or when the stored hash
                    // differs. For example, a stored 17 and a current 17 with no insertion skip
                    // the update.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.getStoredKeyHash(), Integer.valueOf(keyHash))) {
                        ComposeRestart.updateCompositeKeyHash(keyHash, composer2, keyHash, composeBlock);
                    }
                    LoginUtils.rememberValue(compose, composer2, ComposeUpdaters.SET_MODIFIER);
                    // content runs between startNode and endNode, so whatever it emits is composed
                    // under this node. Its changed flags are always 0.
                    function2.invoke(composer2, 0);
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                UiComposer composer3 = (UiComposer) obj;
                z = (((Number) obj2).intValue() & 3) != 2 || !composer3.isSkipping();
                composer = composer3;
                if (!z) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier2 = ModifierCompanion.$$INSTANCE;
                    // Variant 1 differs from variant 0 only in its modifier. It applies weight
                    // (with false) to the base together with END_ALIGN, and it aligns with
                    // TOP_EDGE instead of MIDDLE_EDGE.
                    Modifier baseModifier2 = androidx.compose.foundation.layout.a.h(WeightModifiers.INSTANCE.weight(modifier2, false), AlignmentValues.END_ALIGN);
                    HorizontalAlignment topEdge = TextLayoutTranslator.TOP_EDGE;
                    IntrinsicMeasurePolicy2 orCreate2 = CachedPainters.getOrCreate(TextLayoutTranslator.TOP_LEFT, false);
                    int keyHash2 = composer.compositeKeyHash;
                    KeyedMap compositionContext2 = composer.getCompositionContext();
                    Modifier compose2 = ModifierMaterializer.materialize(composer, baseModifier2.then(new HorizontalAlignElement(topEdge)));
                    ComposeRuntime.INSTANCE.getClass();
                    Function0 function02 = ComposeUpdaters.NODE_FACTORY;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(function02);
                    } else {
                        composer.useNode();
                    }
                    LoginUtils.rememberValue(orCreate2, composer, ComposeUpdaters.SET_MEASURE_POLICY);
                    LoginUtils.rememberValue(compositionContext2, composer, ComposeUpdaters.SET_COMPOSITION_CONTEXT);
                    ComposeBlock composeBlock2 = ComposeUpdaters.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.getStoredKeyHash(), Integer.valueOf(keyHash2))) {
                        ComposeRestart.updateCompositeKeyHash(keyHash2, composer, keyHash2, composeBlock2);
                    }
                    LoginUtils.rememberValue(compose2, composer, ComposeUpdaters.SET_MODIFIER);
                    function2.invoke(composer, 0);
                    composer.endNode(true);
                }
                return Unit.INSTANCE;
            case 2:
                // Variant 2 reads the first argument as a SaverScope and passes both arguments on
                // to content, which must return a List.
                SaverScope saverScope = (SaverScope) obj;
                List list = (List) function2.invoke(saverScope, obj2);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object obj3 = list.get(i);
                    // Null items are never checked, and the check runs only when the scope has a
                    // valueStore. The first item the store rejects ends the loop with
                    // IllegalArgumentException.
                    if (obj3 != null) {
                        ValueStore valueStore = saverScope.valueStore;
                        if (valueStore != null && !valueStore.isValid(obj3)) {
                            throw new IllegalArgumentException("item can't be saved");
                        }
                    }
                }
                // An empty list is saved as null and a non-empty one as a new ArrayList. For
                // example, [a, null, b] with a and b valid gives a three-element copy, and []
                // gives null.
                return !list.isEmpty() ? new ArrayList(list) : null;
            case 3:
                UiComposer composer4 = (UiComposer) obj;
                z = (((Number) obj2).intValue() & 3) != 2 || !composer4.isSkipping();
                composer = composer4;
                if (!z) {
                    composer.skipToGroupEnd();
                } else {
                    // Variant 3 and the default add no alignment element. Their modifier comes
                    // from the companion with a size constant and Float.NaN: LEVEL5_OFFSET here
                    // and LEVEL6_OFFSET in the default branch. Node setup is otherwise the same as
                    // in variant 0.
                    Modifier sized = androidx.compose.foundation.layout.c.a(ModifierCompanion.$$INSTANCE, IconSizes.LEVEL5_OFFSET, Float.NaN);
                    IntrinsicMeasurePolicy2 orCreate3 = CachedPainters.getOrCreate(TextLayoutTranslator.TOP_LEFT, false);
                    int keyHash3 = composer.compositeKeyHash;
                    KeyedMap compositionContext3 = composer.getCompositionContext();
                    Modifier compose3 = ModifierMaterializer.materialize(composer, sized);
                    ComposeRuntime.INSTANCE.getClass();
                    Function0 function03 = ComposeUpdaters.NODE_FACTORY;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(function03);
                    } else {
                        composer.useNode();
                    }
                    LoginUtils.rememberValue(orCreate3, composer, ComposeUpdaters.SET_MEASURE_POLICY);
                    LoginUtils.rememberValue(compositionContext3, composer, ComposeUpdaters.SET_COMPOSITION_CONTEXT);
                    ComposeBlock composeBlock3 = ComposeUpdaters.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.getStoredKeyHash(), Integer.valueOf(keyHash3))) {
                        ComposeRestart.updateCompositeKeyHash(keyHash3, composer, keyHash3, composeBlock3);
                    }
                    LoginUtils.rememberValue(compose3, composer, ComposeUpdaters.SET_MODIFIER);
                    function2.invoke(composer, 0);
                    composer.endNode(true);
                }
                return Unit.INSTANCE;
            default:
                UiComposer composer5 = (UiComposer) obj;
                z = (((Number) obj2).intValue() & 3) != 2 || !composer5.isSkipping();
                composer = composer5;
                if (!z) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier sized2 = androidx.compose.foundation.layout.c.a(ModifierCompanion.$$INSTANCE, IconSizes.LEVEL6_OFFSET, Float.NaN);
                    IntrinsicMeasurePolicy2 orCreate4 = CachedPainters.getOrCreate(TextLayoutTranslator.TOP_LEFT, false);
                    int keyHash4 = composer.compositeKeyHash;
                    KeyedMap compositionContext4 = composer.getCompositionContext();
                    Modifier compose4 = ModifierMaterializer.materialize(composer, sized2);
                    ComposeRuntime.INSTANCE.getClass();
                    Function0 function04 = ComposeUpdaters.NODE_FACTORY;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(function04);
                    } else {
                        composer.useNode();
                    }
                    LoginUtils.rememberValue(orCreate4, composer, ComposeUpdaters.SET_MEASURE_POLICY);
                    LoginUtils.rememberValue(compositionContext4, composer, ComposeUpdaters.SET_COMPOSITION_CONTEXT);
                    ComposeBlock composeBlock4 = ComposeUpdaters.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.getStoredKeyHash(), Integer.valueOf(keyHash4))) {
                        ComposeRestart.updateCompositeKeyHash(keyHash4, composer, keyHash4, composeBlock4);
                    }
                    LoginUtils.rememberValue(compose4, composer, ComposeUpdaters.SET_MODIFIER);
                    function2.invoke(composer, 0);
                    composer.endNode(true);
                }
                return Unit.INSTANCE;
        }
    }
}
