// Stand-in for the calls AndroidX's AccessibilityDelegateAdapter makes on its AccessibilityDelegateCompat.
package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public interface AccessibilityDelegateTarget {
    /** getAccessibilityNodeProvider; null when there is none. */
    AccessibilityNodeProviderCompat a(View host);

    /** onInitializeAccessibilityEvent. */
    void b(View host, AccessibilityEvent event);

    /** onInitializeAccessibilityNodeInfo. */
    void c(View host, AccessibilityHost info);

    /** performAccessibilityAction. */
    boolean d(View host, int action, Bundle args);
}
