// Stand-in for kotlin.collections.AbstractSet, renamed: a read-only set whose size is the subclass's entry count
// (getSize renamed getEntryCount); equality and hashing follow the Set contract.
package app.core;

import java.util.AbstractSet;

public abstract class AbstractSetView extends AbstractSet implements IterableMarker {
    public abstract int getEntryCount();

    @Override
    public int size() {
        return getEntryCount();
    }
}
