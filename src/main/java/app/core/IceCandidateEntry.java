package app.core;

/** One ICE candidate as exchanged with the Xbox service: m-line index, candidate line, media id. */
public final class IceCandidateEntry {
    public final int sdpMLineIndex;
    public final String candidate;
    public final String sdpMid;

    public IceCandidateEntry(int sdpMLineIndex, String candidate, String sdpMid) {
        this.sdpMLineIndex = sdpMLineIndex;
        this.candidate = candidate;
        this.sdpMid = sdpMid;
    }

    @Override
    public String toString() {
        return "IceCandidate(sdpMLineIndex=" + sdpMLineIndex + ", candidate=" + candidate + ", sdpMid=" + sdpMid + ')';
    }
}
