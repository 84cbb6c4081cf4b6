// Stand-in for OkHttp's internal Util, renamed: the shared empty byte array and the client's name for thread names.
package app.core;

public final class InternalUtil {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    /** okHttpName: "OkHttp" (OkHttpClient's name without package and "Client"). */
    public static final String clientName = "OkHttp";

    private InternalUtil() {
    }
}
