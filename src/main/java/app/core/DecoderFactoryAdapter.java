package app.core;

import org.webrtc.VideoDecoderFactory;

/**
 * Video decoder factory handed to the peer connection factory; it keeps the streamer's decode
 * callbacks (timing of each decoded frame). The WebRTC stand-in delivers decoded frames itself and
 * asks it for no decoder.
 */
public final class DecoderFactoryAdapter implements VideoDecoderFactory {
    public final Object callbacks;

    public DecoderFactoryAdapter(Object callbacks) {
        this.callbacks = callbacks;
    }
}
