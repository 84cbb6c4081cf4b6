/*
 * Packs eight callbacks into one two-argument function object: kind picks the branch in invoke,
 * and first, second and third carry the values that branch casts and uses. Six branches are
 * composable bodies that take a composer and a changed-flags integer. Branches 2, 3 and the
 * default emit a layout node by hand and then run child content inside it. Branch 1 hosts content
 * in HostContainer, branch 6 assembles a long modifier chain from a view model, and branches 4 and
 * 5 take two floats and use only the first.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import app.core.C2;
import app.core.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import app.core.P70;
import app.core.ButtonLayout;
import app.core.UF;
import app.core.V00;
import app.core.a7;
import app.core.j10;
import app.core.UiComposer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.core.Modifier;
import kotlin.jvm.functions.Function2;
import app.core.qZ;
import app.core.uU;
import app.core.v10;
import app.core.w10;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda3 extends Lambda implements Function2 {
    public final int kind;
    /**
     * The three slots are untyped and each branch of invoke casts them to its own types, so a kind
     * must be constructed with its values in the matching order or invoke fails with a
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind to 1, placing the HostContext, modifier and content function in first, second and
     * third, the order branch 1 reads them in.
     */
    public ContentLambda3(HostContext context, Modifier layoutParams, Function1 contentLambda) {
        super(2);
        this.kind = 1;
        this.first = context;
        this.second = layoutParams;
        this.third = (Lambda) contentLambda;
    }

    /**
     * The caller supplies kind and must order the three values as the branch for that kind casts
     * them.
     */
    public ContentLambda3(Object context, Object modifier, Object content, int kind) {
        super(2);
        this.kind = kind;
        this.first = context;
        this.second = modifier;
        this.third = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared starting modifier; only branch 6 and the default build on it, and branch 6 may
        // reassign this local.
        Modifier modifier = ModifierCompanion.a;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                // Compose skip test: low two bits equal to 2 mean no argument changed, so if the
                // composer also allows skipping, the body is skipped and the group closed with
                // skipToGroupEnd; any other bits run the body.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    DebugSettingsPanel.content((DebugSettings) obj5, (DebugActions) obj4, (ComposableReference) obj3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Lambda contentLambda = (Lambda) obj3;
                    HostContext context = (HostContext) obj5;
                    // The content function is wrapped with the context in a HostContentLambda,
                    // which goes through AppHelpers.rememberValue with a fixed key before
                    // HostContainer.content receives it.
                    HostContainer.content(context, (Modifier) obj4, AppHelpers.rememberValue(1156688164, new HostContentLambda((Function1) contentLambda, context), composer), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    qZ layoutConfig = (qZ) obj4;
                    // Vertical spacing and the layoutConfig from second are added onto the
                    // modifier held in first before it is materialized.
                    Modifier mod = Delays.v(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.k((Modifier) obj5, 0.0f, Dimens.verticalSpacing, 1)), layoutConfig);
                    ButtonLayout policy = ButtonLayoutFactory.a(Arrangement2.Center, TextLayoutTranslator.TOP_EDGE, composer, 0);
                    int hash = composer.compoundKeyHash;
                    KeyedMap state = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, mod);
                    ComposeRuntime runtime = ComposeRuntime.instance;
                    runtime.getClass();
                    Function0 factory = ComposeUpdaters.b;
                    // Inline layout emission: a reusable node is created with factory while
                    // inserting, or reused otherwise. Then measure policy, composition locals, key
                    // hash and modifier are set in that order, children run, and end(true) closes
                    // the node; branch 3 and the default repeat this sequence.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(policy, composer, ComposeUpdaters.e);
                    ComposeUpdater.set(state, composer, ComposeUpdaters.d);
                    ComposeBlock component = ComposeUpdaters.f;
                    // The hash is written only when composer.O is set or Intrinsics.areEqual(composer.H(), hash)
                    // is false.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        ComposeRestart.updateCompositeKeyHash(hash, composer, hash, component);
                    }
                    ComposeUpdater.set(materialized, composer, ComposeUpdaters.c);
                    ComposableReference function2 = (ComposableReference) obj3;
                    WeightModifiers color = WeightModifiers.INSTANCE;
                    Integer iP1 = Integer.valueOf(6);
                    // The child content gets WeightModifiers.INSTANCE as its first argument, along
                    // with the composer.
                    function2.invoke(color, composer, iP1);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Function2 component1 = (Function2) obj5;
                    // Start padding applies only when the slot in first is non-null, and end
                    // padding only when second is non-null; otherwise that side gets 0.
                    Modifier mod = androidx.compose.foundation.layout.a.m(TopBarScope.a(), component1 != null ? Dimens.horizontalPadding : 0, 0.0f, ((Function2) obj4) != null ? Dimens.horizontalPadding : 0, 10);
                    IntrinsicMeasurePolicy2 policy = CachedPainters.getOrCreate(TextLayoutTranslator.TOP_LEFT, false);
                    int hash = composer.compoundKeyHash;
                    KeyedMap state = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, mod);
                    ComposeRuntime runtime = ComposeRuntime.instance;
                    runtime.getClass();
                    Function0 factory = ComposeUpdaters.b;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(policy, composer, ComposeUpdaters.e);
                    ComposeUpdater.set(state, composer, ComposeUpdaters.d);
                    ComposeBlock component = ComposeUpdaters.f;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        ComposeRestart.updateCompositeKeyHash(hash, composer, hash, component);
                    }
                    ComposeUpdater.set(materialized, composer, ComposeUpdaters.c);
                    ((ComposableReference) obj3).invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // The second float is read only for its cast; the task gets the first value, the
                // state in second and the view state in third, and is launched in the scope held
                // in first.
                float offsetX = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                ViewStateHolder viewState = (ViewStateHolder) obj3;
                SuspendOwner state = (SuspendOwner) obj4;
                OffsetLaunchTask offsetTask = new OffsetLaunchTask(offsetX, state, viewState, null);
                Coroutines.launch((CoroutineScope) obj5, null, null, offsetTask, 3);
                return unit;
            }
            case 5: {
                float offsetX = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                uU deltaHolder = (uU) obj5;
                // deltaHolder.a is a running total: the step passed on is the new offset minus
                // what earlier calls already applied, and the amount that comes back is added to
                // it. Example: a = 4 and offsetX = 10 pass 6; if 6 comes back, a becomes 10, and
                // the same offsetX next time passes 0.
                float newOffset = offsetX - deltaHolder.a;
                JobQueue queue = (JobQueue) obj4;
                long offsetPx = queue.g(queue.c(newOffset));
                PayloadHolder payloadHolder = (PayloadHolder) obj3;
                JobQueue currentOffset = payloadHolder.payload;
                float offset = queue.c(queue.f(JobQueue.a(currentOffset, currentOffset.h, offsetPx, 1)));
                deltaHolder.a += offset;
                return unit;
            }
            case 6: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    w10 viewModel = (w10) obj4;
                    V00 selectionCallback = new V00(viewModel, 3);
                    // The v10 block via P70.a is added only when viewModel.d() holds; otherwise
                    // the chain starts from the plain base modifier.
                    Modifier mod = androidx.compose.foundation.c.a(androidx.compose.ui.focus.a.b(androidx.compose.ui.focus.a.a(androidx.compose.ui.layout.a.d(viewModel.d() ? P70.a(modifier, unit, new v10(viewModel, selectionCallback, null)) : modifier, new ViewModelCallback(viewModel, 4)), viewModel.h), new ViewModelCallback(viewModel, 5)), true, null);
                    ViewModelCallback lambda = new ViewModelCallback(viewModel, 6);
                    // combinedModifier is kept apart from the base modifier so that the selection
                    // block below can be built on the base alone and appended afterwards.
                    Modifier combinedModifier = androidx.compose.ui.input.key.a.a(P70.a(mod, 8675309, new j10(lambda, null)), new ViewModelCallback(viewModel, 7));
                    // The a7 block is added only when viewModel.c() is non-null, viewModel.g() is
                    // true, the selection has distinct start and end, and UF.a() is true; a null
                    // selection counts as empty.
                    if (viewModel.c() != null && viewModel.g()) {
                        TextSelection selection = viewModel.e();
                        if ((selection != null ? !Intrinsics.areEqual(selection.start, selection.end) : false) && UF.a()) {
                            modifier = CloseableUtil.j(modifier, new a7(viewModel, 2));
                        }
                    }
                    Modifier modifier2 = combinedModifier.j(modifier);
                    // Final order: the caller's modifier from first, then combinedModifier, then
                    // the optional selection block; the content and viewModel are wrapped in C2
                    // kind 13 and passed through rememberValue.
                    ComposeUpdater.f(((Modifier) obj5).j(modifier2), AppHelpers.rememberValue(1375295262, new C2(13, (ComposableReference) obj3, viewModel), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The node is tagged "Container" and drawn through ChannelCallback, which gets
                    // a property reference to the value of the MutableValue in first rather than
                    // the value itself.
                    Modifier mod = androidx.compose.ui.layout.a.c(modifier, "Container");
                    StateValueProvider valueRef = new StateValueProvider(0, 1, MutableValue.class, (MutableValue) obj5, "value", "getValue()Ljava/lang/Object;");
                    float radius = SpacingValues.radius;
                    ClickHandler2 clickHandler = (ClickHandler2) obj4;
                    Modifier layoutParams = androidx.compose.ui.draw.a.c(mod, new ChannelCallback(29, valueRef, clickHandler));
                    IntrinsicMeasurePolicy2 policy = CachedPainters.getOrCreate(TextLayoutTranslator.TOP_LEFT, true);
                    int hash = composer.compoundKeyHash;
                    KeyedMap state = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, layoutParams);
                    ComposeRuntime runtime = ComposeRuntime.instance;
                    runtime.getClass();
                    Function0 factory = ComposeUpdaters.b;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(policy, composer, ComposeUpdaters.e);
                    ComposeUpdater.set(state, composer, ComposeUpdaters.d);
                    ComposeBlock component = ComposeUpdaters.f;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        ComposeRestart.updateCompositeKeyHash(hash, composer, hash, component);
                    }
                    ComposeUpdater.set(materialized, composer, ComposeUpdaters.c);
                    ((Function2) obj3).invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
