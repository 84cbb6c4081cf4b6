// Stand-in for Compose UI's composition locals LocalWindowInfo and LocalViewConfiguration (renamed). The host's
// window has the focus while it shows the composition.
package app.core;

public final class Locals {
    public static final ProvidableLocal windowInfo = new ProvidableLocal(() -> new WindowInfoImpl(true));
    public static final ProvidableLocal viewConfig = new ProvidableLocal(() -> ViewConfig.DEFAULT);

    private Locals() {
    }
}
