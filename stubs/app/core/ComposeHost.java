// Stand-in for Compose UI's AndroidComposeView and ComponentActivity.setContent, renamed: a host View that runs a
// composition, measures its layout nodes with the window's size, and shows the screen as text instead of drawing
// it. Entry point: ComposeHost.setContent(activityOrView, content), content a composable Function2 (composer, flags).
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ComposeHost extends DebugSettings {
    /** The host that last got content, for callers that look at "the screen". */
    private static ComposeHost last;

    public final NodeCoordinator root = new NodeCoordinator();
    public final Density density;
    public final Map<Object, Object> rootLocals = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private UiComposer composer;
    private boolean layoutPosted;
    private boolean measuring;

    public ComposeHost(Context context) {
        super(context);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Configuration configuration = context.getResources().getConfiguration();
        this.density = Density.of(metrics.density, configuration.fontScale);
        rootLocals.put(AndroidCompositionLocals_androidKt.a, new Configuration(configuration));
        rootLocals.put(AndroidCompositionLocals_androidKt.b, context);
        rootLocals.put(AndroidCompositionLocals_androidKt.f, this);
        if (context instanceof LifecycleOwner) {
            rootLocals.put(AndroidCompositionLocals_androidKt.LocalLifecycleOwner, context);
        }
        rootLocals.put(CompositionLocals.LOCAL_DENSITY, density);
        rootLocals.put(CompositionLocals.LOCAL_CLIPBOARD_MANAGER, new ClipboardHost(context));
        rootLocals.put(CompositionLocals.LOCAL_LAYOUT_DIRECTION,
                configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr);
        root.attach(this);
    }

    // ---- entry points ----

    /**
     * Hosts content in target: an Activity (its content view becomes the host, reused on later calls), a
     * ComposeHost, or a ViewGroup (a host is added to it). Returns the host.
     */
    public static ComposeHost setContent(Object target, Object content) {
        ComposeHost host;
        if (target instanceof ComposeHost) {
            host = (ComposeHost) target;
        } else if (target instanceof Activity) {
            Activity activity = (Activity) target;
            ViewGroup frame = activity.findViewById(android.R.id.content);
            View existing = frame != null && frame.getChildCount() > 0 ? frame.getChildAt(0) : null;
            if (existing instanceof ComposeHost) {
                host = (ComposeHost) existing;
            } else {
                host = new ComposeHost(activity);
                activity.setContentView(host, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else if (target instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) target;
            View existing = group.getChildCount() > 0 ? group.getChildAt(0) : null;
            if (existing instanceof ComposeHost) {
                host = (ComposeHost) existing;
            } else {
                host = new ComposeHost(group.getContext());
                group.addView(host, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else {
            throw new IllegalArgumentException("can't host content in " + target);
        }
        host.setContent(content);
        return host;
    }

    /** The host that last got content, or null. */
    public static ComposeHost getLast() {
        return last;
    }

    /** The host inside an activity's content view, or null. */
    public static ComposeHost of(Activity activity) {
        ViewGroup frame = activity.findViewById(android.R.id.content);
        View child = frame != null && frame.getChildCount() > 0 ? frame.getChildAt(0) : null;
        return child instanceof ComposeHost ? (ComposeHost) child : null;
    }

    public void setContent(Object content) {
        last = this;
        if (composer == null) {
            composer = new UiComposer(root, rootLocals);
        }
        composer.setContent(content);
        layoutNow();
    }

    public UiComposer getComposer() {
        return composer;
    }

    public void dispose() {
        if (composer != null) {
            composer.dispose();
        }
        root.detach();
    }

    // ---- layout ----

    /** Called by nodes when their tree, policy or modifier changed: one layout pass is posted. */
    void requestLayoutOfNodes() {
        if (measuring || layoutPosted) {
            return;
        }
        layoutPosted = true;
        main.post(() -> {
            layoutPosted = false;
            layoutNow();
        });
    }

    /** Measures the root with the window's size (the content composed during measure composes too). */
    public void layoutNow() {
        if (measuring) {
            return;
        }
        measuring = true;
        try {
            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            int w = getWidth() > 0 ? getWidth() : metrics.widthPixels;
            int h = getHeight() > 0 ? getHeight() : metrics.heightPixels;
            root.measure(PackedConstraints.fixed(Math.min(w, 65000), Math.min(h, 65000)));
            root.placeAt(0L, 0f, null);
        } finally {
            measuring = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            layoutNow();
        }
    }

    /** Runs what is pending: a recomposition and a layout pass. */
    public void flush() {
        if (composer != null) {
            composer.composeNow();
        }
        layoutNow();
    }

    // ---- the screen as text ----

    /** One entry of the screen: a node that shows text or takes an action. */
    public static final class ScreenItem {
        public final NodeCoordinator node;
        public final String text;
        public final String role;
        public final boolean enabled;
        public final Boolean checked;
        public final Boolean selected;
        public final String editableText;
        /** The element whose action runs (click, toggle, text input), or null. */
        public final SemanticsElement action;

        ScreenItem(NodeCoordinator node, String text, String role, boolean enabled, Boolean checked, Boolean selected,
                String editableText, SemanticsElement action) {
            this.node = node;
            this.text = text;
            this.role = role;
            this.enabled = enabled;
            this.checked = checked;
            this.selected = selected;
            this.editableText = editableText;
            this.action = action;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(text == null ? "" : text);
            if (editableText != null) {
                sb.append(text == null || text.isEmpty() ? "" : ": ").append('"').append(editableText).append('"');
            }
            if (role != null) {
                sb.append(" [").append(role).append(']');
            } else if (action != null) {
                sb.append(" [clickable]");
            }
            if (!enabled) {
                sb.append(" (disabled)");
            }
            if (checked != null) {
                sb.append(checked ? " (checked)" : " (unchecked)");
            }
            if (Boolean.TRUE.equals(selected)) {
                sb.append(" (selected)");
            }
            return sb.toString().trim();
        }
    }

    /** The screen's entries in tree order; a clickable node takes in the texts of the nodes inside it. */
    public List<ScreenItem> screenItems() {
        List<ScreenItem> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(NodeCoordinator node, List<ScreenItem> out) {
        List<SemanticsElement> semantics = node.getSemantics();
        SemanticsElement merging = null;
        for (SemanticsElement s : semantics) {
            if (s.mergeDescendants || s.hasAction()) {
                merging = s;
                break;
            }
        }
        if (merging != null) {
            List<String> texts = new ArrayList<>();
            texts(node, texts, true);
            out.add(item(node, semantics, String.join(" ", texts)));
            return;
        }
        NodeCoordinator toggle = semantics.isEmpty() ? soleToggle(node) : null;
        if (toggle != null) {
            // A row holding one switch (or checkbox) and plain texts reads as one entry, as a Row made toggleable
            // merges its texts into the toggle: the switch is found and flipped by its label.
            List<String> texts = new ArrayList<>();
            texts(node, texts, true);
            if (!texts.isEmpty()) {
                out.add(item(toggle, toggle.getSemantics(), String.join(" ", texts)));
                return;
            }
        }
        List<String> own = new ArrayList<>();
        texts(node, own, false);
        if (!semantics.isEmpty() && (!own.isEmpty() || itemHasState(semantics))) {
            out.add(item(node, semantics, String.join(" ", own)));
        }
        for (NodeCoordinator child : node.getAllChildren()) {
            collect(child, out);
        }
    }

    /** The one child of node that is a toggle without texts of its own, where nothing else inside node takes an action. */
    private static NodeCoordinator soleToggle(NodeCoordinator node) {
        NodeCoordinator toggle = null;
        for (NodeCoordinator child : node.getAllChildren()) {
            boolean isToggle = false;
            for (SemanticsElement s : child.getSemantics()) {
                isToggle |= s.onCheckedChange != null;
            }
            List<String> texts = new ArrayList<>();
            texts(child, texts, true);
            if (isToggle && toggle == null && texts.isEmpty()) {
                toggle = child;
            } else if (isToggle || hasAction(child)) {
                return null;
            }
        }
        return toggle;
    }

    private static boolean hasAction(NodeCoordinator node) {
        for (SemanticsElement s : node.getSemantics()) {
            if (s.hasAction()) {
                return true;
            }
        }
        for (NodeCoordinator child : node.getAllChildren()) {
            if (hasAction(child)) {
                return true;
            }
        }
        return false;
    }

    private static boolean itemHasState(List<SemanticsElement> semantics) {
        for (SemanticsElement s : semantics) {
            if (s.editableText != null || s.checked != null || s.selected != null || s.role != null) {
                return true;
            }
        }
        return false;
    }

    private static void texts(NodeCoordinator node, List<String> out, boolean deep) {
        for (SemanticsElement s : node.getSemantics()) {
            if (s.text != null && !s.text.isEmpty()) {
                out.add(s.text);
            } else if (s.description != null && !s.description.isEmpty()) {
                out.add(s.description);
            }
        }
        if (deep) {
            for (NodeCoordinator child : node.getAllChildren()) {
                texts(child, out, true);
            }
        }
    }

    private static ScreenItem item(NodeCoordinator node, List<SemanticsElement> semantics, String text) {
        String role = null;
        boolean enabled = true;
        Boolean checked = null;
        Boolean selected = null;
        String editable = null;
        SemanticsElement action = null;
        for (SemanticsElement s : semantics) {
            if (s.role != null) {
                role = s.role;
            }
            enabled &= s.enabled;
            if (s.checked != null) {
                checked = s.checked;
            }
            if (s.selected != null) {
                selected = s.selected;
            }
            if (s.editableText != null) {
                editable = s.editableText;
            }
            if (action == null && s.hasAction()) {
                action = s;
            }
        }
        return new ScreenItem(node, text, role, enabled, checked, selected, editable, action);
    }

    /** The screen as text, one line an entry. */
    public String screenText() {
        StringBuilder sb = new StringBuilder();
        for (ScreenItem item : screenItems()) {
            sb.append(item).append('\n');
        }
        return sb.toString();
    }

    /** The entry whose text is text (else the first whose text contains it, ignoring case), or null. */
    public ScreenItem find(String text) {
        List<ScreenItem> items = screenItems();
        for (ScreenItem item : items) {
            if (text.equals(item.text)) {
                return item;
            }
        }
        String lower = text.toLowerCase(Locale.ROOT);
        for (ScreenItem item : items) {
            if (item.text != null && item.text.toLowerCase(Locale.ROOT).contains(lower)) {
                return item;
            }
        }
        return null;
    }

    /** Clicks (or toggles) the entry found by its text; false where none is found or it takes no click. */
    public boolean click(String text) {
        ScreenItem item = find(text);
        if (item == null || item.action == null || !item.action.performClick()) {
            return false;
        }
        flush();
        return true;
    }

    public boolean toggle(String text) {
        return click(text);
    }

    /** Types value into the text field found by its label (or current text); false where none takes input. */
    public boolean type(String value, String label) {
        ScreenItem item = find(label);
        if (item == null || item.action == null || !item.action.performTextInput(value)) {
            return false;
        }
        flush();
        return true;
    }
}
