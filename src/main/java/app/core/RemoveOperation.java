/*
 * Operation that reads int slot 0 as the start index and slot 1 as the count, then removes that
 * range from the current NodeCoordinator; intParamName labels those slots.
 */
package app.core;

public final class RemoveOperation extends AnchorNodeBase {
    public static final RemoveOperation INSTANCE = new RemoveOperation(2, 0, 2);

    @Override
    public final void execute(Painter5 node, XboxSession query, SlotWriter slotEditor, Options rememberEvents) {
        int index = node.getInt(0);
        int count = node.getInt(1);
        ((NodeCoordinator) query.current).removeRange(index, count);
    }

    @Override
    public final String intParamName(int i) {
        if (MiscUtils.sameInt(i, 0)) {
            return "removeIndex";
        }
        if (MiscUtils.sameInt(i, 1)) {
            return "count";
        }
        return super.intParamName(i);
    }

    public RemoveOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
