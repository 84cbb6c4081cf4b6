// Stand-in for Compose UI's semantics (SemanticsModifier, SemanticsConfiguration) and for the text, click, toggle,
// selection and text-field elements: one modifier element that keeps what it was given, so the host can list the
// screen and act on it. Widgets chain these: modifier.then(SemanticsElement.text("OK")).
package app.core;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SemanticsElement implements ModifierElement {
    /** Visible text of a text node. */
    public String text;
    /** contentDescription, or a label that names the node (a text field's label, an icon's description). */
    public String description;
    /** Role shown on the screen: Button, Checkbox, Switch, RadioButton, Tab, TextField, Image, ... */
    public String role;
    public boolean enabled = true;
    /** Checked state of a toggle; null where the node does not toggle. */
    public Boolean checked;
    /** Selected state of a selectable; null where the node is not selectable. */
    public Boolean selected;
    /** Click action (a Function0); null where the node is not clickable. */
    public Object onClick;
    /** Toggle action (a Function1 given the new Boolean state). */
    public Object onCheckedChange;
    /** Text-field value and its change callback (a Function1 given the new String). */
    public String editableText;
    public Object onValueChange;
    public String testTag;
    /** True where the node's children's semantics are merged into it (a button with a text inside). */
    public boolean mergeDescendants;
    /** SemanticsProperties.Error: the node's error message (a text field in error), or null. */
    public String error;

    public static SemanticsElement text(String text) {
        SemanticsElement e = new SemanticsElement();
        e.text = text;
        return e;
    }

    public static SemanticsElement description(String description) {
        SemanticsElement e = new SemanticsElement();
        e.description = description;
        return e;
    }

    /** A clickable node; onClick is a Function0 (or a Runnable). */
    public static SemanticsElement clickable(boolean enabled, String role, Object onClick) {
        SemanticsElement e = new SemanticsElement();
        e.enabled = enabled;
        e.role = role;
        e.onClick = onClick;
        e.mergeDescendants = true;
        return e;
    }

    /** A toggle (Switch, Checkbox); onCheckedChange is a Function1 taking the new Boolean, or null. */
    public static SemanticsElement toggleable(boolean checked, boolean enabled, String role, Object onCheckedChange) {
        SemanticsElement e = new SemanticsElement();
        e.checked = checked;
        e.enabled = enabled;
        e.role = role;
        e.onCheckedChange = onCheckedChange;
        e.mergeDescendants = true;
        return e;
    }

    /** A selectable (RadioButton, Tab, list choice); onClick is a Function0, or null. */
    public static SemanticsElement selectable(boolean selected, boolean enabled, String role, Object onClick) {
        SemanticsElement e = new SemanticsElement();
        e.selected = selected;
        e.enabled = enabled;
        e.role = role;
        e.onClick = onClick;
        e.mergeDescendants = true;
        return e;
    }

    /** A text field showing value, named by label; onValueChange is a Function1 taking the new String. */
    public static SemanticsElement textField(String value, String label, boolean enabled, Object onValueChange) {
        SemanticsElement e = new SemanticsElement();
        e.editableText = value == null ? "" : value;
        e.description = label;
        e.enabled = enabled;
        e.role = "TextField";
        e.onValueChange = onValueChange;
        return e;
    }

    public SemanticsElement withRole(String role) {
        this.role = role;
        return this;
    }

    public SemanticsElement withTestTag(String testTag) {
        this.testTag = testTag;
        return this;
    }

    public boolean hasAction() {
        return onClick != null || onCheckedChange != null || onValueChange != null;
    }

    /** Runs the click action (or flips a toggle); false where there is none or the node is disabled. */
    public boolean performClick() {
        if (!enabled) {
            return false;
        }
        if (onClick instanceof Function0) {
            ((Function0) onClick).invoke();
            return true;
        }
        if (onClick instanceof Runnable) {
            ((Runnable) onClick).run();
            return true;
        }
        if (onCheckedChange instanceof Function1) {
            ((Function1) onCheckedChange).invoke(checked == null || !checked);
            return true;
        }
        return false;
    }

    public boolean performTextInput(String value) {
        if (!enabled || !(onValueChange instanceof Function1)) {
            return false;
        }
        ((Function1) onValueChange).invoke(value);
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SemanticsElement)) {
            return false;
        }
        SemanticsElement e = (SemanticsElement) o;
        return Objects.equals(text, e.text) && Objects.equals(description, e.description) && Objects.equals(role, e.role)
                && enabled == e.enabled && Objects.equals(checked, e.checked) && Objects.equals(selected, e.selected)
                && onClick == e.onClick && onCheckedChange == e.onCheckedChange && Objects.equals(editableText, e.editableText)
                && onValueChange == e.onValueChange && Objects.equals(testTag, e.testTag) && mergeDescendants == e.mergeDescendants;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, description, role, enabled, checked, selected, editableText, testTag);
    }

    @Override
    public String toString() {
        return "Semantics(" + (text != null ? text : description) + ", " + role + ")";
    }
}
