/*
 * Immutable value wrapper around a list of log requests, comparing, hashing and printing by that
 * list alone.
 */
package app.core;

import java.util.ArrayList;

public final class BatchedLogRequest extends AbstractBatchedLogRequest {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractBatchedLogRequest)) {
            return false;
        }
        // Equality is delegated to the two lists, so batches holding equal requests in the same
        // order are equal.
        ArrayList otherLogRequests = ((BatchedLogRequest) ((AbstractBatchedLogRequest) obj)).logRequests;
        return this.logRequests.equals(otherLogRequests);
    }

    @Override
    public final int hashCode() {
        // Mixing in 1000003 keeps the hash distinct from that of the bare list.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
