// Stand-in for ML Kit text recognition's bundled protobuf-lite runtime, under the library's own obfuscated name:
// zbtz is GeneratedMessageLite.Builder: it copies the default instance on first write (zbn) and hands the
// message out on build (zbk).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public class zbtz implements zbvn {
    protected final zbuf defaultInstance;
    protected zbuf zba;
    private boolean mutable;

    protected zbtz(zbuf defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.zba = defaultInstance;
    }

    /** copyOnWrite */
    protected final void zbn() {
        if (!mutable) {
            zba = (zbuf) defaultInstance.zbb(4, null, null);
            mutable = true;
        }
    }

    /** build */
    public final zbuf zbk() {
        mutable = false;
        return zba;
    }
}
