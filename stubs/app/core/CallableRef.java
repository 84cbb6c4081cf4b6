// Stand-in for Kotlin's CallableReference (renamed): what a property or function reference records (bound receiver b,
// owner class, name, JVM signature, flags); equal references have the same owner, name, signature and receiver.
package app.core;

import java.util.Objects;

public abstract class CallableRef {
    /** The bound receiver (Kotlin's CallableReference.receiver). */
    public final Object b;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public CallableRef(Object receiver, Class owner, String name, String signature, int flags) {
        this.b = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public Object getBoundReceiver() {
        return b;
    }

    /** CallableReference.getReflected: the reflected callable; without full reflection, the reference itself. */
    public Object getReflected() {
        return this;
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallableRef)) {
            return false;
        }
        CallableRef that = (CallableRef) other;
        return Objects.equals(owner, that.owner) && name.equals(that.name) && signature.equals(that.signature)
                && Objects.equals(b, that.b);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(owner) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "property " + name;
    }
}
