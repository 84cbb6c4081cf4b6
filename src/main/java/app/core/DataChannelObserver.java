/*
 * Watches one named WebRTC data channel of an XboxStreamer session and drives the session's
 * start-up from channel events. When the "message" channel opens it sends a handshake. When a
 * HandshakeAck reply arrives, it sends control messages, an input packet and six encoded
 * configuration messages, then starts a 16 ms repeating worker. When "input" opens it starts a 30
 * s worker and a keyframe task under the session lock, and when "input" closes it records an error
 * and counts down the shared latch; other messages are only logged.
 */
package app.core;

import kotlin.text.Charsets;

import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class DataChannelObserver implements DataChannel.Observer {
    public final DataChannel channel;
    /**
     * Counted down when the input channel reaches CLOSED, which lets threads awaiting the latch
     * proceed.
     */
    public final CountDownLatch closedLatch;
    /**
     * Compared with "message" and "input" to pick which start-up step an event triggers, and
     * included in every log line.
     */
    public final String name;
    public final XboxStreamer session;

    public DataChannelObserver(XboxStreamer xboxStreamer, String str, DataChannel dataChannel, CountDownLatch countDownLatch) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.session = xboxStreamer;
        this.name = str;
        this.channel = dataChannel;
        this.closedLatch = countDownLatch;
    }

    @Override // org.webrtc.DataChannel.Observer
    public final void onBufferedAmountChange(long j) {
    }

    @Override // org.webrtc.DataChannel.Observer
    public final void onMessage(DataChannel.Buffer buffer) throws JSONException {
        int i;
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        int iRemaining = buffer.data.remaining();
        byte[] bArr = new byte[iRemaining];
        // get advances the buffer's position, so the payload is copied out exactly once before it
        // is decoded.
        buffer.data.get(bArr);
        boolean z = buffer.binary;
        XboxStreamer xboxStreamer = this.session;
        if (z) {
            // An empty binary message gets type -1, so it is logged instead of being matched
            // against 128.
            if (iRemaining == 0) {
                i = -1;
            } else {
                // Masking with 255 reads the first byte unsigned; for example, byte -128 becomes
                // 128.
                i = bArr[0] & 255;
            }
            // Binary messages of type 128 are dropped silently. Every other binary message is only
            // logged, never parsed.
            if (i != 128) {
                xboxStreamer.getClass();
                XboxStreamer.logMessage("kanal " + this.name + ": ikili ileti, tür " + i + ", " + iRemaining + " bayt");
                return;
            }
            return;
        }
        String str = new String(bArr, Charsets.UTF_8);
        // Only text on the "message" channel is checked for the handshake reply; text from other
        // channels falls through to the log.
        if (Intrinsics.areEqual(this.name, "message")) {
            List packets = PacketEncoder.INSTANCE;
            boolean z2 = false;
            // Any parse failure or missing type leaves z2 false, so malformed JSON is logged as
            // plain text instead of throwing.
            try {
                if (Intrinsics.areEqual(new JSONObject(str).optString("type"), "HandshakeAck")) {
                    z2 = true;
                }
            } catch (Exception unused) {
            }
            if (z2) {
                xboxStreamer.getClass();
                XboxStreamer.logMessage("el sıkışma tamam");
                // Both control messages go out before the input packet and the configuration
                // messages.
                this.session.sendText("control", "{\"message\":\"authorizationRequest\",\"accessKey\":\"YOUR_ACCESS_KEY\"}");
                this.session.sendText("control", "{\"message\":\"gamepadChanged\",\"gamepadIndex\":0,\"wasAdded\":true}");
                XboxStreamer xboxStreamer2 = this.session;
                List packets2 = PacketEncoder.INSTANCE;
                // Builds a little-endian packet of a short 8, an int 0, the milliseconds since the
                // session's startTime as a double, and a byte 2. That is 2 + 4 + 8 + 1 = 15 bytes,
                // which fills the allocated buffer exactly.
                byte[] bArrArray = ByteBuffer.allocate(15).order(ByteOrder.LITTLE_ENDIAN).putShort((short) 8).putInt(0).putDouble((double) (SystemClock.elapsedRealtime() - this.session.startTime)).put((byte) 2).array();
                Intrinsics.checkNotNullExpressionValue(bArrArray, "array(...)");
                xboxStreamer2.sendData("input", true, bArrArray);
                JSONObject jSONObjectPut = new JSONObject().put("version", new JSONArray((Collection) ArraysKt.asList(new Integer[]{0, 1, 0}))).put("systemUis", new JSONArray());
                Intrinsics.checkNotNullExpressionValue(jSONObjectPut, "put(...)");
                String string = PacketEncoder.encodeMessage("/streaming/systemUi/configuration", jSONObjectPut);
                JSONObject jSONObjectPut2 = new JSONObject().put("clientAppInstallId", "YOUR_CLIENT_APP_INSTALL_ID");
                Intrinsics.checkNotNullExpressionValue(jSONObjectPut2, "put(...)");
                String string2 = PacketEncoder.encodeMessage("/streaming/properties/clientappinstallidchanged", jSONObjectPut2);
                JSONObject jSONObjectPut3 = new JSONObject().put("orientation", 0);
                Intrinsics.checkNotNullExpressionValue(jSONObjectPut3, "put(...)");
                String string3 = PacketEncoder.encodeMessage("/streaming/characteristics/orientationchanged", jSONObjectPut3);
                JSONObject jSONObjectPut4 = new JSONObject().put("touchInputEnabled", false);
                Intrinsics.checkNotNullExpressionValue(jSONObjectPut4, "put(...)");
                String string4 = PacketEncoder.encodeMessage("/streaming/characteristics/touchinputenabledchanged", jSONObjectPut4);
                String string5 = PacketEncoder.encodeMessage("/streaming/characteristics/clientdevicecapabilities", new JSONObject());
                // Advertises a fixed 1920x1080 display whose safe area covers the whole screen.
                JSONObject jSONObjectPut5 = new JSONObject().put("horizontal", 1920).put("vertical", 1080).put("preferredWidth", 1920).put("preferredHeight", 1080).put("safeAreaLeft", 0).put("safeAreaTop", 0).put("safeAreaRight", 1920).put("safeAreaBottom", 1080).put("supportsCustomResolution", true);
                Intrinsics.checkNotNullExpressionValue(jSONObjectPut5, "put(...)");
                String string6 = PacketEncoder.encodeMessage("/streaming/characteristics/dimensionschanged", jSONObjectPut5);
                // The six encoded messages are sent over the message channel in array order.
                Iterator it = ((Iterable) ArraysKt.asList(new String[]{string, string2, string3, string4, string5, string6})).iterator();
                while (it.hasNext()) {
                    this.session.sendText("message", (String) it.next());
                }
                XboxStreamer xboxStreamer3 = this.session;
                Future future = xboxStreamer3.healthTask;
                // Any earlier health task is cancelled without interruption before a new one is
                // scheduled, so only one stays scheduled.
                if (future != null) {
                    future.cancel(false);
                }
                ReportStore reportStore = xboxStreamer3.pendingData;
                // Discards whatever pendingData holds before connected is set. The clear is
                // guarded by the store's own monitor.
                synchronized (reportStore) {
                    ((kotlin.collections.ArrayDeque) reportStore.storage).clear();
                }
                // connected is set before the 16 ms worker is scheduled, so its first run already
                // sees it true.
                xboxStreamer3.connected = true;
                xboxStreamer3.healthTask = xboxStreamer3.scheduler.scheduleWithFixedDelay(new SessionWorker(xboxStreamer3, 0), 16L, 16L, TimeUnit.MILLISECONDS);
                return;
            }
        }
        xboxStreamer.getClass();
        XboxStreamer.logMessage("kanal " + this.name + ": " + StringUtils.truncate(300, str));
    }

    @Override // org.webrtc.DataChannel.Observer
    public final void onStateChange() {
        DataChannel.State stateState = this.channel.state();
        this.session.getClass();
        XboxStreamer.logMessage("kanal " + this.name + ": " + stateState);
        // Opening the message channel starts the exchange; the reply to this handshake is handled
        // in onMessage.
        if (stateState == DataChannel.State.OPEN && Intrinsics.areEqual(this.name, "message")) {
            this.session.sendText("message", "{\"type\":\"Handshake\",\"version\":\"messageV1\",\"id\":\"f9c5f412-0e69-4ede-8e62-92c7f5358c56\",\"cv\":\"\"}");
        } else if (stateState == DataChannel.State.OPEN && Intrinsics.areEqual(this.name, "input")) {
            XboxStreamer xboxStreamer = this.session;
            // Cancelling the old 30 s task first means reopening input never leaves two of them
            // scheduled.
            Future future = xboxStreamer.iceTimeoutTask;
            if (future != null) {
                future.cancel(false);
            }
            xboxStreamer.iceTimeoutTask = xboxStreamer.scheduler.scheduleWithFixedDelay(new SessionWorker(xboxStreamer, 1), 30000L, 30000L, TimeUnit.MILLISECONDS);
            XboxStreamer xboxStreamer2 = this.session;
            // frameTask, pictureState and firstFrameTime are replaced as one step for any code
            // that also takes lock.
            synchronized (xboxStreamer2.lock) {
                Future future2 = xboxStreamer2.frameTask;
                if (future2 != null) {
                    future2.cancel(false);
                }
                KeyframeRequest keyframeRequest = new KeyframeRequest();
                // The new keyframe request allows 10000 ms, and its task runs at once and then
                // every 500 ms.
                keyframeRequest.timeoutMs = 10000L;
                xboxStreamer2.pictureState = keyframeRequest;
                xboxStreamer2.firstFrameTime = SystemClock.elapsedRealtime();
                xboxStreamer2.frameTask = xboxStreamer2.scheduler.scheduleWithFixedDelay(new TaskRunner(22, xboxStreamer2, keyframeRequest), 0L, 500L, TimeUnit.MILLISECONDS);
            }
        } else if (stateState == DataChannel.State.CLOSED && Intrinsics.areEqual(this.name, "input")) {
            // The error message is stored before the latch is released, so a waiter woken by
            // countDown can read it.
            this.session.errorMessage = "انتهى اتصال الصورة مع Xbox";
            this.closedLatch.countDown();
        }
    }
}
