/*
 * Registers a broadcast receiver and returns what registerReceiver returns. When zan.zaa() is
 * true, the call form with a flags argument is used; otherwise the plain two-argument form is
 * used.
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import app.core.ReceiverBase;

public final class zao extends ReceiverBase {
    @ResultIgnorabilityUnspecified
    @Deprecated
    public static Intent zaa(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (zan.zaa()) {
            // zan.zaa() is called again here, so the flags are 2 if it still returns true and 0 if
            // not.
            return context.registerReceiver(broadcastReceiver, intentFilter, true != zan.zaa() ? 0 : 2);
        }
        return context.registerReceiver(broadcastReceiver, intentFilter);
    }
}
