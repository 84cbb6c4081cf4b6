// Stand-in for Compose UI's DrawModifierKt, renamed: drawBehind (a) and drawWithCache (b) keep its draw block on an element; nothing is
// drawn here.
package androidx.compose.ui.draw;

import app.core.Modifier;
import app.core.ModifierElement;
import kotlin.jvm.functions.Function1;

public abstract class a {
    public static Modifier a(Modifier modifier, Function1 onDraw) {
        return modifier.then(new DrawBehindElement(onDraw));
    }

    /** drawWithCache (b): keeps the cache-building draw block on an element; nothing is drawn here. */
    public static Modifier b(Modifier modifier, Function1 onBuildDrawCache) {
        return modifier.then(new DrawWithCacheElement(onBuildDrawCache));
    }

    public static final class DrawWithCacheElement implements ModifierElement {
        public final Function1 onBuildDrawCache;

        public DrawWithCacheElement(Function1 onBuildDrawCache) {
            this.onBuildDrawCache = onBuildDrawCache;
        }
    }

    public static final class DrawBehindElement implements ModifierElement {
        public final Function1 onDraw;

        public DrawBehindElement(Function1 onDraw) {
            this.onDraw = onDraw;
        }
    }
}
