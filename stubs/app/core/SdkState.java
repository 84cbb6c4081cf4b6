// Stand-in for the Facebook SDK's FacebookSdk initialization flag, renamed; nothing here initializes that SDK.
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SdkState {
    private SdkState() {
    }

    /** FacebookSdk.sdkInitialized: set once the SDK has been initialized. */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
