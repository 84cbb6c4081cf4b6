// Stand-in for Compose UI's layout modifiers merged by R8 under this name: onSizeChanged (e), onGloballyPositioned (d)
// and layoutId (c). The elements keep their callbacks; the stand-in's layout node tells size observers its size
// after each measure (NodeCoordinator.SizeObserver).
package androidx.compose.ui.layout;

import app.core.Modifier;
import app.core.ModifierElement;
import app.core.NodeCoordinator;
import app.core.PackedSize;
import kotlin.jvm.functions.Function1;

public abstract class a {
    /** Modifier.layoutId(id). */
    public static Modifier c(Modifier modifier, Object layoutId) {
        return modifier.then(new LayoutIdElement(layoutId));
    }

    /** Modifier.onGloballyPositioned(onPositioned): called with the layout node (the coordinates) after layout. */
    public static Modifier d(Modifier modifier, Function1 onGloballyPositioned) {
        return modifier.then(new SizeElement(onGloballyPositioned, true));
    }

    /** Modifier.onSizeChanged(onSizeChanged): called with the new size (a PackedSize) when it changes. */
    public static Modifier e(Modifier modifier, Function1 onSizeChanged) {
        return modifier.then(new SizeElement(onSizeChanged, false));
    }

    public static final class LayoutIdElement implements ModifierElement, NodeCoordinator.ParentData {
        public final Object layoutId;

        public LayoutIdElement(Object layoutId) {
            this.layoutId = layoutId;
        }

        @Override
        public Object modifyParentData(Object parentData) {
            return layoutId;
        }
    }

    public static final class SizeElement implements ModifierElement, NodeCoordinator.SizeObserver {
        public final Function1 callback;
        public final boolean positioned;
        private long lastSize = -1L;

        public SizeElement(Function1 callback, boolean positioned) {
            this.callback = callback;
            this.positioned = positioned;
        }

        @Override
        public void onMeasured(NodeCoordinator node, long packedSize) {
            if (positioned) {
                callback.invoke(node);
            } else if (packedSize != lastSize) {
                lastSize = packedSize;
                callback.invoke(new PackedSize(packedSize));
            }
        }
    }
}
