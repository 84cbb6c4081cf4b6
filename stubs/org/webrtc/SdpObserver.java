// Stand-in for the WebRTC Android SDK's SdpObserver (org.webrtc.SdpObserver): results of createOffer and set*Description.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
