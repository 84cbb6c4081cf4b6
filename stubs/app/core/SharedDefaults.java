// Stand-in for a renamed shared singleton (an R8-merged holder of a default object): MultiTypeDelegate's kind 8 holds
// it. No caller reads anything from it.
package app.core;

public final class SharedDefaults {
    public static final SharedDefaults instance = new SharedDefaults();

    private SharedDefaults() {
    }
}
