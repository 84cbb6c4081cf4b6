/*
 * Immutable pairing of an InstanceFactory source with a Target, both set at construction.
 */
package app.core;

public final class LayoutPair {
    public final InstanceFactory source;
    public final Target target;

    public LayoutPair(InstanceFactory source, Target target) {
        this.source = source;
        this.target = target;
    };
}
