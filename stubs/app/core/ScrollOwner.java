// Stand-in for a renamed paging view's own page-change bookkeeping (ViewPager2-like): the page callback it registers
// on itself (ForwardingCallback) tells it the selected page and the scroll state.
package app.core;

public class ScrollOwner {
    /** The selected page. */
    public int currentItem;
    /** The scroll state: 0 idle, 1 dragging, 2 settling. */
    public int scrollState;

    /** onPageSelected: the selected page becomes the current item. */
    public static void notifyModeChanged(ScrollOwner owner, int position) {
        owner.currentItem = position;
    }

    /** onPageScrollStateChanged: records the scroll state. */
    public static void notifyScrollStateChanged(ScrollOwner owner, int state) {
        owner.scrollState = state;
    }
}
