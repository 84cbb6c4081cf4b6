// Stand-in for the WebRTC Android SDK's DataChannel (org.webrtc.DataChannel): a labelled message channel of the stand-in peer connection. It opens when
// the peer connection's link to the remote side is up; send() hands the message to that link, and messages from
// the remote side with this label reach the observer.
package org.webrtc;

import java.nio.ByteBuffer;

public class DataChannel {
    public static class Init {
        public boolean ordered = true;
        public String protocol = "";
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        /** Declared as throwing org.json's checked exception: the app's observer builds JSON replies here. */
        void onMessage(Buffer buffer) throws org.json.JSONException;
    }

    public enum State {
        CONNECTING, OPEN, CLOSING, CLOSED
    }

    private final PeerConnection owner;
    private final String label;
    final Init init;
    private volatile State state = State.CONNECTING;
    private volatile Observer observer;

    DataChannel(PeerConnection owner, String label, Init init) {
        this.owner = owner;
        this.label = label;
        this.init = init;
    }

    public String label() {
        return label;
    }

    public State state() {
        return state;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    public void unregisterObserver() {
        this.observer = null;
    }

    /** Sends the remaining bytes of the buffer; false when the channel is not open or the link fails. */
    public boolean send(Buffer buffer) {
        if (state != State.OPEN) {
            return false;
        }
        byte[] bytes = new byte[buffer.data.remaining()];
        buffer.data.get(bytes);
        return owner.sendChannelMessage(label, buffer.binary, bytes);
    }

    public void close() {
        setState(State.CLOSED);
    }

    public void dispose() {
        state = State.CLOSED;
        observer = null;
    }

    void setState(State newState) {
        if (state == newState || state == State.CLOSED) {
            return;
        }
        state = newState;
        Observer o = observer;
        if (o != null) {
            o.onStateChange();
        }
    }

    void receive(byte[] bytes, boolean binary) {
        Observer o = observer;
        if (o != null && state == State.OPEN) {
            try {
                o.onMessage(new Buffer(ByteBuffer.wrap(bytes), binary));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
