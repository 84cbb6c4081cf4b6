package app.core;

import kotlin.jvm.functions.Function1;

public final class Jn implements jV {
    public Kn b;
    public final Function1 a;

    public Jn(Function1 effect) {
        this.a = effect;
    }

    @Override // o.jV
    public final void a() {
        Ln scope = Vi0.b;
        this.b = (Kn) this.a.invoke(scope);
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
