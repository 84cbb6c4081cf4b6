/*
 * Bridges WebRTC's callbacks for setting a session description to a ResultHolder: success
 * completes it with Unit, failure with the error text.
 */
package app.core;

import kotlin.Unit;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/** Receives the result of setLocalDescription/setRemoteDescription into a ResultHolder. */
public final class SdpResultObserver implements SdpObserver {
    public final ResultHolder result;
    public final int kind;

    public SdpResultObserver(ResultHolder result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    /**
     * Create results are ignored, so a create call observed by this object never completes the
     * holder.
     */
    @Override
    public final void onCreateSuccess(SessionDescription sdp) {
    }

    @Override
    public final void onSetSuccess() {
        this.result.succeed(Unit.INSTANCE);
    }

    @Override
    public final void onCreateFailure(String error) {
    }

    @Override
    public final void onSetFailure(String error) {
        this.result.fail(error);
    }
}
