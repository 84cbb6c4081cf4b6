package app.core;

/**
 * One tap on the version line of the settings screen: the update channel after it, the tap count, and whether
 * this tap reached the seventh and so switched channel (the count then starts again).
 */
public final class ChannelStep {
    public final String channel;
    public final int index;
    public final boolean wrapped;

    public ChannelStep(String channel, int index, boolean wrapped) {
        this.channel = channel;
        this.index = index;
        this.wrapped = wrapped;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChannelStep)) {
            return false;
        }
        ChannelStep that = (ChannelStep) other;
        return channel.equals(that.channel) && index == that.index && wrapped == that.wrapped;
    }

    @Override
    public int hashCode() {
        return (channel.hashCode() * 31 + index) * 31 + (wrapped ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ChannelStep(channel=" + channel + ", index=" + index + ", wrapped=" + wrapped + ")";
    }
}
