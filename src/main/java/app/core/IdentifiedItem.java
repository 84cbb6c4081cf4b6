package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * A media file attached to a problem report: its size in bytes, its content URI (the id), the
 * display name and the MIME type. The other fields name the same values for the callers that
 * read them so (text = name, sizeBytes/length/rowId = size, uri/identifier = id, contacts = MIME type).
 */
public final class IdentifiedItem {
    public final long sizeBytes;
    public final String id;
    public final String name;
    public final String mimeType;

    public final String text;
    public final String uri;
    public final String identifier;
    public final String contacts;
    public final long length;
    public final long rowId;

    public IdentifiedItem(long sizeBytes, String id, String name, String mimeType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.sizeBytes = sizeBytes;
        this.id = id;
        this.name = name;
        this.mimeType = mimeType;
        this.text = name;
        this.uri = id;
        this.identifier = id;
        this.contacts = mimeType;
        this.length = sizeBytes;
        this.rowId = sizeBytes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentifiedItem)) {
            return false;
        }
        IdentifiedItem item = (IdentifiedItem) other;
        return this.sizeBytes == item.sizeBytes && this.id.equals(item.id) && this.name.equals(item.name)
                && this.mimeType.equals(item.mimeType);
    }

    @Override
    public int hashCode() {
        return ((Long.hashCode(this.sizeBytes) * 31 + this.id.hashCode()) * 31 + this.name.hashCode()) * 31
                + this.mimeType.hashCode();
    }

    @Override
    public String toString() {
        return "Attachment(id=" + this.id + ", name=" + this.name + ", sizeBytes=" + this.sizeBytes + ", mimeType="
                + this.mimeType + ")";
    }
}
