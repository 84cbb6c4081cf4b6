// Stand-in for emoji2's TypefaceEmojiRasterizer (EmojiMetadata), renamed: one emoji of the metadata repo (a
// Dispatcher2 built from a Typeface and its MetadataList = FallbackList), with its cache flags.
package app.core;

import java.nio.ByteBuffer;

public final class MatchCallback {
    /** Bit 4: preferred system render (no span is added); the low bits record the glyph check. */
    public int flags;
    public final Dispatcher2 repo;
    public final int index;

    public MatchCallback(Dispatcher2 repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** The metadata item at index in the repo's MetadataList (MetadataList.list(item, index)). */
    public MetadataRecord metadataRecord() {
        FallbackList list = (FallbackList) repo.first;
        MetadataRecord item = new MetadataRecord();
        int o = list.fieldOffset(6);
        if (o != 0) {
            ByteBuffer bb = (ByteBuffer) list.buffer;
            int at = list.vectorStart(o) + index * 4;
            item.assign(at + bb.getInt(at), bb);
        }
        return item;
    }

    public int getId() {
        return metadataRecord().id();
    }

    public int codepointAt(int i) {
        return metadataRecord().codepoints(i);
    }

    public int codepointsLength() {
        return metadataRecord().codepointsLength();
    }

    public boolean isPreferredSystemRender() {
        return (flags & 4) > 0;
    }
}
