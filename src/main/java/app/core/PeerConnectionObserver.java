/*
 * Receives WebRTC peer connection callbacks and turns them into updates on objects shared with the
 * code that created it. Connection changes are logged, and FAILED or CLOSED stores an error
 * message on the session and counts down closedLatch. ICE connection states are reduced to an
 * IceConnectionStatus and recorded in the SessionState under its lock. Gathering completion counts
 * down gatheringDone, and each new candidate is appended to the shared list under the list's own
 * lock. The remaining callbacks do nothing.
 */
package app.core;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class PeerConnectionObserver implements PeerConnection.Observer {
    /**
     * Shared with the creator; writes lock on the list itself, so readers must hold the same lock
     * while iterating.
     */
    public final ArrayList candidates;
    public final CountDownLatch closedLatch;
    public final CountDownLatch gatheringDone;
    public final SessionState stats;
    public final XboxStreamer session;

    public PeerConnectionObserver(XboxStreamer session, SessionState stats, CountDownLatch gatheringDone, ArrayList candidates, CountDownLatch closedLatch) {
        this.session = session;
        this.stats = stats;
        this.gatheringDone = gatheringDone;
        this.candidates = candidates;
        this.closedLatch = closedLatch;
    }

    @Override
    public final void onSignalingChange(PeerConnection.SignalingState signalingState) {
    }

    @Override
    public final void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
        this.session.getClass();
        XboxStreamer.logMessage("ba\u011flant\u0131: " + peerConnectionState);
        // Both terminal states release the same latch, so a waiter can tell them apart only
        // through the stored error message.
        if (peerConnectionState == PeerConnection.PeerConnectionState.FAILED || peerConnectionState == PeerConnection.PeerConnectionState.CLOSED) {
            this.session.errorMessage = ""
                    + peerConnectionState + ")";
            this.closedLatch.countDown();
        }
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        this.session.getClass();
        XboxStreamer.logMessage("" + iceConnectionState);
        IceConnectionStatus iceConnectionStatus;
        // A null state is treated like any state not listed below.
        if (iceConnectionState == null) {
            iceConnectionStatus = IceConnectionStatus.OTHER;
        } else {
            switch (iceConnectionState) {
                // COMPLETED is folded into the connected case.
                case CONNECTED:
                case COMPLETED:
                    iceConnectionStatus = IceConnectionStatus.CONNECTED;
                    break;
                case DISCONNECTED:
                    iceConnectionStatus = IceConnectionStatus.DISCONNECTED;
                    break;
                case FAILED:
                    iceConnectionStatus = IceConnectionStatus.FAILED;
                    break;
                default:
                    iceConnectionStatus = IceConnectionStatus.OTHER;
            }
        }
        // Read before taking the lock; elapsedRealtime is monotonic, so changes to the wall clock
        // cannot distort the stored times.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        SessionState connectionSpecBuilder = this.stats;
        synchronized (connectionSpecBuilder) {
            switch (iceConnectionStatus.ordinal()) {
                // The first status clears any stored disconnect time, while the second stores one
                // only when none is set, so the earliest time of an ongoing outage is kept.
                case 0:
                    connectionSpecBuilder.iceDisconnectedAt = null;
                    break;
                case 1:
                    if (connectionSpecBuilder.iceDisconnectedAt == null) {
                        connectionSpecBuilder.iceDisconnectedAt = Long.valueOf(elapsedRealtime);
                    }
                    break;
                case 2:
                    // The failure flag is set here and never cleared in this class.
                    connectionSpecBuilder.iceFailed = true;
                    break;
                case 3:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    public final void onIceConnectionReceivingChange(boolean receiving) {
    }

    @Override
    public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        // Only COMPLETE releases the latch; intermediate gathering states are ignored.
        if (iceGatheringState == PeerConnection.IceGatheringState.COMPLETE) {
            this.gatheringDone.countDown();
        }
    }

    @Override
    public final void onIceCandidate(IceCandidate iceCandidate) {
        Intrinsics.checkNotNullParameter(iceCandidate, "candidate");
        synchronized (this.candidates) {
            // Each candidate is copied into an IceCandidateEntry with its line index, SDP text and
            // media id.
            this.candidates.add(new IceCandidateEntry(iceCandidate.sdpMLineIndex, iceCandidate.sdp, iceCandidate.sdpMid));
        }
    }

    @Override
    public final void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
    }

    @Override
    public final void onAddStream(MediaStream mediaStream) {
    }

    @Override
    public final void onRemoveStream(MediaStream mediaStream) {
    }

    @Override
    public final void onDataChannel(DataChannel dataChannel) {
    }

    @Override
    public final void onRenegotiationNeeded() {
    }
}
