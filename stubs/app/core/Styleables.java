// Stand-in for AndroidX core's R.styleable arrays, renamed; lists the attributes the inflaters read.
package app.core;

public final class Styleables {
    private Styleables() {
    }

    /** ColorStateListItem: 0 android:color, 1 android:alpha, 2 android:lStar, 3 app:alpha, 4 app:lStar. */
    public static final int[] colorStateListItem = {
            android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar,
            com.targamgi.app.R.attr.alpha, com.targamgi.app.R.attr.lStar};
}
