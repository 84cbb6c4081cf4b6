/*
 * Holds two byte arrays, a clear blob and an encrypted blob. Equality, hashing and printing all go
 * by the arrays' contents, not by which array objects they are.
 */
package app.core;

import java.util.Arrays;

public final class ExperimentIds extends IdBase {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    @Override
    public final String toString() {
        return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) + ", encryptedBlob=" + Arrays.toString(this.encryptedBlob) + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IdBase)) {
            return false;
        }
        IdBase other = (IdBase) obj;
        if (Arrays.equals(this.clearBlob, other instanceof ExperimentIds ? ((ExperimentIds) other).clearBlob : ((ExperimentIds) other).clearBlob)) {
            return Arrays.equals(this.encryptedBlob, other instanceof ExperimentIds ? ((ExperimentIds) other).encryptedBlob : ((ExperimentIds) other).encryptedBlob);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two content hashes with the multiplier 1000003, so objects that are equal here
        // get equal hashes. The arrays are stored as passed, so changing them afterwards also
        // changes the hash of an object already used as a map key.
        return ((Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003) ^ Arrays.hashCode(this.encryptedBlob);
    }
}
