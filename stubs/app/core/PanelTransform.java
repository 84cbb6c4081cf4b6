// Stand-in for Compose foundation's HandlePositionProvider (renamed): places a handle's popup at the handle's
// position (host), hung from the corner the alignment names.
package app.core;

public final class PanelTransform {
    public final HandleAlignment alignment;
    public final SelectionHost host;

    public PanelTransform(HandleAlignment alignment, SelectionHost host) {
        this.alignment = alignment;
        this.host = host;
    }

    /** The popup's top-left corner (packed int offset) for a popup of the given width at the handle's position. */
    public long position(int popupWidth) {
        long at = host.provide();
        int x = Math.round(PackedOffset.x(at));
        int y = Math.round(PackedOffset.y(at));
        switch (alignment) {
            case TopRight:
                x -= popupWidth;
                break;
            case TopMiddle:
                x -= popupWidth / 2;
                break;
            default:
                break;
        }
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
