// Stand-in for Compose UI's SuspendingPointerInputFilterKt (Modifier.pointerInput(key, block)), renamed. The stand-in
// has no pointer events; the element keeps the key and the suspend block (a Function2 (scope, continuation)).
package app.core;

import kotlin.jvm.functions.Function2;

public final class PointerModifiers {
    private PointerModifiers() {
    }

    public static Modifier pointerInput(Modifier modifier, Object key, Function2 block) {
        return modifier.then(new PointerInputElement(key, block));
    }

    public static final class PointerInputElement implements ModifierElement {
        public final Object key;
        public final Function2 block;

        public PointerInputElement(Object key, Function2 block) {
            this.key = key;
            this.block = block;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PointerInputElement && java.util.Objects.equals(((PointerInputElement) o).key, key)
                    && ((PointerInputElement) o).block == block;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(key) * 31 + System.identityHashCode(block);
        }
    }
}
