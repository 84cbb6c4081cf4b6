package app.core;

public final class Jj implements Ek {
    public final uk a;

    public Jj(uk context) {
        this.a = context;
    }

    @Override // app.core.Ek
    public final uk b() {
        return this.a;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.a + ")";
    }
}
