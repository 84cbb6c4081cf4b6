/*
 * Forwards only the creation callbacks of a WebRTC SDP operation to one ResultHolder; the set
 * callbacks are empty, so setting a description reports nothing through this observer.
 */
package app.core;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/** Receives the result of createOffer into a ResultHolder (the description, or the error). */
public final class OfferObserver implements SdpObserver {
    public final ResultHolder result;
    public final int kind;

    public OfferObserver(ResultHolder result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void onCreateSuccess(SessionDescription sdp) {
        this.result.succeed(sdp);
    }

    @Override
    public final void onSetSuccess() {
    }

    @Override
    public final void onCreateFailure(String error) {
        // WebRTC's error text goes to the holder unchanged.
        this.result.fail(error);
    }

    @Override
    public final void onSetFailure(String error) {
    }
}
