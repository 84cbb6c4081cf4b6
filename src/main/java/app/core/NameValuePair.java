/*
 * An immutable pair of a name and a string, in which value is always the same string as text.
 * Equality and hashing use only name and text. toString starts a Value(name=..., text= prefix and
 * hands it, with text and a closing parenthesis, to CrossedStrings.finish.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NameValuePair {
    public final String name;
    public final String text;
    /** The second half of the pair under its name-value name (the same string as text). */
    public final String value;

    public NameValuePair(String str, String str2) {
        this.name = str;
        this.text = str2;
        this.value = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameValuePair)) {
            return false;
        }
        NameValuePair nameValuePair = (NameValuePair) obj;
        // value is not compared because the constructor always sets it to the same string as text.
        return Intrinsics.areEqual(this.name, nameValuePair.name) && Intrinsics.areEqual(this.text, nameValuePair.text);
    }

    @Override
    public final int hashCode() {
        // The hash is name hash * 31 plus text hash. A null name or text throws here, even though
        // equals accepts nulls.
        return this.text.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return CrossedStrings.finish(new StringBuilder("Value(name=").append(this.name).append(", text="), this.text, ")");
    }
}
