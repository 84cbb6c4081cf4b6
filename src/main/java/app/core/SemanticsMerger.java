/*
 * Provides ten shared merge functions, each a two-argument Lambda whose kind number picks its
 * rule. The rules refuse to merge, keep the first value, concatenate lists, combine an action's
 * label and action, take the first non-null value, check scroll orientation, or copy a view's
 * matrix; the default branch halves and rounds an int.
 */
package app.core;

import android.graphics.Matrix;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class SemanticsMerger extends Lambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public static final SemanticsMerger paneTitleMerger = new SemanticsMerger(2, 0);
    public static final SemanticsMerger identityMerger = new SemanticsMerger(2, 1);
    public static final SemanticsMerger stringMerger = new SemanticsMerger(2, 2);
    public static final SemanticsMerger listConcatMerger = new SemanticsMerger(2, 3);
    public static final SemanticsMerger floatMerger = new SemanticsMerger(2, 4);
    public static final SemanticsMerger booleanMerger = new SemanticsMerger(2, 5);
    public static final SemanticsMerger textPairMerger = new SemanticsMerger(2, 6);
    public static final SemanticsMerger firstNonNullMerger = new SemanticsMerger(2, 7);
    public static final SemanticsMerger orientationMerger = new SemanticsMerger(2, 8);
    public static final SemanticsMerger matrixMerger = new SemanticsMerger(2, 9);

    /**
     * The first argument is the Lambda's arity, which is 2 for every instance; the second is the
     * kind.
     */
    public /* synthetic */ SemanticsMerger(int i, int i2) {
        super(i);
        this.$r8$classId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                String parentValue = (String) obj;
                String str = (String) obj2;
                // Always throws, whatever the values, so any merge of this property fails.
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            }
            case 1: {
                WidgetType value2 = (WidgetType) obj;
                // Kinds 1, 2, 4 and 5 keep the first value; the second is only cast or unboxed, so
                // a null second value throws in kinds 1, 4 and 5.
                int i = ((WidgetType) obj2).value;
                return value2;
            }
            case 2: {
                String value = (String) obj;
                String str = (String) obj2;
                return value;
            }
            case 3: {
                List list = (List) obj;
                List list2 = (List) obj2;
                // A null first list returns the second as it is; otherwise the result holds the
                // first list's elements followed by the second's, so [a] and [b] give [a, b].
                if (list != null) {
                    ArrayList mutableArrayList = CollectionUtils.toMutableArrayList((Collection) list);
                    mutableArrayList.addAll((Collection) list2);
                    list2 = mutableArrayList;
                }
                return list2;
            }
            case 4:
                ((Number) obj2).floatValue();
                return (Float) obj;
            case 5:
                ((Boolean) obj2).booleanValue();
                return (Boolean) obj;
            case 6: {
                AccessibilityAction accessibilityAction = (AccessibilityAction) obj;
                AccessibilityAction accessibilityAction2 = (AccessibilityAction) obj2;
                // Label and action are chosen separately, each from the first action when it has
                // one and otherwise from the second; a null first action needs a non-null second
                // one.
                String str2 = accessibilityAction != null ? accessibilityAction.label : null;
                if (str2 == null) {
                    str2 = accessibilityAction2.label;
                }
                Function holder = accessibilityAction != null ? accessibilityAction.action : null;
                if (holder == null) {
                    holder = accessibilityAction2.action;
                }
                return new AccessibilityAction(str2, holder);
            }
            case 7:
                // Returns the first value unless it is null.
                return obj != null ? obj : obj2;
            case 8: {
                SaverScope saverScope = (SaverScope) obj;
                ScrollAdjuster scrollAdjuster = (ScrollAdjuster) obj2;
                // Ignores the first argument and tests the adjuster's offset against whether its
                // orientation is vertical.
                return ArrayBuilders.matchesOrientation(scrollAdjuster.offset.value(), (Orientation) scrollAdjuster.scrollState.getValue() == Orientation.Vertical);
            }
            case 9: {
                View view = (View) obj;
                ((Matrix) obj2).set(view.getMatrix());
                return Unit.INSTANCE;
            }
            default: {
                int intValue = ((Number) obj).intValue();
                LayoutDirection direction = (LayoutDirection) obj2;
                // Halves the int and rounds half up: 5 gives 3, 4 gives 2, and -5 gives -2; the
                // layout direction is not used.
                return Math.round((1 + 0.0f) * ((intValue + 0) / 2.0f));
            }
        }
    }
}
