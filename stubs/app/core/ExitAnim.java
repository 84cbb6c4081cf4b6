// Stand-in for Compose animation's ExitTransition, renamed: how content leaves (fade/slide/shrink specs). The
// stand-in removes content at once; the spec is kept by name only.
package app.core;

public final class ExitAnim {
    public static final ExitAnim None = new ExitAnim("None");

    public final String spec;

    public ExitAnim(String spec) {
        this.spec = spec;
    }

    @Override
    public String toString() {
        return "ExitTransition(" + spec + ")";
    }
}
