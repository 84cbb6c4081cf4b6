// Stand-in for one of ML Kit text recognition's protobuf-lite enum verifiers (renamed); listed in a message's field
// info (no member is called).
package app.core;

public final class ProtoFieldNames {
    public static final ProtoFieldNames fieldName = new ProtoFieldNames();

    private ProtoFieldNames() {
    }
}
