// Stand-in for the WebRTC Android SDK's MediaStreamTrack (org.webrtc.MediaStreamTrack): an audio or video track that can be enabled and ended.
package org.webrtc;

public class MediaStreamTrack {
    public enum State {
        LIVE, ENDED
    }

    public enum MediaType {
        MEDIA_TYPE_AUDIO, MEDIA_TYPE_VIDEO
    }

    private final String id;
    private volatile boolean enabled = true;
    volatile State state = State.LIVE;

    MediaStreamTrack(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        this.enabled = enable;
        return true;
    }

    public State state() {
        return state;
    }
}
