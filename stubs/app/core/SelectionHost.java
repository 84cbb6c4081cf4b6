// Stand-in for Compose foundation's OffsetProvider, renamed: gives a selection handle's position as a packed offset.
package app.core;

public interface SelectionHost {
    long provide();
}
