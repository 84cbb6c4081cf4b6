// Stand-in for Compose foundation's WrapContentNode as its placement block reads it, renamed: the alignment
// callback ((PackedSize free space, LayoutDirection) -> PackedOffset position) that places the wrapped child.
package app.core;

import kotlin.jvm.functions.Function2;

public class PlacementOwner {
    public Function2 layoutBlock;
}
