/*
 * Immutable value pairing a key and a game name with its GeneralAreas, with equality, hashing and
 * text form built on those three fields; id and name simply mirror key and game.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AreaProfile {
    public final String key;
    public final String game;
    public final GeneralAreas areas;
    /** The profile's id (same as key) and its display name (same as game). */
    public final String id;
    public final String name;

    public AreaProfile(String key, String game, GeneralAreas areas) {
        // game must be non-null here, and hashCode also needs key and areas to be non-null.
        Intrinsics.checkNotNullParameter(game, "game");
        this.key = key;
        this.game = game;
        this.areas = areas;
        this.id = key;
        this.name = game;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AreaProfile)) {
            return false;
        }
        AreaProfile areaProfile = (AreaProfile) other;
        if (!Intrinsics.areEqual(this.key, areaProfile.key)) {
            return false;
        }
        if (Intrinsics.areEqual(this.game, areaProfile.game)) {
            return Intrinsics.areEqual(this.areas, areaProfile.areas);
        }
        return false;
    }

    public final int hashCode() {
        // Uses the same three fields as equals, so equal profiles give equal hashes.
        int combined = HashUtils.combineHash(this.key.hashCode() * 31, 31, this.game);
        return this.areas.hashCode() + combined;
    }

    public final String toString() {
        return "AreaProfile(key=" + this.key + ", game=" + this.game + ", areas=" + this.areas + ")";
    }
}
