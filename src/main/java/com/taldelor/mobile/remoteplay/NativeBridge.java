/*
 * Singleton over the native library taldelor-jni: discovery, registration, wake and streaming
 * session calls. Native code fills a NativeOutcome, and callbacks go to NativeFrameListener and
 * NativeSessionListener. getAvailable reads a lazily computed Boolean. isLibraryLoaded and
 * computeAvailable run the load-and-init check directly on every call.
 */
package com.taldelor.mobile.remoteplay;

import app.core.ActionTask;
import app.core.ColorConverter;
import app.core.ValueHolder;

public final class NativeBridge {
    public static final int $stable = 8;

    public static final int EVENT_CONNECTED = 1;
    public static final int EVENT_LOGIN_PIN = 2;
    public static final int EVENT_QUIT = 3;
    /**
     * The eight QUIT_ values are distinct and cover 1 through 8.
     */
    public static final int QUIT_CONSOLE_CLOSED = 8;
    public static final int QUIT_IN_USE = 2;
    public static final int QUIT_NETWORK = 4;
    public static final int QUIT_OTHER = 5;
    public static final int QUIT_PSN_REGIST_FAILED = 7;
    public static final int QUIT_REFUSED = 3;
    public static final int QUIT_RP_CRASHED = 6;
    public static final int QUIT_STOPPED = 1;
    public static final NativeBridge INSTANCE = new NativeBridge();
    /**
     * getAvailable casts this holder's value to Boolean, so the holder must yield a Boolean.
     */
    private static final ValueHolder availableDelegate = ColorConverter.lazyOf(new ActionTask(25));

    private NativeBridge() {
    }

    private static final native int init();

    public final boolean getAvailable() {
        return ((Boolean) availableDelegate.getValue()).booleanValue();
    }

    /** Loads the library once per call and reports whether its init returned 0. */
    public static boolean isLibraryLoaded() {
        return available_delegate$lambda$0();
    }

    public static boolean computeAvailable() {
        return available_delegate$lambda$0();
    }

    /**
     * True only when loading succeeds and the native init returns 0. UnsatisfiedLinkError gives
     * false, and any other Throwable propagates to the caller.
     */
    private static final boolean available_delegate$lambda$0() {
        boolean loaded = false;
        try {
            System.loadLibrary("taldelor-jni");
            if (init() == 0) {
                loaded = true;
            }
        } catch (UnsatisfiedLinkError e) {
            // Library missing: report as unavailable.
        }
        return loaded;
    }

    public static final native String[] discover(String[] instanceName, int familyFilter);

    public static final native void register(String host, byte[] pin, int pinType, NativeOutcome out);

    public static final native String sessionErrors(long handle);

    public static final native long sessionFrames(long session);

    public static final native int sessionSetLoginPin(long handle, byte[] pin);

    /**
     * The long it returns is the value that the other session calls take as their session or
     * handle argument.
     */
    public static final native long sessionStart(String host, byte[] registKey, byte[] morning, byte[] nickname, int userId, int videoDecoderType, NativeFrameListener onFrame, boolean h265, NativeSessionListener listener, NativeOutcome out);

    public static final native void sessionStop(long session);

    public static final native int wake(String host, long credential);
}
