package app.core;

public final class cP extends ZO {
    /**
     * Adds nothing to ZO; the arguments go straight to its constructor.
     */
    public cP(final UO trieNode, final Oc0[] array) {
        super(trieNode, array);
    }
}
