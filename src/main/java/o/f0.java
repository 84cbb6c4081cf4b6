/*
 * Accessibility delegate that forwards node-provider lookup, event and node-info setup, and action
 * handling to a wrapped platform View.AccessibilityDelegate. For actions the platform delegate is
 * asked first. When it declines the clickable-span action, the span id from the arguments is
 * looked up in the host's tagged span table, and the span is clicked if it is still in the host's
 * current text.
 */
package o;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.targamgi.app.R;

import app.core.AccessibilityActionCompat;
import app.core.AccessibilityDelegateAdapter;
import app.core.AccessibilityDelegateTarget;
import app.core.AccessibilityHost;
import app.core.AccessibilityNodeProviderCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class f0 implements AccessibilityDelegateTarget {
    /**
     * Shared platform delegate used by the no-argument constructor, giving the platform's default
     * behaviour.
     */
    public static final View.AccessibilityDelegate c = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate a;
    public final AccessibilityDelegateAdapter b;

    public f0() {
        this(c);
    }

    public f0(View.AccessibilityDelegate delegate) {
        this.a = delegate;
        this.b = new AccessibilityDelegateAdapter(this);
    }

    public AccessibilityNodeProviderCompat a(View host) {
        AccessibilityNodeProvider provider = this.a.getAccessibilityNodeProvider(host);
        // Null when the wrapped delegate has no provider for this host.
        if (provider != null) {
            return new AccessibilityNodeProviderCompat(provider);
        }
        return null;
    }

    public void b(View host, AccessibilityEvent event) {
        this.a.onInitializeAccessibilityEvent(host, event);
    }

    public void c(View host, AccessibilityHost info) {
        this.a.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }

    public boolean d(View host, int action, Bundle args) {
        List tag = (List) host.getTag(R.id.tag_accessibility_actions);
        // An untagged host is treated as having no registered actions.
        if (tag == null) {
            tag = Collections.emptyList();
        }
        boolean clicked = false;
        // Scans the registered actions up to the one with this id; the match itself is not used
        for (int i = 0; i < tag.size()
                && ((AccessibilityNodeInfo.AccessibilityAction) ((AccessibilityActionCompat) tag.get(i)).platformAction).getId() != action; i++) {}
        // The wrapped delegate handles the action first; the span fallback below runs only if it
        // returned false, the action is the clickable-span action and arguments are present.
        boolean toReturn = this.a.performAccessibilityAction(host, action, args);
        if (!toReturn && action == R.id.accessibility_action_clickable_span && args != null) {
            // -1 when the arguments carry no span id; the table then returns null unless something
            // is stored under -1.
            int spanId = args.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            SparseArray spans = (SparseArray) host.getTag(R.id.tag_accessibility_clickable_spans);
            if (spans != null) {
                Reference reference = (WeakReference) spans.get(spanId);
                if (reference != null) {
                    // The span is held weakly, so it may already be gone; then nothing is clicked.
                    ClickableSpan span = (ClickableSpan) reference.get();
                    if (span != null) {
                        CharSequence text = host.createAccessibilityNodeInfo().getText();
                        ClickableSpan[] spans2;
                        if (text instanceof Spanned) {
                            spans2 = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
                        } else {
                            spans2 = null;
                        }
                        // The span is clicked only if it is still among the ClickableSpans of the
                        // host's current text, so a span from text that has since changed is
                        // ignored.
                        for (int i = 0; spans2 != null && i < spans2.length; i++) {
                            if (span.equals(spans2[i])) {
                                span.onClick(host);
                                clicked = true;
                                break;
                            }
                        }
                    }
                }
            }
            // In the fallback the result is whether a span was clicked, which is false if any
            // lookup step came up empty.
            toReturn = clicked;
        }
        return toReturn;
    }
}
