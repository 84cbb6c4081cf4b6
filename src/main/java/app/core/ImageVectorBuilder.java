/*
 * Builds an immutable vector image description step by step. A stack of mutable group nodes starts
 * with only the root. Paths are appended to the children of the group on top of the stack. build
 * folds every open group into its parent, wraps the root as a VectorGroup and packs it into a
 * StyleKey with the viewport, default size, tint, blend mode and mirroring settings. The built
 * flag makes the builder single-use: addPath and build both refuse to run once build has finished.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class ImageVectorBuilder {

    /**
     * Holds the open groups, with the root at index 0 and the current group at the end; build pops
     * it back down to the root.
     */
    public final java.util.ArrayList groupStack;

    public final app.core.VectorGroupNode rootGroup;

    /**
     * Set only at the very end of build, after the StyleKey has been created.
     */
    public boolean built;

    public final String name;
    public final float viewportWidth;
    public final float viewportHeight;
    public final float defaultWidth;
    public final float defaultHeight;
    public final long tintColor;
    public final int blendMode;
    public final boolean autoMirror;

    /**
     * defaultsMask marks which optional arguments were left out, and only bit 0x80 is read here.
     * Default width, height, tint and blend mode are fixed values, not arguments.
     */
    public ImageVectorBuilder(String name, float viewportWidth, float viewportHeight, boolean autoMirror, int defaultsMask) {
        long tintColor = ColorDefaults.defaultTint;
        // Bit 0x80 set means autoMirror was not given and defaults to false.
        boolean mirror = (defaultsMask & 0x80) != 0 ? false : autoMirror;
        this.name = name;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.defaultWidth = 24.0f;
        this.defaultHeight = 24.0f;
        this.tintColor = tintColor;
        this.blendMode = 5;
        this.autoMirror = mirror;
        java.util.ArrayList arrayList = new ArrayList();
        this.groupStack = arrayList;
        int defaultFillType = VectorDefaults.defaultFillType;
        EmptyList emptyClipPath = EmptyList.INSTANCE;
        java.util.ArrayList children = new ArrayList();
        VectorGroupNode root = new VectorGroupNode();
        // The root starts as an identity transform: no rotation, pivot or translation, a scale of
        // 1 and an empty clip path.
        root.name = "";
        root.rotation = 0.0f;
        root.pivotX = 0.0f;
        root.pivotY = 0.0f;
        root.scaleX = 1.0f;
        root.scaleY = 1.0f;
        root.translationX = 0.0f;
        root.translationY = 0.0f;
        root.clipPathData = emptyClipPath;
        root.children = children;
        this.rootGroup = root;
        // Pushing the root keeps the stack non-empty, so addPath and build can always read its top
        // element.
        arrayList.add((java.lang.Object) this.rootGroup);
    }

    /**
     * Appends a new VectorPath, with an empty name and the given path data, colors and stroke
     * settings, to the children of the group on top of the stack, so it lands in the innermost
     * open group.
     */
    public static void addPath(ImageVectorBuilder imageVectorBuilder, java.util.ArrayList arrayList, ColorValue colorValue, ColorValue colorValue2, float strokeWidth, int strokeCap, int strokeJoin, float strokeMiter) {
        // A builder that has already built refuses more paths.
        if (imageVectorBuilder.built) {
            AppUtils3.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            throw null;
        }
        ((java.util.List)
                (((VectorGroupNode)
                        (imageVectorBuilder.groupStack.get(imageVectorBuilder.groupStack.size() - 1)))
                        .children
                )).add(new VectorPath(
                "",
                arrayList,
                0,
                colorValue,
                1.0f,
                colorValue2,
                1.0f,
                strokeWidth,
                strokeCap,
                strokeJoin,
                strokeMiter,
                0.0f,
                1.0f,
                0.0f
        ));
    }

    /** build() under the name some callers use. */
    public final StyleKey b() {
        return build();
    }

    public final StyleKey build() {
        if (built) {
            AppUtils3.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            throw null;
        }
        // Closes every open group into its parent until only the root is left.
        while (groupStack.size() > 1) {
            if (built) {
                AppUtils3.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                throw null;
            }
            java.util.ArrayList arrayList = groupStack;
            // Pops the innermost group and adds it, frozen as a VectorGroup with its transform,
            // clip path and children, to the new top. For example, with root, A and B open, B goes
            // into A first and then A goes into root.
            app.core.VectorGroupNode vectorGroupNode = (app.core.VectorGroupNode) arrayList.remove(arrayList.size() - 1);
            ((java.util.List) ((app.core.VectorGroupNode) ((java.util.List) groupStack).get(groupStack.size() - 1))
                    .children).add(
                    new VectorGroup(
                            vectorGroupNode.name,
                            vectorGroupNode.rotation,
                            vectorGroupNode.pivotX,
                            vectorGroupNode.pivotY,
                            vectorGroupNode.scaleX,
                            vectorGroupNode.scaleY,
                            vectorGroupNode.translationX,
                            vectorGroupNode.translationY,
                            vectorGroupNode.clipPathData,
                            vectorGroupNode.children
                    )
            );
        }

        // The root is frozen the same way as nested groups, keeping whatever transform and
        // children it holds.
        String name = rootGroup.name;
        float rotation = rootGroup.rotation;
        float pivotX = rootGroup.pivotX;
        float pivotY = rootGroup.pivotY;
        float scaleX = rootGroup.scaleX;
        float scaleY = rootGroup.scaleY;
        float translationX = rootGroup.translationX;
        float translationY = rootGroup.translationY;
        VectorGroup vectorGroup = new VectorGroup(
                name,
                rotation,
                pivotX,
                pivotY,
                scaleX,
                scaleY,
                translationX,
                translationY,
                rootGroup.clipPathData,
                rootGroup.children
        );

        int blendMode = this.blendMode;

        long tintColor = this.tintColor;

        boolean autoMirror = this.autoMirror;

        String name2 = this.name;
        float viewportWidth = this.viewportWidth;
        float viewportHeight = this.viewportHeight;
        float defaultWidth = this.defaultWidth;
        float defaultHeight = this.defaultHeight;


        StyleKey imageVector = new StyleKey(name2, viewportWidth, viewportHeight, defaultWidth, defaultHeight, vectorGroup, tintColor, blendMode, autoMirror);
        // Because built is set only here, any later build or addPath call is refused.
        built = true;
        return imageVector;
    }
}
