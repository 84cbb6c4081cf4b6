// Stand-in for Compose animation's EnterTransition, renamed: how content appears (fade/slide/expand specs). The
// stand-in shows content at once; the spec is kept by name only.
package app.core;

public final class EnterAnim {
    public static final EnterAnim None = new EnterAnim("None");

    public final String spec;

    public EnterAnim(String spec) {
        this.spec = spec;
    }

    @Override
    public String toString() {
        return "EnterTransition(" + spec + ")";
    }
}
