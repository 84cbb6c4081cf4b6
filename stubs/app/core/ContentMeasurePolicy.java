// Stand-in for AnimatedContentMeasurePolicy, renamed: the node is as large as its largest child, and every child is
// placed by the scope's alignment (the host measures the children and calls this through NodeCoordinator).
package app.core;

import java.util.List;

public final class ContentMeasurePolicy {
    public final ContentScopeState scope;

    public ContentMeasurePolicy(ContentScopeState scope) {
        this.scope = scope;
    }

    public Result measure(NodeCoordinator node, List<?> children, long constraints) {
        long loose = PackedConstraints.loose(constraints);
        int width = 0;
        int height = 0;
        // Each child is measured in list order with no preference for the target content, whereas
        // the library's policy measures the children marked as target before the rest.
        for (Object child : children) {
            Placeable placeable = ((Measurable) child).measure(loose);
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
        }
        return new Result(width, height, children, scope);
    }

    public static final class Result {
        private final int width;
        private final int height;
        private final List<?> children;
        private final ContentScopeState scope;

        Result(int width, int height, List<?> children, ContentScopeState scope) {
            this.width = width;
            this.height = height;
            this.children = children;
            this.scope = scope;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void placeChildren() {
            long space = PackedOffset.packInts(width, height);
            for (Object child : children) {
                Placeable placeable = (Placeable) child;
                long size = PackedOffset.packInts(placeable.width, placeable.height);
                placeable.placeAt(scope.alignment.align(size, space, scope.direction), 0f, null);
            }
        }
    }
}
