package app.core;

public final class Jn implements jV {
    public Kn b;
    public final mv a;

    public Jn(mv effect) {
        this.a = effect;
    }

    @Override // o.jV
    public final void a() {
        Ln scope = Vi0.b;
        this.b = (Kn) this.a.e(scope);
    }

    @Override // o.jV
    public final void b() {
    }

    @Override // o.jV
    public final void c() {
        Kn disposable = this.b;
        if (disposable != null) {
            disposable.dispose();
        }
        this.b = null;
    }
}
