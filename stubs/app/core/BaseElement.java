// Stand-in for Compose text's SystemFontFamily, renamed: the font families the platform resolves itself
// (DefaultFontFamily = FallbackList). The renamer merged FlatBuffers' Table into the same name, so it also
// carries a table's buffer, position and vtable lookup (emoji2's MetadataList = FallbackList reads them).
package app.core;

import java.nio.ByteBuffer;

public abstract class BaseElement extends FontFamilyBase {
    /** Table.bb: the buffer the table lives in. */
    public Object buffer;
    /** Table.bb_pos: where the table starts in buffer. */
    public int position;

    /** Table.__reset/__assign: points this table at position in buffer. */
    public void assign(int position, ByteBuffer buffer) {
        this.buffer = buffer;
        this.position = position;
    }

    /** Table.__offset: the field's offset from the table start, or 0 when the field is absent. */
    public int fieldOffset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }

    /** Table.__vector: the start of the vector the field at offset refers to. */
    public int vectorStart(int offset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int at = offset + position;
        return at + bb.getInt(at) + 4;
    }

    /** Table.__vector_len: the length of the vector the field at offset refers to. */
    public int vectorLength(int offset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int at = offset + position;
        at += bb.getInt(at);
        return bb.getInt(at);
    }
}
