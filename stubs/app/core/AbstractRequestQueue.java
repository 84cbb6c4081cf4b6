// Stand-in for the AndroidX piece whose parcelled form can't be restored, renamed: fail() is what its creator calls.
package app.core;

public final class AbstractRequestQueue {
    private AbstractRequestQueue() {
    }

    public static void fail() {
        throw new UnsupportedOperationException("This type cannot be restored from a Parcel");
    }
}
