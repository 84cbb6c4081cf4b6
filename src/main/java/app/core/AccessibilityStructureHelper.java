/*
 * Copies a view's accessibility class name, as a string, into a ViewStructure; INSTANCE is one
 * shared helper.
 */
package app.core;

import android.view.View;
import android.view.ViewStructure;

public final class AccessibilityStructureHelper {
    public static final AccessibilityStructureHelper INSTANCE = new AccessibilityStructureHelper();

    public final void populateClassName(ViewStructure structure, View view) {
        structure.setClassName(view.getAccessibilityClassName().toString());
    }
}
