/*
 * Reads a view's state description; View.getStateDescription needs API level 30.
 */
package app.core;

import android.view.View;

public abstract class ViewAccessibility {
    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }
}
