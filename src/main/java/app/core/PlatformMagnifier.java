/*
 * Wrapper over the Android Magnifier widget that forwards dismiss, update and show, and reports
 * its size packed into one long.
 */
package app.core;

import android.widget.Magnifier;

import app.core.PackedOffset;

public class PlatformMagnifier implements MagnifierApi {
    public final Magnifier magnifier;

    public PlatformMagnifier(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    public final void dismiss() {
        this.magnifier.dismiss();
    }

    public final long getSize() {
        // Width and height are packed together by PackedOffset into a single long.
        return PackedOffset.packInts(this.magnifier.getWidth(), this.magnifier.getHeight());
    }

    public final void update() {
        this.magnifier.update();
    }

    @Override
    public void show(long j2, long j3, float f) {
        // Only the x and y unpacked from the first argument position the magnifier.
        this.magnifier.show(PackedOffset.getX(j2), PackedOffset.getY(j2));
    }
}
