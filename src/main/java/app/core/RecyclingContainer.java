/*
 * Keeps a small ring of ChildView instances inside a ViewGroup that takes no space and lays
 * nothing out, and lends them to callers keyed by ChildKey. obtainChild returns the view already
 * bound to a key, or else takes a spare view, grows the pool, or takes the next view in
 * round-robin order after unbinding its old key. The bindings field keeps the key-to-view and
 * view-to-key maps in step.
 */
package app.core;

import android.content.Context;
import android.view.ViewGroup;

import com.targamgi.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
public final class RecyclingContainer extends ViewGroup {
    public final int poolSize;
    public final ArrayList children;
    public final ArrayList available;
    public final TranslatorWrapper bindings;
    public int nextIndex;

    /**
     * The constructor creates the first view and lists it as both a child and a spare; nextIndex
     * starts at 1 because index 0 already holds that view.
     */
    public RecyclingContainer(Context context) {
        super(context);
        this.poolSize = 5;
        ArrayList arrayList = new ArrayList();
        this.children = arrayList;
        ArrayList arrayList2 = new ArrayList();
        this.available = arrayList2;
        this.bindings = new TranslatorWrapper(16);
        setClipChildren(false);
        ChildView childView = new ChildView(context);
        addView(childView);
        arrayList.add(childView);
        arrayList2.add(childView);
        this.nextIndex = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always reports zero size, and onLayout and requestLayout are empty, so the child views
        // do not affect the surrounding layout.
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    public final ChildView obtainChild(ChildKey childKey) {
        TranslatorWrapper translatorWrapper = this.bindings;
        ChildView existing = (ChildView) ((LinkedHashMap) translatorWrapper.primary).get(childKey);
        if (existing != null) {
            return existing;
        }
        ArrayList availableViews = this.available;
        Intrinsics.checkNotNullParameter(availableViews, "<this>");
        ChildView childView = (ChildView) (availableViews.isEmpty() ? null : availableViews.remove(0));
        LinkedHashMap keyToView = (LinkedHashMap) translatorWrapper.primary;
        LinkedHashMap viewToKey = (LinkedHashMap) translatorWrapper.secondary;
        // With no spare, views are created until the pool has five. For example, on the second
        // call nextIndex 1 exceeds last index 0, so a view is added and nextIndex becomes 2. After
        // the fifth view nextIndex wraps to 0, and later calls reuse children 0, 1, 2 and so on.
        if (childView == null) {
            ArrayList allChildren = this.children;
            if (this.nextIndex > CollectionsKt.getLastIndex(allChildren)) {
                childView = new ChildView(getContext());
                addView(childView);
                allChildren.add(childView);
            } else {
                // Reuse the next view in round-robin order and unbind its previous key
                childView = (ChildView) allChildren.get(this.nextIndex);
                ChildKey previousKey = (ChildKey) viewToKey.get(childView);
                if (previousKey != null) {
                    previousKey.detach();
                    ChildView previousView = (ChildView) keyToView.get(previousKey);
                    if (previousView != null) {
                        viewToKey.remove(previousView);
                    }
                    keyToView.remove(previousKey);
                    childView.reset();
                }
            }
            int index = this.nextIndex;
            if (index < this.poolSize - 1) {
                this.nextIndex = index + 1;
            } else {
                this.nextIndex = 0;
            }
        }
        keyToView.put(childKey, childView);
        viewToKey.put(childView, childKey);
        return childView;
    }
}
