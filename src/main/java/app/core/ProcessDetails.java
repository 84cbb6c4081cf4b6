/*
 * Immutable value describing one process by name, pid, importance and a default-process flag. Its
 * equals, hashCode and toString all use these four fields, so equal descriptions collapse to one
 * entry in hash-based collections.
 */
package app.core;

public final class ProcessDetails {
    public final boolean defaultProcess;
    public final int importance;
    public final String processName;
    public final int pid;

    /**
     * The parameter order differs from the field order: the flag comes first and the name second.
     */
    public ProcessDetails(boolean defaultProcess, String str, int pid, int importance) {
        this.processName = str;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    /**
     * Equal only to another ProcessDetails whose name (compared by content), pid, importance and
     * flag all match. processName is dereferenced here and in hashCode, so it must not be null.
     */
    public final boolean equals(Object obj) {
        boolean z;
        boolean z2 = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProcessDetails) {
            ProcessDetails runningAppProcessInfo = (ProcessDetails) obj;
            if (!this.processName.equals(runningAppProcessInfo.processName) || this.pid != runningAppProcessInfo.pid || this.importance != runningAppProcessInfo.importance || this.defaultProcess != runningAppProcessInfo.defaultProcess) {
                z = false;
            } else {
                z = true;
            }
            if (!z) {
                z2 = false;
            }
            return z2;
        }
        return false;
    }

    public final int hashCode() {
        int i;
        int hashCode = this.processName.hashCode();
        int i3 = this.pid;
        int i4 = this.importance;
        if (this.defaultProcess) {
            i = 1231;
        } else {
            i = 1237;
        }
        // Mixes the fields in a fixed order with XOR and the multiplier 1000003. The flag
        // contributes 1231 or 1237, the same values Boolean.hashCode gives, so equal objects hash
        // alike.
        return ((((((hashCode ^ 1000003) * 1000003) ^ i3) * 1000003) ^ i4) * 1000003) ^ i;
    }

    public final String toString() {
        return StringConcat.appendAndBuild(new StringBuilder("ProcessDetails{processName=").append(this.processName).append(", pid=").append(this.pid).append(", importance=").append(this.importance).append(", defaultProcess="), this.defaultProcess, "}");
    }
}
