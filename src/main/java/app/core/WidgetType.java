/*
 * Wraps an int widget type code, compares and hashes by that code and gives a readable name in
 * toString.
 */
package app.core;

public final class WidgetType {
    public final int value;

    public WidgetType(int i) {
        this.value = i;
    }

    /**
     * Plain int comparison, used by toString for each code.
     */
    public static final boolean sameValue(int i, int i2) {
        return i == i2;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof WidgetType) || this.value != ((WidgetType) obj).value) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        int i = this.value;
        // Codes 0 to 6 map to Button, Checkbox, Switch, RadioButton, Tab, Image and DropdownList;
        // any other code, negative ones included, gives Unknown.
        if (sameValue(i, 0)) {
            return "Button";
        }
        if (sameValue(i, 1)) {
            return "Checkbox";
        }
        if (sameValue(i, 2)) {
            return "Switch";
        }
        if (sameValue(i, 3)) {
            return "RadioButton";
        }
        if (sameValue(i, 4)) {
            return "Tab";
        }
        if (sameValue(i, 5)) {
            return "Image";
        }
        if (sameValue(i, 6)) {
            return "DropdownList";
        }
        return "Unknown";
    }
}
