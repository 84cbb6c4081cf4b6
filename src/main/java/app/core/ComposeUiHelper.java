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
import app.core.Q3;
import app.core.VG;
import app.core.Vi0;
import app.core.WO;
import app.core.WT;
import app.core.Y1;
import app.core.ZB;
import app.core.bi;
import app.core.ci;
import app.core.d2;
import app.core.d4;
import app.core.fi;
import app.core.gH;
import app.core.iJ;
import app.core.iT;
import app.core.ii;
import app.core.jh;
import app.core.ki;
import app.core.lv;
import app.core.mI;
import app.core.mV;
import app.core.mv;
import app.core.o5;
import app.core.os;
import app.core.pI;
import app.core.pv;
import app.core.q5;
import app.core.r5;
import app.core.rk;
import app.core.s5;
import app.core.t5;
import app.core.ti;
import app.core.ui;
import app.core.wx;
import app.core.xT;
import app.core.zi;

public abstract class ComposeUiHelper {

    /**
     * Composition local read as a String and handed to the popup layout as its test tag.
     */
    public static final zi TEST_TAG_LOCAL;

    static {
        Y1 defaultValue = Y1.n;
        wx policy = wx.k;
        TEST_TAG_LOCAL = new zi(policy, defaultValue);
    }

    /**
     * changed holds three bits per parameter: positionProvider (6), onDismissRequest (48),
     * properties (384) and content (3072). Within each group, the higher bit means changed and the
     * lower bit means unchanged.
     */
    public static final void SecureWindowContent(HQ positionProvider, lv onDismissRequest, IQ properties, jh content, ki composer, int changed, int defaults) {
        composer.U(-830247068);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(positionProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means onDismissRequest was omitted. It is marked unchanged here and
        // replaced by null below.
        int skipDismiss = defaults & 2;
        lv dismiss;
        if (skipDismiss != 0) {
            dirty |= 48;
            dismiss = onDismissRequest;
        } else if ((changed & 48) == 0) {
            dismiss = onDismissRequest;
            dirty |= composer.i(onDismissRequest) ? 32 : 16;
        } else {
            dismiss = onDismissRequest;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(properties) ? 256 : 128;
        }
        int dirtyAll;
        if ((changed & 3072) == 0) {
            dirtyAll = dirty | (composer.i(content) ? 2048 : 1024);
        } else {
            dirtyAll = dirty;
        }
        // 1170 is 2 + 16 + 128 + 1024, meaning every parameter is unchanged and bit 0 is clear.
        // When skipping is allowed, the whole body is then skipped.
        if ((dirtyAll & 1171) == 1170 && composer.y()) {
            composer.M();
        } else {
            if (skipDismiss != 0) {
                dismiss = null;
            }
            View view = (View) composer.l(AndroidCompositionLocals_androidKt.f);
            Mm density = (Mm) composer.l(ui.f);
            String testTag = (String) composer.l(TEST_TAG_LOCAL);
            ZB layoutDirection = (ZB) composer.l(ui.l);
            ii parentContext = GA.Z(composer);
            iJ currentContent = iT.y(content, composer);
            Object[] inputs = new Object[0];
            Y1 uuidFactory = Y1.p;
            boolean forced = false;
            UUID uuid = (UUID) mV.s(inputs, null, null, uuidFactory, composer, 3072, 6);
            Object cached = composer.H();
            os empty = fi.a;
            // The popup layout is built once, while the slot still holds fi.a, and then reused.
            // Later argument changes reach it through the effects below.
            if (cached == empty) {
                FQ created = new FQ(dismiss, properties, testTag, view, density, positionProvider, uuid);
                C2 body = new C2(2, created, currentContent);
                created.h(parentContext, new jh(1302892335, body, true));
                composer.c0(created);
                cached = created;
            }
            FQ popupLayout = (FQ) cached;
            // Non-short-circuit ORs: every changed() check must run to keep the slot table in step
            boolean layoutChanged = composer.i(popupLayout);
            int dismissBits = dirtyAll & 112;
            int propertiesBits = dirtyAll & 896;
            boolean effectChanged = layoutChanged | dismissBits == 32 | propertiesBits == 256 | composer.g(testTag) | composer.g(layoutDirection);
            Object disposeEffect = composer.H();
            if (effectChanged || disposeEffect == empty) {
                disposeEffect = new d2(popupLayout, dismiss, properties, testTag, layoutDirection);
                composer.c0(disposeEffect);
            }
            Vi0.g(popupLayout, (mv) disposeEffect, composer);
            boolean sideChanged = dismissBits == 32 | composer.i(popupLayout) | propertiesBits == 256 | composer.g(testTag) | composer.g(layoutDirection);
            Object sideEffect = composer.H();
            if (sideChanged || sideEffect == empty) {
                sideEffect = new o5(popupLayout, dismiss, properties, testTag, layoutDirection);
                composer.c0(sideEffect);
            }
            Vi0.s((lv) sideEffect, composer);
            // (dirtyAll & 14) == 4 means positionProvider changed.
            boolean providerChanged = composer.i(popupLayout) | ((dirtyAll & 14) == 4 ? true : forced);
            Object providerEffect = composer.H();
            if (providerChanged || providerEffect == empty) {
                providerEffect = new d4(4, popupLayout, positionProvider);
                composer.c0(providerEffect);
            }
            Vi0.g(positionProvider, (mv) providerEffect, composer);
            boolean launchChanged = composer.i(popupLayout);
            Object launchEffect = composer.H();
            if (launchChanged || launchEffect == empty) {
                launchEffect = new q5(popupLayout, null);
                composer.c0(launchEffect);
            }
            Vi0.m(popupLayout, composer, (pv) launchEffect);
            mI modifierCompanion = mI.a;
            boolean positionChanged = composer.i(popupLayout);
            Object onPositioned = composer.H();
            if (positionChanged || onPositioned == empty) {
                onPositioned = new r5(popupLayout, 0);
                composer.c0(onPositioned);
            }
            pI modifier = androidx.compose.ui.layout.a.d(modifierCompanion, (mv) onPositioned);
            boolean policyChanged = composer.i(popupLayout) | composer.g(layoutDirection);
            Object policy = composer.H();
            if (policyChanged || policy == empty) {
                policy = new s5(0, popupLayout, layoutDirection);
                composer.c0(policy);
            }
            gH measurePolicy = (gH) policy;
            int compositeKey = composer.P;
            WO localMap = composer.n();
            pI materialized = VG.G(composer, modifier);
            ci.o_3.getClass();
            ti factory = bi.b;
            composer.W();
            // While inserting, a new node is created from factory; otherwise the existing node is
            // reused.
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.f0();
            }
            xT.w(measurePolicy, composer, bi.e);
            xT.w(localMap, composer, bi.d);
            Q3 setKey = bi.f;
            // The composite key is written only on insert, or when the stored key differs.
            if (composer.O || !GA.t(composer.H(), compositeKey)) {
                rk.x(compositeKey, composer, compositeKey, setKey);
            }
            xT.w(materialized, composer, bi.c);
            composer.q(true);
        }
        // Registers a restart that recomposes this function with the same arguments and masks.
        WT scope = composer.s();
        if (scope != null) {
            scope.d = new t5(positionProvider, dismiss, properties, content, changed, defaults);
        }
    }

    public static final boolean isSecureWindow(View view) {
        // Only a root whose params are WindowManager.LayoutParams can report secure; any other
        // root reads as not secure.
        ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams windowParams = null;
        if (layoutParams instanceof WindowManager.LayoutParams) {
            windowParams = (WindowManager.LayoutParams) layoutParams;
        }
        // 8192 is FLAG_SECURE
        return (windowParams == null || (windowParams.flags & 8192) == 0) ? false : true;
    }
}
