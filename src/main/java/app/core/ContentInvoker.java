package app.core;

public final class ContentInvoker implements pv {

    public final long timeoutMs;
    public final boolean enabled;
    public final int flags;
    public final int mask;

    public ContentInvoker(long timeoutMs, boolean enabled, int flags, int mask) {
        this.timeoutMs = timeoutMs;
        this.enabled = enabled;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public Object d(Object w, Object x) {
        ki h = (ki) w;
        ((Integer) x).getClass();
        // flags is forwarded with its lowest bit set.
        ThemeComponentsKt.loadingRing(
                timeoutMs,
                enabled,
                h,
                XT.t(flags | 1),
                mask);
        return ne0.a;
    }
}
