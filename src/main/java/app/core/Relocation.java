/*
 * An immutable value pairing a ConsoleInfo with a flag for whether it moved; equality, hashing and
 * text form cover both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Relocation {
    public final ConsoleInfo info;
    public final boolean moved;

    public Relocation(ConsoleInfo info, boolean moved) {
        this.info = info;
        this.moved = moved;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Relocation)) return false;
        return Intrinsics.areEqual(this.info, ((Relocation) other).info) && this.moved == ((Relocation) other).moved;
    }

    public final int hashCode() {
        // Computed as info's hash times 31 plus the flag's hash (1231 for true, 1237 for false);
        // calling info.hashCode() requires info to be non-null here.
        return (info.hashCode() * 31) + Boolean.hashCode(moved);
    }

    public final String toString() {
        return "Relocation(info=" + info + ", moved=" + moved + ")";
    }
}
