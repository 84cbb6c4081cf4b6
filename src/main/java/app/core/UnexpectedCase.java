package app.core;

/** A `when` over an enum met a value it has no branch for. */
public final class UnexpectedCase extends RuntimeException {
    public UnexpectedCase() {
        super();
    }
}
