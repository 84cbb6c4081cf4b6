// Stand-in for Compose UI's focus-search outcomes (FocusRequester.Default / Cancel as the embedded-view enter/exit callbacks return them), renamed.
package app.core;

public final class FocusResult {
    /** The move was handled here (focus settled). */
    public static final FocusResult DONE = new FocusResult("DONE");
    /** Not handled here: the default focus search goes on. */
    public static final FocusResult PASS = new FocusResult("PASS");

    public final String name;

    private FocusResult(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
