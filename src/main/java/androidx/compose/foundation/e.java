/*
 * Composed-modifier lambda that builds vertical scrolling from a ScrollState. It stacks scroll
 * semantics, default scroll modifiers, an overscroll effect, the gesture handling from
 * gestures.a.b and a ScrollingLayoutElement. The overscroll effect is remembered and rebuilt only
 * when the context or the overscroll configuration changes. Both come from composition locals.
 */
package androidx.compose.foundation;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.internal.Lambda;
import app.core.AndroidOverscrollEffect;
import app.core.UiComposer;
import app.core.CompositionLocals;
import kotlin.jvm.functions.Function3;
import app.core.Dispatcher;
import app.core.DispatcherHolder;
import app.core.LayoutDirection;
import app.core.LocalOverscrollConfiguration;
import app.core.Modifier;
import app.core.Orientation;
import app.core.OverscrollConfiguration;
import app.core.OverscrollEffect;
import app.core.OverscrollEffects;
import app.core.ScrollModifiers;
import app.core.ScrollState;
import app.core.SettingsStore;

public final class e extends Lambda implements Function3 {
    public final ScrollState b;
    public final boolean c;
    public final SettingsStore d;
    public final boolean e;

    public e(ScrollState scrollState, boolean reverse, SettingsStore flingBehavior, boolean enabled) {
        super(3);
        this.b = scrollState;
        this.c = reverse;
        this.d = flingBehavior;
        this.e = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        UiComposer composer = (UiComposer) obj2;
        ((Number) obj3).intValue();
        composer.startGroup(1478351300);
        Modifier semantics = new ScrollSemanticsElement(this.b, this.c, this.d, this.e);
        Orientation orientation = Orientation.Vertical;
        // The gesture handling reuses the ScrollState's own Dispatcher rather than creating one.
        Dispatcher dispatcher = this.b.dispatcher;
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        OverscrollConfiguration overscrollConfiguration = (OverscrollConfiguration) composer.consume(LocalOverscrollConfiguration.LOCAL);
        OverscrollEffect overscrollEffect;
        // A null configuration from the local means no overscroll, and OverscrollEffects.NONE is
        // used.
        if (overscrollConfiguration != null) {
            composer.startGroup(1586021609);
            // Non-short-circuit | makes both changed calls run on every composition, so each key
            // stays recorded in its slot.
            boolean changed = composer.changed(context) | composer.changed(overscrollConfiguration);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == DispatcherHolder.pool) {
                remembered = new AndroidOverscrollEffect(context, overscrollConfiguration);
                composer.updateRememberedValue(remembered);
            }
            overscrollEffect = (AndroidOverscrollEffect) remembered;
            composer.endGroup(false);
        } else {
            // An empty group keeps this branch's group structure parallel to the other one.
            composer.startGroup(1586120933);
            composer.endGroup(false);
            overscrollEffect = OverscrollEffects.NONE;
        }
        Modifier withOverscroll = semantics.then(ScrollModifiers.DEFAULT).then(overscrollEffect.effectModifier());
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.LAYOUT_DIRECTION);
        // The inverse of flag c goes in the reversed slot of gestures.a.b, while c itself goes
        // unchanged to ScrollingLayoutElement. The trailing argument is null.
        Modifier result = androidx.compose.foundation.gestures.a.b(withOverscroll, this.b, orientation, overscrollEffect, this.e, !this.c, this.d, dispatcher, null)
                .then(new ScrollingLayoutElement(this.b, this.c));
        composer.endGroup(false);
        return result;
    }
}
