/*
 * Delivers an event to a callback: directly when n is false, otherwise as an It task launched
 * through ql.X on v0().
 */
package app.core;

public final class Jt extends oI {
    public OI p;
    public nt q;

    public final void G0(OI callback, yA event) {
        if (this.n) {
            CoroutineContext context = ((CoroutineScopeImpl) v0()).context;
            YA ya = (YA) context.i(wx.f);
            Nn nn = null;
            // d is called only when the context has an element for wx.f; otherwise nn stays null.
            if (ya != null) {
                nn = ya.d(new d4(20, callback, event));
            }
            ql.X(v0(), null, null, new It(callback, event, nn, null), 3);
        } else {
            callback.b(event);
        }
    }

    @Override // o.oI
    public final boolean w0() {
        return false;
    }
}
