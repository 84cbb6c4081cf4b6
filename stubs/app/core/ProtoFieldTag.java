// Stand-in for Firebase encoders' AtProtobuf (ProtobufImpl), renamed: an instance of the ProtoField annotation for a tag.
package app.core;

import java.lang.annotation.Annotation;

public final class ProtoFieldTag implements ProtoField {
    private final int tag;

    public ProtoFieldTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoField.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProtoField && ((ProtoField) other).tag() == tag;
    }

    @Override
    public int hashCode() {
        // As Annotation.hashCode specifies: 127 * name.hashCode() ^ value.hashCode().
        return (127 * "tag".hashCode()) ^ Integer.hashCode(tag);
    }

    @Override
    public String toString() {
        return "@app.core.ProtoField(tag=" + tag + ")";
    }
}
