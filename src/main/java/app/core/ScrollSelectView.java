/*
 * Abstract horizontal scroll view that also receives adapter item-selection callbacks, which
 * subclasses must implement.
 */
package app.core;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class ScrollSelectView extends HorizontalScrollView implements
        AdapterView.OnItemSelectedListener {

    protected ScrollSelectView() {
        super(null);
    }
}
