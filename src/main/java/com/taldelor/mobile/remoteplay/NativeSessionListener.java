/*
 * Callback for session events, each with a type, a code and a name.
 */
package com.taldelor.mobile.remoteplay;

public interface NativeSessionListener {
    void onEvent(int type, int code, String name);
}
