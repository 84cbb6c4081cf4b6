// Stand-in for emoji2's flatbuffer MetadataItem, renamed: one emoji's id, size and codepoints in the metadata table.
package app.core;

import java.nio.ByteBuffer;

public final class MetadataRecord extends BaseElement {
    public int id() {
        int o = fieldOffset(4);
        return o != 0 ? ((ByteBuffer) buffer).getInt(o + position) : 0;
    }

    public short width() {
        int o = fieldOffset(12);
        return o != 0 ? ((ByteBuffer) buffer).getShort(o + position) : 0;
    }

    public short height() {
        int o = fieldOffset(14);
        return o != 0 ? ((ByteBuffer) buffer).getShort(o + position) : 0;
    }

    public int codepoints(int j) {
        int o = fieldOffset(16);
        return o != 0 ? ((ByteBuffer) buffer).getInt(vectorStart(o) + j * 4) : 0;
    }

    public int codepointsLength() {
        int o = fieldOffset(16);
        return o != 0 ? vectorLength(o) : 0;
    }
}
