// Stand-in for Google datatransport's TransportContext, renamed: where events go (backend name, priority, extras).
package app.core;

import java.util.Arrays;

/**
 * An immutable event destination, equal to another when backend name, extras bytes and priority
 * all match; Builder starts at DEFAULT priority and build refuses a missing backend name.
 */
public final class TransportDestination {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportDestination(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static Builder builder() {
        return new Builder().setPriority(Priority.DEFAULT);
    }

    /** The same destination at another priority. */
    public TransportDestination withPriority(Priority priority) {
        return new TransportDestination(backendName, extras, priority);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TransportDestination)) {
            return false;
        }
        TransportDestination other = (TransportDestination) o;
        return backendName.equals(other.backendName) && Arrays.equals(extras, other.extras) && priority == other.priority;
    }

    @Override
    public int hashCode() {
        return (backendName.hashCode() * 1000003 ^ Arrays.hashCode(extras)) * 1000003 ^ priority.hashCode();
    }

    @Override
    public String toString() {
        return "TransportContext(" + backendName + ", " + priority + ", "
                + (extras == null ? "" : android.util.Base64.encodeToString(extras, android.util.Base64.NO_WRAP)) + ")";
    }

    public static final class Builder {
        private String backendName;
        private byte[] extras;
        private Priority priority;

        public Builder setBackendName(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = backendName;
            return this;
        }

        public byte[] getExtras() {
            return extras;
        }

        public Builder setExtras(byte[] extras) {
            this.extras = extras;
            return this;
        }

        public Priority getPriority() {
            return priority;
        }

        public Builder setPriority(Priority priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }

        public TransportDestination build() {
            if (backendName == null || priority == null) {
                throw new IllegalStateException("Missing required properties: backendName priority");
            }
            return new TransportDestination(backendName, extras, priority);
        }
    }
}
