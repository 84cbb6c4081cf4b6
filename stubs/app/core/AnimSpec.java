// Stand-in for Compose animation's AnimationSpec, renamed: a spec that turns into a vectorized spec for a converter.
package app.core;

public interface AnimSpec {
    /** AnimationSpec.vectorize(converter). */
    VectorizedSpec vectorize(Input converter);

    /** The spec vectorized for plain floats. */
    default Skippable vectorizeFloat() {
        VectorizedSpec spec = vectorize(null);
        return spec instanceof Skippable ? (Skippable) spec : null;
    }
}
