// Stand-in for kotlinx Channel's companion object (Channel.Factory), renamed: the channel capacities.
package app.core;

public final class Default {
    public static final Default INSTANCE = new Default();
    public static final int UNLIMITED = Integer.MAX_VALUE;
    public static final int RENDEZVOUS = 0;
    public static final int CONFLATED = -1;
    public static final int BUFFERED = -2;
    public static final int DEFAULT_BUFFER_CAPACITY = 64;

    private Default() {
    }
}
