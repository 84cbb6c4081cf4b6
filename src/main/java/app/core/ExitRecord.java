/*
 * Immutable value holding a process exit's reason, timestamp, description and importance plus two
 * long values, with value-style equals, hashCode and toString. The constructor writes its fifth
 * and sixth arguments both into startTime and endTime and into pss and rss, and because the fields
 * are final those pairs always match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ExitRecord {
    public final String description;
    public final int importance;
    public final int reason;
    public final long timestamp;
    public final long startTime;
    public final long endTime;
    /** Proportional and resident set size in bytes (what startTime/endTime hold). */
    public final long pss;
    public final long rss;

    /**
     * Arguments arrive as reason, timestamp, description, importance, then the two long values, an
     * order that differs from the order the fields are declared in.
     */
    public ExitRecord(int i, long j, String str, int i2, long j2, long j3) {
        this.reason = i;
        this.timestamp = j;
        this.description = str;
        this.importance = i2;
        this.startTime = j2;
        this.endTime = j3;
        this.pss = j2;
        this.rss = j3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExitRecord)) {
            return false;
        }
        ExitRecord exitRecord = (ExitRecord) other;
        // Six fields are compared; pss and rss are left out, but as copies of startTime and
        // endTime they would decide nothing more. Two null descriptions still count as equal
        // through Intrinsics.areEqual.
        if (this.reason != exitRecord.reason || this.timestamp != exitRecord.timestamp || !Intrinsics.areEqual(this.description, exitRecord.description) || this.importance != exitRecord.importance || this.startTime != exitRecord.startTime || this.endTime != exitRecord.endTime) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the fields equals compares, in the same order and with 31 as the
        // multiplier, so equal records get equal hashes.
        int hash = HashUtils.combineLong(Integer.hashCode(this.reason) * 31, 31, this.timestamp);
        String str = this.description;
        // A null description adds 0 to the hash instead of throwing.
        int i = (hash + (str == null ? 0 : str.hashCode())) * 31;
        int hash2 = HashUtils.combineLong(StringHelpers.combineInt(this.importance, i, 31), 31, this.startTime);
        return Long.hashCode(this.endTime) + hash2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExitRecord(reason=");
        sb.append(this.reason);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append("");
        sb.append(this.startTime);
        sb.append("");
        return StringConcat.appendAndBuild(this.endTime, ")", sb);
    }
}
