package app.core;

/**
 * Small shared function objects of the app; kind selects the body. Kind 22 is the wall clock that
 * PairingCodeManager times its codes with.
 */
public final class SharedLambdas implements Clock {
    public final int kind;

    public SharedLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 22:
                return Long.valueOf(System.currentTimeMillis());
            default:
                throw new IllegalStateException("SharedLambdas kind " + kind);
        }
    }
}
