/*
 * Composes a screen background. First it emits a padded column node that runs the content block,
 * then two aligned panels: one at alignment c for the overlay block and one at alignment j for the
 * topBar function. The column's padding reads the packed values in topInset and bottomInset. Each
 * panel gets a remembered layout callback built from layoutState and one of those two states.
 * Window insets become padding, with the system safe insets added first only when useSystemInsets
 * is set.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.c;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ScreenBackgroundLambda implements Function3 {
    public final WindowInsets windowInsets;
    public final ScreenDensity layoutState;
    public final MutableValue bottomInset;
    public final Function3 topBar;
    public final boolean useSystemInsets;
    public final ContentBlock overlay;
    public final ComposableReference content;
    public final MutableValue topInset;

    public ScreenBackgroundLambda(WindowInsets windowInsets, Function3 composeFunction2, ComposableReference composeFunction25, ScreenDensity screenDensity, boolean z, MutableValue mutableState, MutableValue mutableState2, ContentBlock contentBlock) {
        this.windowInsets = windowInsets;
        this.topBar = composeFunction2;
        this.content = composeFunction25;
        this.layoutState = screenDensity;
        this.useSystemInsets = z;
        this.topInset = mutableState;
        this.bottomInset = mutableState2;
        this.overlay = contentBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AlignScope ScreenBackground = (AlignScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(ScreenBackground, "$this$ScreenBackground");
        // When the caller gave no stability bits for the receiver, they are filled from
        // composer.g: 4 if it returns true, 2 otherwise.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.g(ScreenBackground) ? 4 : 2;
        }
        // If the masked flags equal 18 and the composer is skipping, the whole body is skipped and
        // nothing is emitted.
        if ((iIntValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            WindowInsets safeInsets = InsetsAccess.current(composer).insets;
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            Modifier modifierC = c.c;
            // The system safe insets apply only when useSystemInsets is true; the passed
            // windowInsets are always applied on top.
            Modifier modifierV = this.useSystemInsets ? CloseableUtil.windowInsetsPadding(modifierC, safeInsets) : modifierC;
            Modifier modifierJ = CloseableUtil.windowInsetsPadding(modifierV, this.windowInsets);
            float f = ThemeTokens.a;
            float fF = ThemeTokens.b;
            MutableValue mutableState = this.bottomInset;
            Function3 composeFunction2 = this.topBar;
            Alignments alignments = Arrangements.a;
            ButtonLayout measurablePolicyA = ButtonLayoutFactory.columnMeasurePolicy(Arrangements.g(fF), Alignments.p, composer, 6);
            int i = composer.compoundKeyHash;
            KeyedMap compositionContextN = composer.currentCompositionLocalMap();
            // The padding call receives f on both sides and topInset's packed value at the top.
            // The bottom gets bottomInset's packed value, with fF added only when topBar is
            // non-null.
            Modifier modifierE = ModifierMaterializer.materialize(composer, androidx.compose.foundation.layout.a.l(modifierJ, f, ((PackedValue) this.topInset.getValue()).a, f, composeFunction2 != null ? ((PackedValue) mutableState.getValue()).a + fF : ((PackedValue) mutableState.getValue()).a));
            ComposeNodeInfo.Companion.getClass();
            NodeFactory nodeFactory = NodeSetters.b;
            // The node is created on insert and reused otherwise. Then the measure policy, the
            // composition locals and the modifier are set. The compound key is reconciled only
            // when inserting or when the remembered key differs.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(measurablePolicyA, composer, NodeSetters.e);
            ComposeUpdater.set(compositionContextN, composer, NodeSetters.d);
            NodeUpdateBlock nodeUpdateBlock = NodeSetters.f;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                ComposeRestart.reconcile(i, composer, i, nodeUpdateBlock);
            }
            ComposeUpdater.set(modifierE, composer, NodeSetters.c);
            TileScope rowScope = TileScope.INSTANCE;
            Integer numValueOf = 6;
            this.content.invoke(rowScope, composer, numValueOf);
            composer.end(true);
            BoxAlignment alignment = Alignments.c;
            composer.startReplaceGroup(-852538565);
            ScreenDensity callback2 = this.layoutState;
            // The callback is rebuilt only when composer.g reports a change for layoutState or the
            // slot still holds the DispatcherHolder.pool marker; otherwise the remembered instance
            // is kept.
            boolean zG = composer.g(callback2);
            Object objH = composer.rememberedValue();
            if (zG || objH == DispatcherHolder.pool) {
                objH = new InsetHeightCallback(callback2, this.topInset, 0);
                composer.updateRememberedValue(objH);
            }
            Function1 function1 = (Function1) objH;
            composer.end(false);
            Modifier modifierE2 = androidx.compose.ui.layout.a.e(modifierCompanion, function1);
            int i2 = iIntValue;
            ComposableReference composeFunction22 = LambdaFactory.rememberComposableLambda(-514495175, new ComposableSlot(this.overlay, 6), composer);
            // Only the receiver's two flag bits are forwarded, OR-ed with the fixed value 3120.
            int i3 = i2 & 14;
            ThemeComponentsKt.alignedPanel(ScreenBackground, alignment, modifierE2, composeFunction22, composer, i3 | 3120);
            BoxAlignment alignment2 = Alignments.j;
            composer.startReplaceGroup(-852523714);
            boolean zG2 = composer.g(callback2);
            Object objH2 = composer.rememberedValue();
            if (zG2 || objH2 == DispatcherHolder.pool) {
                // The second panel uses kind 1 with bottomInset and pairs it with the topBar slot
                // at alignment j.
                objH2 = new InsetHeightCallback(callback2, this.bottomInset, 1);
                composer.updateRememberedValue(objH2);
            }
            Function1 function12 = (Function1) objH2;
            composer.end(false);
            ThemeComponentsKt.alignedPanel(ScreenBackground, alignment2, androidx.compose.ui.layout.a.e(modifierCompanion, function12), LambdaFactory.rememberComposableLambda(715858658, new ComposableSlot(composeFunction2, 7), composer), composer, i3 | 3120);
        }
        return Unit.INSTANCE;
    }
}
