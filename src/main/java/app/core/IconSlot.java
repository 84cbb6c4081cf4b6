/*
 * Immutable value pairing a TextBox with non-null text and an optional image string, compared,
 * hashed and printed by all three.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class IconSlot {
    public final TextBox box;
    public final String text;
    public final String image;

    public IconSlot(TextBox box, String text, String image) {
        super();
        // box and text are rejected when null at construction, so hashCode can call box.hashCode
        // without a null check; image stays nullable.
        Intrinsics.checkNotNullParameter(box, "box");
        Intrinsics.checkNotNullParameter(text, "text");
        this.box = box;
        this.text = text;
        this.image = image;
    }

    public final boolean equals(Object other) {
        boolean equal = false;
        if(this == other) {
            equal = true;
        }
        else {
            if(!(other instanceof IconSlot)) {
                return false;
            }
            else if(!Intrinsics.areEqual(this.box, ((IconSlot)other).box)) {
                return false;
            }
            else if(!Intrinsics.areEqual(this.text, ((IconSlot)other).text)) {
                return false;
            }
            else if(!Intrinsics.areEqual(this.image, ((IconSlot)other).image)) {
                return false;
            }
            else {
                equal = true;
            }
        }
        return equal;
    }

    public final int hashCode() {
        int imageHash = 0;
        // Box and text are combined through HashUtils.combine, then the image's hash is added,
        // with 0 for a null image, which matches equals treating two null images as equal.
        int hash = HashUtils.combine(this.box.hashCode() * 0x1F, 0x1F, this.text);
        String s = this.image;
        if(s != null) {
            imageHash = s.hashCode();
        }
        return hash + imageHash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("IconSlot(box=");
        builder.append(this.box);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", image=");
        return CrossedStrings.appendAndFinish(builder, this.image, ")");
    }
}
