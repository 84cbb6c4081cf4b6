/*
 * Measures children as a stack. Every child gets the same incoming constraints, and the layout
 * takes the largest child width and the largest child height as its own size. Children whose
 * parent data is a FlagProvider with a true state are measured first. While scope.v() is true, the
 * size of the last such child is used instead of the maximums; otherwise the computed size is
 * published to state.size. The intrinsic queries return the maximum over the children, or 0 when
 * there are none.
 */
package app.core;

import java.util.List;
import java.util.NoSuchElementException;

import app.core.Placeable;
import app.core.Measurable;
import app.core.MeasureResult;
import app.core.LayoutMeasureScope;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;
import app.core.PackedSize;

import kotlin.collections.CollectionsKt;
public final class RowMeasurePolicy implements IntrinsicMeasurePolicy2 {
    /**
     * The measure state; its size is rewritten on every pass where scope.v() is false.
     */
    public final MeasureState state;
    /** The scope under the short name the placement lambda reads (BorderDrawLambda: a.b = its content alignment). */
    public final MeasureState a;

    public RowMeasurePolicy(MeasureState state) {
        this.state = state;
        this.a = state;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        int size = measurables.size();
        Placeable[] placeables = new Placeable[size];
        int count = measurables.size();
        // Holds the packed size of the last flagged child. It stays 0 when no child is flagged,
        // which gives a 0x0 size on a v() pass.
        long lookaheadSize = 0L;
        // children flagged through their parent data are measured first
        for (int index = 0; index < count; index++) {
            Measurable measurable = (Measurable) measurables.get(index);
            Object parentData = measurable.j();
            // Parent data that is null or not a FlagProvider leaves the child for the second loop.
            FlagProvider flag = parentData instanceof FlagProvider ? (FlagProvider) parentData : null;
            if (flag != null && (Boolean) flag.state.getValue()) {
                Placeable placeable = measurable.b(constraints);
                // packInts places the width in the high 32 bits and the height in the low 32 bits,
                // and the shift and mask below undo this. For example, 120x40 packs to (120 << 32)
                // | 40.
                lookaheadSize = PackedOffset.packInts(placeable.a, placeable.b);
                placeables[index] = placeable;
            }
        }
        int remaining = measurables.size();
        // Measures each child the first loop skipped, so every child is measured exactly once per
        // pass.
        for (int index = 0; index < remaining; index++) {
            Measurable measurable = (Measurable) measurables.get(index);
            if (placeables[index] == null) {
                placeables[index] = measurable.b(constraints);
            }
        }
        int width;
        // On a v() pass the width comes from the last flagged child, not from the widest child.
        if (scope.v()) {
            width = (int) (lookaheadSize >> 32);
        } else {
            Placeable widest;
            // An empty child list gives width 0.
            if (size == 0) {
                widest = null;
            } else {
                widest = placeables[0];
                int lastIndex = size - 1;
                if (lastIndex != 0) {
                    int maxWidth = widest != null ? widest.a : 0;
                    // Walks indices 1..size-1 and keeps the child with the strictly greatest
                    // width. For example, widths 30, 80, 50 give width 80. A null placeable counts
                    // as width 0.
                    IntProgression range = new IntRange(1, lastIndex);
                    int step = range.getStep();
                    int last = range.getLast();
                    boolean hasNext = step > 0 ? 1 <= last : 1 >= last;
                    int cursor = hasNext ? 1 : last;
                    while (hasNext) {
                        int following;
                        if (cursor == last) {
                            if (!hasNext) {
                                throw new NoSuchElementException();
                            }
                            hasNext = false;
                            following = cursor;
                        } else {
                            following = cursor + step;
                        }
                        Placeable candidate = placeables[cursor];
                        int candidateWidth = candidate != null ? candidate.a : 0;
                        if (maxWidth < candidateWidth) {
                            widest = candidate;
                            maxWidth = candidateWidth;
                        }
                        cursor = following;
                    }
                }
            }
            width = widest != null ? widest.a : 0;
        }
        // Height follows the same rules as width: the packed low half on a v() pass, otherwise the
        // tallest child, and 0 for no children.
        int height = 0;
        if (scope.v()) {
            height = (int) (0xffffffffL & lookaheadSize);
        } else {
            Placeable tallest = null;
            if (size != 0) {
                tallest = placeables[0];
                int lastIndex = size - 1;
                if (lastIndex != 0) {
                    int maxHeight = tallest != null ? tallest.b : 0;
                    IntProgression range = new IntRange(1, lastIndex);
                    int step = range.getStep();
                    int last = range.getLast();
                    boolean hasNext = step > 0 ? 1 <= last : 1 >= last;
                    int cursor = hasNext ? 1 : last;
                    while (hasNext) {
                        int following;
                        if (cursor == last) {
                            if (!hasNext) {
                                throw new NoSuchElementException();
                            }
                            hasNext = false;
                            following = cursor;
                        } else {
                            following = cursor + step;
                        }
                        Placeable candidate = placeables[cursor];
                        int candidateHeight = candidate != null ? candidate.b : 0;
                        cursor = following;
                        if (maxHeight < candidateHeight) {
                            tallest = candidate;
                            maxHeight = candidateHeight;
                        }
                    }
                }
            }
            if (tallest != null) {
                height = tallest.b;
            }
        }
        // Size is published only outside v() passes, so a v() pass never overwrites the last
        // measured size.
        if (!scope.v()) {
            long packed = PackedOffset.packInts(width, height);
            MeasureState measureState = this.state;
            PackedSize measuredSize = new PackedSize(packed);
            measureState.size.setValue(measuredSize);
        }
        // PlaceChildren receives the placeables, this policy (whose a field carries the state) and
        // the final size.
        PlaceChildren placement = new PlaceChildren(placeables, this, width, height);
        // Reports the computed size with the shared default alignment lines, and leaves placement
        // to PlaceChildren.
        return scope.B(width, height, LayoutDefaults.ALIGNMENT_LINES, placement);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionHost scope, List measurables, int i) {
        boolean empty = measurables.isEmpty();
        int fallback = 0;
        Integer max;
        if (empty) {
            max = null;
        } else {
            max = ((Measurable) measurables.get(0)).c(i);
            int lastIndex = CollectionsKt.getLastIndex(measurables);
            int index = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer candidate = ((Measurable) measurables.get(index)).c(i);
                    // A candidate replaces the maximum only when it is strictly greater. For
                    // example, values 10, 25, 25 return 25, taken from index 1.
                    if (((Comparable) candidate).compareTo((Object) max) > 0) {
                        max = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        return max != null ? max.intValue() : fallback;
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionHost scope, List measurables, int i) {
        boolean empty = measurables.isEmpty();
        int fallback = 0;
        Integer max;
        if (empty) {
            max = null;
        } else {
            max = ((Measurable) measurables.get(0)).Y(i);
            int lastIndex = CollectionsKt.getLastIndex(measurables);
            int index = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer candidate = ((Measurable) measurables.get(index)).Y(i);
                    if (((Comparable) candidate).compareTo((Object) max) > 0) {
                        max = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        return max != null ? max.intValue() : fallback;
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionHost scope, List measurables, int i) {
        boolean empty = measurables.isEmpty();
        int fallback = 0;
        Integer max;
        if (empty) {
            max = null;
        } else {
            max = ((Measurable) measurables.get(0)).S(i);
            int lastIndex = CollectionsKt.getLastIndex(measurables);
            int index = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer candidate = ((Measurable) measurables.get(index)).S(i);
                    if (((Comparable) candidate).compareTo((Object) max) > 0) {
                        max = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        return max != null ? max.intValue() : fallback;
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionHost scope, List measurables, int i) {
        boolean empty = measurables.isEmpty();
        int fallback = 0;
        Integer max;
        if (empty) {
            max = null;
        } else {
            max = ((Measurable) measurables.get(0)).W(i);
            int lastIndex = CollectionsKt.getLastIndex(measurables);
            int index = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer candidate = ((Measurable) measurables.get(index)).W(i);
                    if (((Comparable) candidate).compareTo((Object) max) > 0) {
                        max = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        return max != null ? max.intValue() : fallback;
    }
}
