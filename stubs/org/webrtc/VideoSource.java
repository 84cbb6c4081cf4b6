// Stand-in for the WebRTC Android SDK's VideoSource (org.webrtc.VideoSource). c is the SDK's own lambda body the first commit calls:
// handing a captured frame on to the source's sinks.
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSource {
    final List<VideoSink> sinks = new CopyOnWriteArrayList<>();

    public static void c(VideoSource source, VideoFrame frame) {
        for (VideoSink sink : source.sinks) {
            sink.onFrame(frame);
        }
    }
}
