/*
 * Lets a clickable span inside accessibility text hand its click to the host's node info. onClick
 * puts the stored span id into a Bundle and performs the stored action with that Bundle, so the
 * action receives the span's id rather than the span object.
 */
package app.core;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int mAction;
    public final AccessibilityHost mAccessibilityNodeProvider;
    public final int mOriginalClickableSpanId;

    public AccessibilityClickableSpan(int originalClickableSpanId, AccessibilityHost accessibilityNodeProvider, int action) {
        this.mOriginalClickableSpanId = originalClickableSpanId;
        this.mAccessibilityNodeProvider = accessibilityNodeProvider;
        this.mAction = action;
    }

    @Override
    public void onClick(View widget) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.mOriginalClickableSpanId);
        this.mAccessibilityNodeProvider.nodeInfo.performAction(this.mAction, bundle);
    }
}
