/*
 * An immutable pair of strings with value equality and a hash built from both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Line {
    public final String english;
    public final String turkish;

    public Line(String str, String str2) {
        this.english = str;
        this.turkish = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Line)) {
            return false;
        }
        Line line = (Line) obj;
        return Intrinsics.areEqual(this.english, line.english) && Intrinsics.areEqual(this.turkish, line.turkish);
    }

    public final int hashCode() {
        // Multiplies english's hash by 31 and adds turkish's; for example, hashes 2 and 5 give 2 *
        // 31 + 5 = 67. Both fields must be non-null here.
        return this.turkish.hashCode() + (this.english.hashCode() * 31);
    }

    public final String toString() {
        return StringConcat.appendAndBuild(new StringBuilder("Line(english=").append(this.english).append(", turkish="), this.turkish, ")");
    }
}
