/*
 * Wraps a platform accessibility action together with a numeric id so callers can compare, hash
 * and print actions the same way. The main constructor either keeps a platform action it is given
 * or, when passed null, builds a new AccessibilityNodeInfo.AccessibilityAction from the id and
 * label. The static initializer creates a wrapper for each standard action id. Where the running
 * SDK has the platform's own constant it passes that constant, and otherwise it passes null; it
 * keeps eight of these wrappers in public fields. equals and hashCode go through the wrapped
 * platform object, while toString looks the id up in AccessibilityActionNames and falls back to
 * the label.
 */
package app.core;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    /**
     * Declared as Object, but toString casts it to AccessibilityNodeInfo.AccessibilityAction, so a
     * caller supplying its own action must pass that type. It is never null after construction,
     * because a null argument is replaced by a newly built action.
     */
    public final Object platformAction;
    /**
     * Only feeds the name lookup in toString and takes no part in equals or hashCode. Two wrappers
     * with the same platform action but different ids therefore compare equal.
     */
    public final int actionId;

    public static final AccessibilityActionCompat ACTION_ACCESSIBILITY_FOCUS;

    public static final AccessibilityActionCompat ACTION_CLEAR_ACCESSIBILITY_FOCUS;

    /**
     * Forward and backward scrolling, like the two focus fields, wrap freshly built platform
     * actions. The four directional scroll fields below wrap the platform's own
     * AccessibilityAction constants.
     */
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;

    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;

    public static final AccessibilityActionCompat ACTION_SCROLL_UP;

    public static final AccessibilityActionCompat ACTION_SCROLL_LEFT;

    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;

    public static final AccessibilityActionCompat ACTION_SCROLL_RIGHT;

    /**
     * A null action makes this build a new platform action from id and label, so label matters
     * only on that path; a non-null action is kept as given. For example, (null, 64, null, null)
     * wraps new AccessibilityAction(64, null).
     */
    public AccessibilityActionCompat(Object action, int id, String label, Class commandArguments) {
        this.actionId = id;
        if (action == null) {
            this.platformAction = new AccessibilityNodeInfo.AccessibilityAction(id, label);
        } else {
            this.platformAction = action;
        }
    }

    /**
     * Shortcut for app-defined actions: it always builds a fresh platform action from the id and
     * label.
     */
    public AccessibilityActionCompat(int actionId, String label) {
        this(null, actionId, label, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !(other instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object otherAction = ((AccessibilityActionCompat) other).platformAction;
        Object action = this.platformAction;
        // Both constructors leave platformAction non-null, so in practice this uses the wrapped
        // action's own equals. The null handling below only makes two null actions equal.
        if (action != null) {
            return action.equals(otherAction);
        }
        if (otherAction != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mirrors equals, so equal wrappers hash alike.
        Object action = this.platformAction;
        if (action != null) {
            return action.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        // For ids the lookup reports as "ACTION_UNKNOWN", the platform action's label is shown
        // instead when it has one. For example, an app action labelled Archive prints
        // "AccessibilityActionCompat: Archive", and with no label the text stays ACTION_UNKNOWN.
        String name = AccessibilityActionNames.symbolicName(this.actionId);
        if (name.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel() != null) {
            name = ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel().toString();
        }
        sb.append(name);
        return sb.toString();
    }

    static {
        // These ids are single bits, each double the last, from 1 up to 2097152. They get a null
        // platform action, so each wraps a fresh AccessibilityAction that carries only its id.
        new AccessibilityActionCompat(null, 1, (String) null, (Class) null);
        new AccessibilityActionCompat(null, 2, (String) null, (Class) null);
        new AccessibilityActionCompat(null, 4, (String) null, (Class) null);
        new AccessibilityActionCompat(null, 8, (String) null, (Class) null);
        new AccessibilityActionCompat(null, 16, (String) null, (Class) null);
        new AccessibilityActionCompat(null, 32, (String) null, (Class) null);
        ACTION_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 64, (String) null, (Class) null);
        ACTION_CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 128, (String) null, (Class) null);
        new AccessibilityActionCompat(null, 256, (String) null, GranularityMoveArguments.class);
        new AccessibilityActionCompat(null, 512, (String) null, GranularityMoveArguments.class);
        new AccessibilityActionCompat(null, 1024, (String) null, AbstractActivityBase.class);
        new AccessibilityActionCompat(null, 2048, (String) null, AbstractActivityBase.class);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(null, 4096, (String) null, (Class) null);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(null, 8192, (String) null, (Class) null);
        new AccessibilityActionCompat(null, 16384, (String) null, (Class) null);
        new AccessibilityActionCompat(null, 32768, (String) null, (Class) null);
        new AccessibilityActionCompat(null, 65536, (String) null, (Class) null);
        new AccessibilityActionCompat(null, 131072, (String) null, RegistryBase.class);
        new AccessibilityActionCompat(null, 262144, (String) null, (Class) null);
        new AccessibilityActionCompat(null, 524288, (String) null, (Class) null);
        new AccessibilityActionCompat(null, 1048576, (String) null, (Class) null);
        new AccessibilityActionCompat(null, 2097152, (String) null, TextSetArguments.class);
        // From here the ids are platform resource ids, and the platform's own constant is wrapped
        // directly, so equality with framework-supplied actions follows the framework object.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, (String) null, (Class) null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, (String) null, PositionScrollArguments.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, (String) null, (Class) null);
        ACTION_SCROLL_LEFT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, (String) null, (Class) null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, (String) null, (Class) null);
        ACTION_SCROLL_RIGHT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, (String) null, (Class) null);
        // Constants newer than the running SDK cannot be read, so below API 29 null is passed and
        // the constructor builds a substitute from the resource id. For example, on API 28 this
        // wraps new AccessibilityAction(accessibilityActionPageUp, null).
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, (String) null, (Class) null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, (String) null, (Class) null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, (String) null, (Class) null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, (String) null, (Class) null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, (String) null, (Class) null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, (String) null, ProgressSetArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, (String) null, WindowMoveArguments.class);
        // Same pattern with other thresholds: tooltips need API 28, press-and-hold and IME enter
        // need 30, drag actions need 32 and text suggestions need 33.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, (String) null, (Class) null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, (String) null, (Class) null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, (String) null, (Class) null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, (String) null, (Class) null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, (String) null, (Class) null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, (String) null, (Class) null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, (String) null, (Class) null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, (String) null, (Class) null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 34 ? AccessibilityCompat.getScrollInDirectionAction() : null, android.R.id.accessibilityActionScrollInDirection, (String) null, (Class) null);
    }
}
