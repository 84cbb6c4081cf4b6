/*
 * Thread factory that passes 10 to its base constructor.
 */
package com.google.android.gms.internal.base;

import app.core.ThreadFactoryBase;

public final class zam extends ThreadFactoryBase {
    public zam() {
        super(10);
    }
}
