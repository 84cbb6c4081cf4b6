// Stand-in for Compose foundation's BoxScope, renamed: Modifier.align(alignment) for a Box's child.
package app.core;

public interface AlignScope {
    default Modifier align(Modifier modifier, BoxAlignment alignment) {
        return modifier.then(new ChildAlignment(alignment));
    }

    /** The parent data of a Box child placed by its own alignment (BoxChildDataElement). */
    final class ChildAlignment implements ModifierElement, NodeCoordinator.ParentData {
        public final BoxAlignment alignment;

        public ChildAlignment(BoxAlignment alignment) {
            this.alignment = alignment;
        }

        @Override
        public Object modifyParentData(Object parentData) {
            return this;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ChildAlignment && ((ChildAlignment) o).alignment.equals(alignment);
        }

        @Override
        public int hashCode() {
            return alignment.hashCode();
        }
    }
}
