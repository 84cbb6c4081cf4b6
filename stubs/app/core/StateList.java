// Stand-in for the Compose runtime's SnapshotStateList, renamed: a list whose iterator is a StateListIterator.
package app.core;

import java.util.ArrayList;
import java.util.ListIterator;

public final class StateList extends ArrayList<Object> {
    @Override
    public ListIterator<Object> listIterator() {
        return new StateListIterator(super.listIterator());
    }
}
