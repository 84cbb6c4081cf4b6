/*
 * A value holding a text and its list of icons, compared and hashed by both.
 */
package app.core;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class Rendered {
    public final ArrayList icons;
    public final String text;

    public Rendered(String str, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.text = str;
        this.icons = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rendered)) {
            return false;
        }
        Rendered rendered = (Rendered) obj;
        // Icons compare by ArrayList.equals, so both the order and the equality of elements
        // matter.
        return Intrinsics.areEqual(this.text, rendered.text) && this.icons.equals(rendered.icons);
    }

    public final int hashCode() {
        // For example, a text hash of 3 and an icons hash of 4 give 3 * 31 + 4 = 97.
        return this.icons.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "Rendered(text=" + this.text + ", icons=" + this.icons + ")";
    }
}
