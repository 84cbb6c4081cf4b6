/*
 * Value object of a type string, an id string and a member map, compared, hashed and printed by
 * all three.
 */
package app.core;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class XboxStat {
    public final String type;
    public final String id;
    public final Map members;

    public XboxStat(String type, String id, Map members) {
        this.type = type;
        this.id = id;
        this.members = members;
    }

    public final boolean equals(Object other) {
        boolean equal = false;
        // The same instance is equal at once; otherwise the other object must be this class with
        // type, id and members each equal, nulls matching nulls.
        if(this != other) {
            if(!(other instanceof XboxStat)) {
                return false;
            }
            else if(!Intrinsics.areEqual(this.type, ((XboxStat)other).type)) {
                return false;
            }
            else if(!Intrinsics.areEqual(this.id, ((XboxStat)other).id)) {
                return false;
            }
            else if(!Intrinsics.areEqual(this.members, ((XboxStat)other).members)) {
                return false;
            }
            else {
                equal = true;
            }
        }
        else {
            equal = true;
        }
        return equal;
    }

    public final int hashCode() {
        // Combines the type hash times 31 with id through HashUtils.combine, then adds the map's
        // hash, so equal fields give equal hashes.
        return this.members.hashCode() + HashUtils.combine(this.type.hashCode() * 0x1F, 0x1F, this.id);
    }

    public final String toString() {
        return "XboxStat(type=" + this.type + ", id=" + this.id + ", members=" + this.members + ")";
    }
}
