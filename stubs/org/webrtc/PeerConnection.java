// Stand-in for the WebRTC Android SDK's PeerConnection (org.webrtc.PeerConnection). No media engine or ICE/DTLS/SCTP
// stack is served here, so this is a plain stand-in that keeps the offer/answer, ICE and data-channel steps:
// - createOffer writes an SDP offer string (BUNDLE, one m-line per data-channel section and transceiver, opus with
//   useinbandfec=1, ice-ufrag/pwd, fingerprint); set{Local,Remote}Description keep the strings and move the
//   signaling state; after the local description a host candidate on 127.0.0.1 is gathered and gathering completes.
// - addIceCandidate (and a=candidate lines of the remote SDP) queue the remote candidates; they are tried in order as
//   TCP connections to their address and port. The first that connects is the link: ICE and the connection go to
//   CONNECTED and every data channel opens. Without a link 10 s after the first remote candidate, both go FAILED.
// - The link carries frames (DataOutputStream): byte 0 = hello (UTF local ice-ufrag, UTF remote ice-ufrag), sent
//   first by this side; byte 1 = data-channel message (UTF label, boolean binary, int length, bytes), both ways;
//   byte 2 = video frame from the remote side (int width, int height, long timestampNs, int length, I420 bytes),
//   handed to the receiving video tracks' sinks. When the link ends, the channels close and ICE disconnects.
// Observer and SdpObserver callbacks run on the connection's own signaling thread.
package org.webrtc;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class PeerConnection {
    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED
    }

    public enum PeerConnectionState {
        NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED
    }

    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public enum IceGatheringState {
        NEW, GATHERING, COMPLETE
    }

    public enum SdpSemantics {
        PLAN_B, UNIFIED_PLAN
    }

    public static class IceServer {
        public final List<String> urls;

        private IceServer(List<String> urls) {
            this.urls = urls;
        }

        public static Builder builder(String url) {
            return new Builder(url);
        }

        public static class Builder {
            private final String url;

            private Builder(String url) {
                this.url = url;
            }

            public IceServer createIceServer() {
                return new IceServer(List.of(url));
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();
    }

    private static final long CONNECT_LIMIT_MS = 10000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Observer observer;
    private final ExecutorService signaling = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "PeerConnection-signaling");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, DataChannel> dataChannels = new LinkedHashMap<>();
    private final List<RtpTransceiver> transceivers = new ArrayList<>();
    /** m-line sections in the order they were added: "application" or a transceiver. */
    private final List<Object> sections = new ArrayList<>();
    private final LinkedBlockingQueue<IceCandidate> remoteCandidates = new LinkedBlockingQueue<>();
    private final String iceUfrag = randomToken(4);
    private final String icePwd = randomToken(22);
    private final long sessionId = Math.abs(RANDOM.nextLong() >> 1);
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private Thread connector;
    private volatile Socket link;
    private DataOutputStream out;
    private volatile boolean closed;
    private long framesReceived;
    private long bytesReceived;
    private int lastWidth;
    private int lastHeight;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    private static String randomToken(int length) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    private void post(Runnable task) {
        if (!signaling.isShutdown()) {
            signaling.execute(task);
        }
    }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        synchronized (this) {
            if (closed) {
                return null;
            }
            if (!sections.contains("application")) {
                sections.add("application");
            }
            DataChannel channel = new DataChannel(this, label, init);
            dataChannels.put(label, channel);
            return channel;
        }
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack.MediaType mediaType, RtpTransceiver.RtpTransceiverInit init) {
        synchronized (this) {
            if (closed) {
                return null;
            }
            String mid = String.valueOf(sections.size());
            String trackId = randomToken(8);
            MediaStreamTrack track = mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO
                    ? new VideoTrack(trackId) : new MediaStreamTrack(trackId);
            RtpTransceiver transceiver = new RtpTransceiver(mediaType, init.direction, mid, track);
            transceivers.add(transceiver);
            sections.add(transceiver);
            return transceiver;
        }
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            if (closed) {
                sdpObserver.onCreateFailure("PeerConnection is closed.");
                return;
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, buildOffer()));
        });
    }

    private synchronized String buildOffer() {
        // The fingerprint is 32 random bytes drawn anew for every offer, so two offers from one
        // connection carry different values; the SDK's fingerprint is the SHA-256 digest of the
        // connection's DTLS certificate and stays the same across offers.
        StringBuilder fingerprint = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            fingerprint.append(i == 0 ? "" : ":").append(String.format(Locale.ROOT, "%02X", RANDOM.nextInt(256)));
        }
        StringBuilder sdp = new StringBuilder();
        sdp.append("v=0\r\no=- ").append(sessionId).append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        sdp.append("a=group:BUNDLE");
        for (int i = 0; i < sections.size(); i++) {
            sdp.append(' ').append(i);
        }
        sdp.append("\r\na=extmap-allow-mixed\r\na=msid-semantic: WMS\r\n");
        for (int i = 0; i < sections.size(); i++) {
            Object section = sections.get(i);
            String common = "c=IN IP4 0.0.0.0\r\na=ice-ufrag:" + iceUfrag + "\r\na=ice-pwd:" + icePwd
                    + "\r\na=ice-options:trickle renomination\r\na=fingerprint:sha-256 " + fingerprint
                    + "\r\na=setup:actpass\r\na=mid:" + i + "\r\n";
            if (section instanceof RtpTransceiver) {
                RtpTransceiver t = (RtpTransceiver) section;
                String direction = t.direction.name().toLowerCase(Locale.ROOT).replace("_", "");
                // Each media section carries a single codec, opus on payload type 111 or H264 on
                // 96; the SDK's offer lists every codec that its encoder and decoder factories
                // support.
                if (t.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO) {
                    sdp.append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\n").append(common).append("a=").append(direction)
                            .append("\r\na=rtcp-mux\r\na=rtpmap:111 opus/48000/2\r\na=rtcp-fb:111 transport-cc\r\n")
                            .append("a=fmtp:111 minptime=10;useinbandfec=1\r\n");
                } else {
                    sdp.append("m=video 9 UDP/TLS/RTP/SAVPF 96\r\n").append(common).append("a=").append(direction)
                            .append("\r\na=rtcp-mux\r\na=rtcp-rsize\r\na=rtpmap:96 H264/90000\r\n")
                            .append("a=rtcp-fb:96 nack pli\r\na=fmtp:96 level-asymmetry-allowed=1;")
                            .append("packetization-mode=1;profile-level-id=42e01f\r\n");
                }
            } else {
                sdp.append("m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\n").append(common)
                        .append("a=sctp-port:5000\r\na=max-message-size:262144\r\n");
            }
        }
        return sdp.toString();
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            if (closed || sdp == null || sdp.description == null) {
                sdpObserver.onSetFailure("SessionDescription is NULL or connection is closed.");
                return;
            }
            boolean first;
            synchronized (this) {
                first = localDescription == null;
                localDescription = sdp;
            }
            // Only a local offer changes the signaling state here; the SDK also reports STABLE
            // when a local answer is set after a remote offer.
            if (sdp.type == SessionDescription.Type.OFFER) {
                observer.onSignalingChange(SignalingState.HAVE_LOCAL_OFFER);
            }
            sdpObserver.onSetSuccess();
            if (first) {
                observer.onIceGatheringChange(IceGatheringState.GATHERING);
                int port = 49152 + RANDOM.nextInt(16384);
                observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 " + port
                        + " typ host generation 0 ufrag " + iceUfrag + " network-id 1"));
                observer.onIceGatheringChange(IceGatheringState.COMPLETE);
            }
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            if (closed || sdp == null || sdp.description == null) {
                sdpObserver.onSetFailure("SessionDescription is NULL or connection is closed.");
                return;
            }
            synchronized (this) {
                if (sdp.type == SessionDescription.Type.ANSWER && (localDescription == null
                        || localDescription.type != SessionDescription.Type.OFFER)) {
                    sdpObserver.onSetFailure("Failed to set remote answer sdp: Called in wrong state: stable");
                    return;
                }
                // Any text containing "m=" is accepted here; the SDK parses the whole description
                // and fails on a malformed one.
                if (!sdp.description.contains("m=")) {
                    sdpObserver.onSetFailure("Failed to parse SessionDescription. Expect line: v=");
                    return;
                }
                remoteDescription = sdp;
            }
            // STABLE is reported whatever the description type; the SDK moves to HAVE_REMOTE_OFFER
            // when a remote offer is set and reaches STABLE only on an answer.
            observer.onSignalingChange(SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            int index = 0;
            for (String line : sdp.description.split("\r?\n")) {
                if (line.startsWith("m=")) {
                    index++;
                } else if (line.startsWith("a=candidate:")) {
                    addIceCandidate(new IceCandidate(String.valueOf(Math.max(0, index - 1)), Math.max(0, index - 1),
                            line.substring(2)));
                }
            }
        });
    }

    /** Queues a remote candidate; false before the remote description or when it is not a candidate line. */
    public boolean addIceCandidate(IceCandidate candidate) {
        synchronized (this) {
            if (closed || remoteDescription == null || candidate == null || candidate.sdp == null) {
                return false;
            }
            String[] parts = candidate.sdp.trim().split(" ");
            if (!parts[0].startsWith("candidate:") || parts.length < 8) {
                return false;
            }
            try {
                Integer.parseInt(parts[5]);
            } catch (NumberFormatException e) {
                return false;
            }
            remoteCandidates.add(candidate);
            if (connector == null) {
                connector = new Thread(this::connect, "PeerConnection-ice");
                connector.setDaemon(true);
                connector.start();
            }
            return true;
        }
    }

    private void connect() {
        post(() -> {
            observer.onIceConnectionChange(IceConnectionState.CHECKING);
            observer.onConnectionChange(PeerConnectionState.CONNECTING);
        });
        long deadline = System.currentTimeMillis() + CONNECT_LIMIT_MS;
        while (!closed) {
            IceCandidate candidate;
            try {
                candidate = remoteCandidates.poll(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                return;
            }
            if (candidate == null) {
                if (System.currentTimeMillis() > deadline) {
                    post(() -> {
                        observer.onIceConnectionChange(IceConnectionState.FAILED);
                        observer.onConnectionChange(PeerConnectionState.FAILED);
                    });
                    return;
                }
                continue;
            }
            String[] parts = candidate.sdp.trim().split(" ");
            String address = parts[4].replace("[", "").replace("]", "");
            int port = Integer.parseInt(parts[5]);
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(address, port), 2000);
                socket.setTcpNoDelay(true);
                DataOutputStream stream = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
                String remoteUfrag = "";
                for (String line : remoteDescription.description.split("\r?\n")) {
                    if (line.startsWith("a=ice-ufrag:")) {
                        remoteUfrag = line.substring("a=ice-ufrag:".length());
                        break;
                    }
                }
                synchronized (stream) {
                    stream.writeByte(0);
                    stream.writeUTF(iceUfrag);
                    stream.writeUTF(remoteUfrag);
                    stream.flush();
                }
                out = stream;
                link = socket;
            } catch (IOException | RuntimeException e) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
                continue;
            }
            post(() -> {
                observer.onIceConnectionChange(IceConnectionState.CONNECTED);
                observer.onConnectionChange(PeerConnectionState.CONNECTED);
            });
            for (DataChannel channel : channels()) {
                channel.setState(DataChannel.State.OPEN);
            }
            read(link);
            return;
        }
    }

    private synchronized List<DataChannel> channels() {
        return new ArrayList<>(dataChannels.values());
    }

    private void read(Socket socket) {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()))) {
            while (!closed) {
                int kind = in.readUnsignedByte();
                if (kind == 1) {
                    String label = in.readUTF();
                    boolean binary = in.readBoolean();
                    byte[] bytes = new byte[in.readInt()];
                    in.readFully(bytes);
                    DataChannel channel;
                    synchronized (this) {
                        channel = dataChannels.get(label);
                    }
                    if (channel != null) {
                        channel.receive(bytes, binary);
                    }
                } else if (kind == 2) {
                    int width = in.readInt();
                    int height = in.readInt();
                    long timestampNs = in.readLong();
                    byte[] bytes = new byte[in.readInt()];
                    in.readFully(bytes);
                    deliverFrame(width, height, timestampNs, bytes);
                } else {
                    throw new IOException("Unknown frame kind " + kind);
                }
            }
        } catch (IOException e) {
            // The link ended.
        }
        if (!closed) {
            for (DataChannel channel : channels()) {
                channel.setState(DataChannel.State.CLOSED);
            }
            post(() -> {
                observer.onIceConnectionChange(IceConnectionState.DISCONNECTED);
                observer.onConnectionChange(PeerConnectionState.DISCONNECTED);
            });
        }
    }

    private void deliverFrame(int width, int height, long timestampNs, byte[] i420) {
        int chromaWidth = (width + 1) / 2;
        int chromaSize = chromaWidth * ((height + 1) / 2);
        if (i420.length < width * height + 2 * chromaSize) {
            return;
        }
        ByteBuffer all = ByteBuffer.wrap(i420);
        ByteBuffer dataY = all.duplicate().position(0).limit(width * height);
        ByteBuffer dataU = all.duplicate().position(width * height).limit(width * height + chromaSize);
        ByteBuffer dataV = all.duplicate().position(width * height + chromaSize).limit(width * height + 2 * chromaSize);
        VideoFrame frame = new VideoFrame(JavaI420Buffer.wrap(width, height, dataY, width, dataU, chromaWidth, dataV,
                chromaWidth, null), 0, timestampNs);
        List<VideoTrack> tracks = new ArrayList<>();
        synchronized (this) {
            framesReceived++;
            bytesReceived += i420.length;
            lastWidth = width;
            lastHeight = height;
            for (RtpTransceiver t : transceivers) {
                MediaStreamTrack track = t.getReceiver().track();
                if (track instanceof VideoTrack) {
                    tracks.add((VideoTrack) track);
                }
            }
        }
        for (VideoTrack track : tracks) {
            track.deliver(frame);
        }
        frame.release();
    }

    boolean sendChannelMessage(String label, boolean binary, byte[] bytes) {
        DataOutputStream stream = out;
        if (stream == null || closed) {
            return false;
        }
        try {
            synchronized (stream) {
                stream.writeByte(1);
                stream.writeUTF(label);
                stream.writeBoolean(binary);
                stream.writeInt(bytes.length);
                stream.write(bytes);
                stream.flush();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Delivers one report with the inbound video stream's counters. */
    public void getStats(RTCStatsCollectorCallback callback) {
        post(() -> {
            long now = System.currentTimeMillis() * 1000L;
            Map<String, Object> members = new HashMap<>();
            synchronized (this) {
                members.put("kind", "video");
                members.put("framesReceived", framesReceived);
                // framesDecoded simply repeats framesReceived because nothing is decoded here; the
                // SDK counts decoded frames separately, from its decoder's output.
                members.put("framesDecoded", framesReceived);
                members.put("bytesReceived", bytesReceived);
                members.put("frameWidth", lastWidth);
                members.put("frameHeight", lastHeight);
            }
            Map<String, RTCStats> stats = new LinkedHashMap<>();
            stats.put("IT01V", new RTCStats(now, "inbound-rtp", "IT01V", members));
            callback.onStatsDelivered(new RTCStatsReport(now, stats));
        });
    }

    /** Closes the link and ends the tracks without further callbacks. */
    public void dispose() {
        List<DataChannel> toClose;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            toClose = new ArrayList<>(dataChannels.values());
            for (RtpTransceiver t : transceivers) {
                t.getReceiver().track().state = MediaStreamTrack.State.ENDED;
            }
        }
        for (DataChannel channel : toClose) {
            channel.dispose();
        }
        Socket socket = link;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        signaling.shutdown();
    }
}
