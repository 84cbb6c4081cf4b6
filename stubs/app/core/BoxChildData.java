// Stand-in for Compose foundation's BoxChildDataNode, renamed: the parent data of a Box child that carries its own
// alignment (Modifier.align) and the matchParentSize flag.
package app.core;

public final class BoxChildData implements NodeCoordinator.ParentData {
    public Brush alignment;
    public boolean matchParentSize;

    public BoxChildData(Brush alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public Object modifyParentData(Object parentData) {
        return this;
    }
}
