/*
 * Immutable record of a text with its translation, bounding box and line height, plus optional
 * icons, surface, look, an unchanged flag and a phone placement. The full constructor takes every
 * field, and a second constructor takes a defaults bitmask that resets optional fields before
 * delegating. copy builds a new item from an existing one, with a bitmask choosing which fields
 * keep their old values. equals, hashCode and toString cover all nine fields.
 */
package app.core;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TextItem {
    public final String source;
    public final String translation;
    public final TextBox box;
    public final double lineHeight;
    public final List icons;
    public final TextSurfaceKey surface;
    public final TextLook look;
    public final boolean unchanged;
    public final Placement phone;

    public TextItem(String source, String translation, TextBox box, double lineHeight, List icons, TextSurfaceKey surface, TextLook look, boolean unchanged, Placement phone) {
        // translation and box are null-checked. source is not checked here, although copy checks
        // it and hashCode dereferences it.
        Intrinsics.checkNotNullParameter(translation, "translation");
        Intrinsics.checkNotNullParameter(box, "box");
        this.source = source;
        this.translation = translation;
        this.box = box;
        this.lineHeight = lineHeight;
        this.icons = icons;
        this.surface = surface;
        this.look = look;
        this.unchanged = unchanged;
        this.phone = phone;
    }

    public TextItem(String source, String translation, TextBox box, double lineHeight, List icons, TextSurfaceKey surface, TextLook look, boolean unchanged, Placement phone, int defaults) {
        // Bits 16, 32, 64, 128 and 256 reset icons, surface, look, unchanged and phone to null or
        // false; lower bits are ignored. For example, defaults = 48 nulls icons and surface and
        // keeps the rest.
        this(source, translation, box, lineHeight, (defaults & 16) != 0 ? null : icons, (defaults & 32) != 0 ? null : surface, (defaults & 64) != 0 ? null : look, (defaults & 128) != 0 ? false : unchanged, (defaults & 256) != 0 ? null : phone);
    }

    /**
     * Bit 2 keeps translation, 4 keeps box, 8 keeps lineHeight, 32 keeps surface and 64 keeps
     * look; a cleared bit takes the argument instead. source, icons and phone always come from
     * textItem.
     */
    public static TextItem copy(TextItem textItem, String str, TextBox textBox, double d, TextSurfaceKey textSurfaceKey, TextLook textLook, int i) {
        String str2 = textItem.source;
        if ((i & 2) != 0) {
            str = textItem.translation;
        }
        String str3 = str;
        if ((i & 4) != 0) {
            textBox = textItem.box;
        }
        TextBox textBox2 = textBox;
        double d2 = (i & 8) != 0 ? textItem.lineHeight : d;
        List list = textItem.icons;
        if ((i & 32) != 0) {
            textSurfaceKey = textItem.surface;
        }
        TextSurfaceKey textSurfaceKey2 = textSurfaceKey;
        if ((i & 64) != 0) {
            textLook = textItem.look;
        }
        // unchanged is kept only when bit 128 is set and otherwise becomes false. For example, i =
        // 6 keeps translation and box, takes d, textSurfaceKey and textLook from the arguments,
        // and resets unchanged to false.
        boolean z = (i & 128) != 0 ? textItem.unchanged : false;
        Placement placement = textItem.phone;
        textItem.getClass();
        Intrinsics.checkNotNullParameter(str2, "source");
        Intrinsics.checkNotNullParameter(str3, "translation");
        Intrinsics.checkNotNullParameter(textBox2, "box");
        return new TextItem(str2, str3, textBox2, d2, list, textSurfaceKey2, textLook, z, placement);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextItem)) {
            return false;
        }
        TextItem textItem = (TextItem) obj;
        if (!Intrinsics.areEqual(this.source, textItem.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translation, textItem.translation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.box, textItem.box)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode.
        if (Double.compare(this.lineHeight, textItem.lineHeight) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icons, textItem.icons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surface, textItem.surface)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.look, textItem.look)) {
            return false;
        }
        if (this.unchanged != textItem.unchanged) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, textItem.phone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. Null optional fields add 0,
        // and the translation and unchanged steps go through HashUtils helpers.
        int sourceHash = HashUtils.mixString(this.source.hashCode() * 31, 31, this.translation);
        int boxHash = (this.box.hashCode() + sourceHash) * 31;
        int lineHeightHash = (Double.hashCode(this.lineHeight) + boxHash) * 31;
        List list = this.icons;
        int hashCode = (lineHeightHash + (list == null ? 0 : list.hashCode())) * 31;
        TextSurfaceKey textSurfaceKey = this.surface;
        int hashCode2 = (hashCode + (textSurfaceKey == null ? 0 : textSurfaceKey.hashCode())) * 31;
        TextLook textLook = this.look;
        int g = HashUtils.mixBoolean((hashCode2 + (textLook == null ? 0 : textLook.hashCode())) * 31, 31, this.unchanged);
        Placement placement = this.phone;
        return g + (placement != null ? placement.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The string form is labelled Item, not TextItem.
        StringBuilder sb = new StringBuilder("Item(source=");
        sb.append(this.source);
        sb.append(", translation=");
        sb.append(this.translation);
        sb.append(", box=");
        sb.append(this.box);
        sb.append(", lineHeight=");
        sb.append(this.lineHeight);
        sb.append(", icons=");
        sb.append(this.icons);
        sb.append(", surface=");
        sb.append(this.surface);
        sb.append(", look=");
        sb.append(this.look);
        sb.append(", unchanged=");
        sb.append(this.unchanged);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(")");
        return sb.toString();
    }
}
