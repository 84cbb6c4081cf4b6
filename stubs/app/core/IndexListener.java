// Stand-in for a scroll-state callback (RecyclerView/ViewPager style onScrollStateChanged), renamed.
package app.core;

public interface IndexListener {
    void onScrollStateChanged(int state);
}
