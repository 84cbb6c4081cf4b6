/*
 * Emits a layout node backed by one remembered FQ. The FQ is created on the first pass from the
 * current view, density, test tag string, parent context, a saved UUID and the caller's position
 * provider, dismiss callback and properties. Later passes keep that FQ and pass changed inputs,
 * with the FQ, to effect objects that are rebuilt only when those inputs change. Content reaches
 * the FQ through a rememberUpdatedState holder. A separate check reports whether a view's root
 * window carries the secure flag.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

import app.core.C2;
import app.core.FQ;
import app.core.GA;
import app.core.HQ;
import app.core.IQ;
import app.core.Mm;
import app.core.KeyedMap;
import app.core.RecomposeScope;
import app.core.Y1;
import app.core.LayoutDirection;
import app.core.ci;
import app.core.d2;
import app.core.d4;
import app.core.DispatcherHolder;
import app.core.gH;
import app.core.MutableValue;
import app.core.ii;
import app.core.ComposableReference;
import app.core.UiComposer;
import kotlin.jvm.functions.Function0;
import app.core.ModifierCompanion;
import kotlin.jvm.functions.Function1;
import app.core.o5;
import app.core.EmptyMarker4;
import app.core.Modifier;
import kotlin.jvm.functions.Function2;
import app.core.q5;
import app.core.r5;
import app.core.s5;
import app.core.t5;
import app.core.ui;
import app.core.KeyStore2;
import app.core.zi;
import kotlin.jvm.internal.Intrinsics;

public abstract class ComposeUiHelper {

    /**
     * Read through composer.consume and cast to String; created with KeyStore2.STRUCTURAL_EQUALITY
     * and Y1.n.
     */
    public static final zi TEST_TAG_LOCAL;

    static {
        Y1 defaultValue = Y1.n;
        KeyStore2 policy = KeyStore2.STRUCTURAL_EQUALITY;
        TEST_TAG_LOCAL = new zi(policy, defaultValue);
    }

    /**
     * changed carries two bits per parameter, the lower meaning unchanged and the higher changed:
     * 2 or 4 for positionProvider, 16 or 32 for onDismissRequest, 128 or 256 for properties, and
     * 1024 or 2048 for content. When a pair is zero, the method asks the composer instead. The 2
     * bit of defaults means onDismissRequest was not supplied.
     */
    public static final void SecureWindowContent(HQ positionProvider, Function0 onDismissRequest, IQ properties, ComposableReference content, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-830247068);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(positionProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int skipDismiss = defaults & 2;
        Function0 dismiss;
        if (skipDismiss != 0) {
            dirty |= 48;
            dismiss = onDismissRequest;
        } else if ((changed & 48) == 0) {
            dismiss = onDismissRequest;
            dirty |= composer.changedInstance(onDismissRequest) ? 32 : 16;
        } else {
            dismiss = onDismissRequest;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(properties) ? 256 : 128;
        }
        int dirtyAll;
        if ((changed & 3072) == 0) {
            dirtyAll = dirty | (composer.changedInstance(content) ? 2048 : 1024);
        } else {
            dirtyAll = dirty;
        }
        // 1171 keeps the four unchanged bits plus bit 0. The body is skipped only when every
        // parameter is unchanged, bit 0 is clear and the composer allows skipping, e.g. 2 | 16 |
        // 128 | 1024 = 1170.
        if ((dirtyAll & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the executing path turns a defaulted onDismissRequest into null, and that null
            // is also what the restart block below receives.
            if (skipDismiss != 0) {
                dismiss = null;
            }
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            Mm density = (Mm) composer.consume(ui.f);
            String testTag = (String) composer.consume(TEST_TAG_LOCAL);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(ui.l);
            ii parentContext = GA.Z(composer);
            MutableValue currentContent = SnapshotMutableState.rememberUpdatedState(content, composer);
            Object[] inputs = new Object[0];
            Y1 uuidFactory = Y1.p;
            boolean forced = false;
            UUID uuid = (UUID) SaveableHelpers.rememberSaveable(inputs, null, null, uuidFactory, composer, 3072, 6);
            // Each rememberedValue call reads the next remembered slot, so these blocks must run
            // in the same order on every pass. DispatcherHolder.pool marks an empty slot, and only
            // then is the FQ built, given a ComposableReference wrapping the C2 body through h,
            // and passed to composer.c0.
            Object cached = composer.rememberedValue();
            EmptyMarker4 empty = DispatcherHolder.pool;
            if (cached == empty) {
                FQ created = new FQ(dismiss, properties, testTag, view, density, positionProvider, uuid);
                C2 body = new C2(2, created, currentContent);
                created.h(parentContext, new ComposableReference(1302892335, body, true));
                composer.c0(created);
                cached = created;
            }
            FQ popupLayout = (FQ) cached;
            // Non-short-circuit ORs: every changed() check must run to keep the slot table in step
            boolean layoutChanged = composer.i(popupLayout);
            // 112 masks the onDismissRequest pair and 896 masks the properties pair; a result of
            // 32 or 256 means that argument changed since the previous pass.
            int dismissBits = dirtyAll & 112;
            int propertiesBits = dirtyAll & 896;
            boolean effectChanged = layoutChanged | dismissBits == 32 | propertiesBits == 256 | composer.changed(testTag) | composer.g(layoutDirection);
            Object disposeEffect = composer.rememberedValue();
            if (effectChanged || disposeEffect == empty) {
                disposeEffect = new d2(popupLayout, dismiss, properties, testTag, layoutDirection);
                composer.updateRememberedValue(disposeEffect);
            }
            Effects.disposableEffect(popupLayout, (Function1) disposeEffect, composer);
            boolean sideChanged = dismissBits == 32 | composer.i(popupLayout) | propertiesBits == 256 | composer.changed(testTag) | composer.g(layoutDirection);
            Object sideEffect = composer.rememberedValue();
            if (sideChanged || sideEffect == empty) {
                sideEffect = new o5(popupLayout, dismiss, properties, testTag, layoutDirection);
                composer.updateRememberedValue(sideEffect);
            }
            Effects.sideEffect((Function0) sideEffect, composer);
            // (dirtyAll & 14) == 4 holds only when positionProvider was reported changed, and
            // forced is always false, so only that bit or a changed FQ rebuilds the d4.
            boolean providerChanged = composer.i(popupLayout) | ((dirtyAll & 14) == 4 ? true : forced);
            Object providerEffect = composer.rememberedValue();
            if (providerChanged || providerEffect == empty) {
                providerEffect = new d4(4, popupLayout, positionProvider);
                composer.updateRememberedValue(providerEffect);
            }
            Effects.disposableEffect(positionProvider, (Function1) providerEffect, composer);
            boolean launchChanged = composer.i(popupLayout);
            Object launchEffect = composer.rememberedValue();
            if (launchChanged || launchEffect == empty) {
                launchEffect = new q5(popupLayout, null);
                composer.updateRememberedValue(launchEffect);
            }
            Effects.launchedEffect(popupLayout, composer, (Function2) launchEffect);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            boolean positionChanged = composer.i(popupLayout);
            Object onPositioned = composer.rememberedValue();
            if (positionChanged || onPositioned == empty) {
                onPositioned = new r5(popupLayout, 0);
                composer.updateRememberedValue(onPositioned);
            }
            Modifier modifier = androidx.compose.ui.layout.a.d(modifierCompanion, (Function1) onPositioned);
            // The s5 is rebuilt when either the FQ or the layout direction changes, while the r5
            // above depends on the FQ alone; the s5 serves as the node's measure policy.
            boolean policyChanged = composer.i(popupLayout) | composer.g(layoutDirection);
            Object policy = composer.rememberedValue();
            if (policyChanged || policy == empty) {
                policy = new s5(0, popupLayout, layoutDirection);
                composer.updateRememberedValue(policy);
            }
            gH measurePolicy = (gH) policy;
            // The compound key hash and the current local map are read before startReusableNode,
            // then written into the node below together with the measure policy and the
            // materialized modifier.
            int compositeKey = composer.compoundKeyHash;
            KeyedMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ci.o_3.getClass();
            Function0 factory = ComposeUpdaters.b;
            composer.startReusableNode();
            // A node is created through the factory only while the composer is inserting;
            // otherwise the node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(measurePolicy, composer, ComposeUpdaters.e);
            ComposeUpdater.set(localMap, composer, ComposeUpdaters.d);
            Function2 setKey = ComposeUpdaters.f;
            // The key hash is rewritten only on insertion, or when the stored slot no longer
            // equals it.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                ComposeRestart.updateCompositeKeyHash(compositeKey, composer, compositeKey, setKey);
            }
            ComposeUpdater.set(materialized, composer, ComposeUpdaters.c);
            composer.end(true);
        }
        // When a scope is returned, its block is set to a t5 built from the same arguments, with
        // dismiss as resolved above and the original changed and defaults flags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new t5(positionProvider, dismiss, properties, content, changed, defaults);
        }
    }

    /**
     * Walks to the root view and returns true only when its layout params are
     * WindowManager.LayoutParams with the secure bit set; any other params type, including null,
     * gives false.
     */
    public static final boolean isSecureWindow(View view) {
        ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams windowParams = null;
        if (layoutParams instanceof WindowManager.LayoutParams) {
            windowParams = (WindowManager.LayoutParams) layoutParams;
        }
        // 8192 is FLAG_SECURE
        return (windowParams == null || (windowParams.flags & 8192) == 0) ? false : true;
    }
}
