/*
 * Applies queued node fixups to a separate slot table, then moves the inserted group into the
 * target writer. Its arguments are read by index: 0 is the anchor, 1 is the source table and 2 is
 * the fixup list.
 */
package app.core;

public final class NodeInsertOp extends AnchorNodeBase {
    public static final NodeInsertOp INSTANCE = new NodeInsertOp(0, 3, 1);

    @Override
    public final void apply(Painter5 painter5, XboxSession xboxSession, Bounds bounds, Options options) {
        SlotTable slotTable = (SlotTable) painter5.argument(1);
        GroupAnchor groupAnchor = (GroupAnchor) painter5.argument(0);
        FixupList fixupList = (FixupList) painter5.argument(2);
        Bounds writer = slotTable.openWriter();
        try {
            // Unrealized pending fixups mean insert calls and end-insert calls did not match, so
            // applying would be incomplete.
            if (!fixupList.pending.isEmpty()) {
                ComposeChecks.runtimeError("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
                throw null;
            }
            fixupList.applier.executeAll(xboxSession, writer, options);
        } catch (Throwable th) {
            writer.close(false);
            throw th;
        }
        writer.close(true);
        // Move the inserted group from the fixup table into the target slots.
        bounds.beginInsert();
        // The anchor is resolved to an index in the source table only after the writer is closed.
        bounds.moveFrom(slotTable, slotTable.anchorIndex(groupAnchor));
        bounds.endInsert();
    }

    @Override
    public final String getParameterName(int i) {
        return ComposeChecks.sameParameter(i, 0) ? "anchor" : ComposeChecks.sameParameter(i, 1) ? "from" : ComposeChecks.sameParameter(i, 2) ? "fixups" : super.getParameterName(i);
    }

    public NodeInsertOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
