/*
 * Encodes touch points into little-endian binary packets and wraps JSON content into a message
 * string. It also holds a fixed table of four channel names paired with version strings.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
public abstract class PacketEncoder {
    public static final List typeEntries = CollectionsKt.listOf(new Pair2[]{
        new Pair2("input", "1.0"),
        new Pair2("chat", "chatV1"),
        new Pair2("control", "controlV1"),
        new Pair2("message", "messageV1")
    });

    // Layout: short version, int id, double time, byte point count, then 7 ints per point
    public static byte[] encodePacket(int id, double time, ArrayList points) {
        int count = points.size();
        // Only 1 to 29 points are accepted; zero points, or 30 and more, throw
        // IllegalArgumentException with the count in the message.
        if (1 > count || count >= 30) {
            String message = StringConcat.concat(points.size(), "kare sayısı: ");
            throw new IllegalArgumentException(message.toString());
        }

        // The header is 2 + 4 + 8 + 1 = 15 bytes and each point adds seven 4-byte ints, so three
        // points give 15 + 84 = 99 bytes.
        ByteBuffer buffer = ByteBuffer.allocate((points.size() * 28) + 15).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort((short) 1);
        buffer.putInt(id);
        buffer.putDouble(time);
        // The point count fits in one byte because of the range check above.
        buffer.put(((byte) points.size()));
        // time is truncated toward zero, so 12.9 gives 12; this value is written twice per point,
        // after the point's id, x twice and y twice.
        long truncatedTime = (long) time;
        for (TouchPoint point : (ArrayList<TouchPoint>) points) {
            buffer.putInt((int) point.id);
            buffer.putInt((int) point.x);
            buffer.putInt((int) point.x);
            buffer.putInt((int) point.y);
            buffer.putInt((int) point.y);
            buffer.putInt((int) truncatedTime);
            buffer.putInt((int) truncatedTime);
        }

        byte[] bytes = buffer.array();
        Intrinsics.checkNotNullExpressionValue(bytes, "array(...)");
        return bytes;
    }

    public static String buildMessage(String target, JSONObject content) throws JSONException {
        JSONObject object = new JSONObject();
        // content is embedded in its string form, so it travels as a quoted JSON string inside the
        // outer object rather than as a nested object.
        String result = object.put("type", "Message").put("content", content.toString()).put("", "").put("target", target).put("", "").toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /** The companion's channel table, under the name some callers read. */
    public static final List INSTANCE = typeEntries;

    /** buildMessage, with org.json's checked exception handed on unchecked. */
    public static String encodeMessage(String target, JSONObject content) {
        try {
            return buildMessage(target, content);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
