// Stand-in for one of ML Kit text recognition's protobuf-lite enum verifiers (renamed); listed in a message's field
// info (no member is called).
package app.core;

public final class ValueVerifier {
    public static final ValueVerifier DEFAULT = new ValueVerifier();

    private ValueVerifier() {
    }
}
