/*
 * Implements six unrelated callback interfaces in one class and picks its behaviour from which
 * interface method is called. Each method casts receiver and argument to the types that method
 * expects, so an instance only works for the callback it was built for. The integer type affects
 * only runTask. The callbacks build a labelled device or app value, load stored events with their
 * metadata, delete events or record dropped counts, forward decoded video frames with timing, and
 * pass raw frames to a session's handler.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import com.taldelor.mobile.remoteplay.NativeFrameListener;
import com.google.firebase.FirebaseCommonRegistrar;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.webrtc.VideoDecoder;
import org.webrtc.VideoFrame;
import kotlin.jvm.internal.Intrinsics;

public final class TaskAdapter implements ObjectFactory, VideoDecoder.Callback, ResultCallback, NativeFrameListener, EventHandler, DatabaseFunction {
    /**
     * Selects the branch in runTask: 4 deletes events, any other value records dropped counts.
     */
    public final int type;
    /**
     * Meaning depends on the callback: a ComponentFactory in create, a TransportDestination in
     * apply, an id iterable or count map in runTask, a downstream decoder callback or a
     * first-frame flag for frames.
     */
    public final Object argument;
    /**
     * Meaning depends on the callback: the label string, the event store, the store provider, the
     * decode timing tracker or the remote session.
     */
    public final Object receiver;

    public TaskAdapter(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Looks up the Context from the container and picks the value by the argument's
     * ComponentFactory type. 15 gives the target SDK, 16 the minimum SDK and 17 a device form
     * factor. Any other type gives the installer package name passed through
     * FirebaseCommonRegistrar.a, or an empty string when there is none.
     */
    @Override
    public Object create(CreationParams container) {
        String value;
        Context context = (Context) ((RestrictedContainer) container).get(Context.class);
        switch (((ComponentFactory) this.argument).type) {
            case 15:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // A missing ApplicationInfo yields an empty string rather than failing.
                value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                break;
            case 16:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                value = applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
                break;
            case 17:
                // Features are checked in order and the first match wins, so a device reporting
                // both television and watch is labelled tv.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    value = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    value = "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    value = "auto";
                } else {
                    value = context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
                }
                break;
            default:
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                value = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                break;
        }
        // The receiver string becomes the label paired with the computed value.
        return new LabeledItem((String) this.receiver, value);
    }

    /**
     * Loads events for the requested priority first, then tops the batch up from the other
     * priorities. It then runs one query for all their metadata and rebuilds each event that has
     * metadata.
     */
    @Override
    public Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        SqliteEventStore sqliteEventStore = (SqliteEventStore) this.receiver;
        int batchSize = sqliteEventStore.config.loadBatchSize;
        TransportDestination transportContext = (TransportDestination) this.argument;
        ArrayList events = sqliteEventStore.loadEvents(database, transportContext, batchSize);
        for (Priority priority : Priority.values()) {
            if (priority != transportContext.priority) {
                int size = events.size();
                EventStoreConfig eventStoreConfig = sqliteEventStore.config;
                // Example: with a batch size of 10 and 7 events loaded, the next priority is asked
                // for at most 3. Once the batch is full the loop stops, so later priorities are
                // not queried.
                int remaining = eventStoreConfig.loadBatchSize - size;
                if (remaining > 0) {
                    events.addAll(sqliteEventStore.loadEvents(database, transportContext.withPriority(priority), remaining));
                } else {
                    break;
                }
            }
        }
        HashMap map = new HashMap();
        // Builds a comma-separated id list, such as event_id IN (4,9,12), so metadata for the
        // whole batch comes back in one query.
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            selection.append(((PersistedEvent) events.get(i)).id);
            if (i < events.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Groups the name and value pairs by event id so each event can later collect all
                // of its entries.
                Set entries = (Set) map.get(Long.valueOf(eventId));
                if (entries == null) {
                    entries = new HashSet();
                    map.put(Long.valueOf(eventId), entries);
                }
                entries.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close();
        }
        // A list iterator is used so each event can be replaced in place, which keeps the batch
        // order.
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            PersistedEvent persistedEvent = (PersistedEvent) iterator.next();
            if (map.containsKey(Long.valueOf(persistedEvent.id))) {
                EventBuilder eventBuilder = persistedEvent.event.toBuilder();
                long id = persistedEvent.id;
                for (MetadataEntry entry : (Set<MetadataEntry>) map.get(Long.valueOf(id))) {
                    eventBuilder.addMetadata(entry.name, entry.value);
                }
                // The rebuilt event keeps the original id and transport context and adds only the
                // metadata; events with no metadata rows are left unchanged.
                iterator.set(new PersistedEvent(id, persistedEvent.context, eventBuilder.build()));
            }
        }
        return events;
    }

    /**
     * Type 4 deletes the given event ids from the events table. Any other type records a dropped
     * count for each map entry. Both branches return null.
     */
    @Override
    public Object runTask() {
        int kind = this.type;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 4:
                SqliteEventStore sqliteEventStore = (SqliteEventStore) ((StoreProvider) receiver).eventStore;
                // Calling getClass throws NullPointerException right away if the store is null.
                sqliteEventStore.getClass();
                Iterable iterable = (Iterable) argument;
                // The delete statement is skipped entirely when there are no ids.
                if (iterable.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + SqliteEventStore.toIdList(iterable);
                    sqliteEventStore.getDatabase().compileStatement(sql).execute();
                }
                return null;
            default:
                StoreProvider storeProvider = (StoreProvider) receiver;
                storeProvider.getClass();
                // Each key is the source string and each value the number of events dropped for
                // it, recorded with the INVALID_PAYLOD reason.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) argument).entrySet()) {
                    ((SqliteEventStore) storeProvider.metricsStore).recordDropped(((Integer) entry.getValue()).intValue(), DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    /**
     * Pairs the frame with the start time stored under its nanosecond timestamp, reports the
     * timing, then hands the frame on.
     */
    @Override
    public void onDecodedFrame(VideoFrame videoFrame, Integer decodeTimeMs, Integer qp) {
        VideoDecoder.Callback callback = (VideoDecoder.Callback) this.argument;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        DecodeTimingTracker tracker = (DecodeTimingTracker) this.receiver;
        // Removing the entry also clears it, so each start time is used once. A frame with no
        // stored start uses the current time, which reports a zero duration.
        Long startTime = (Long) tracker.pendingTimestamps.remove(Long.valueOf(videoFrame.getTimestampNs()));
        long decodeStart = startTime != null ? startTime.longValue() : elapsedRealtime;
        try {
            // Dividing nanoseconds by 1,000,000 gives milliseconds, so 33,000,000 ns is reported
            // as 33.
            tracker.statsListener.onFrameDecoded(videoFrame.getTimestampNs() / 1000000, decodeStart, elapsedRealtime);
        } finally {
            // Running in finally means the downstream callback receives every frame even if the
            // timing listener throws.
            callback.onDecodedFrame(videoFrame, decodeTimeMs, qp);
        }
    }

    /**
     * Counts the frame, updates the shared session state, logs the first frame once, and passes
     * the buffer to the session's frame handler. When splitPlanes is set and the buffer is large
     * enough, the two chroma planes are passed along as well.
     */
    @Override
    public void onFrame(ByteBuffer byteBuffer, int width, int height, int stride, int pixelFormat, boolean splitPlanes) {
        RemoteSession2 remoteSession2 = (RemoteSession2) this.receiver;
        FirstFrameFlag firstFrameFlag = (FirstFrameFlag) this.argument;
        Intrinsics.checkNotNullParameter(byteBuffer, "buffer");
        remoteSession2.frameCount++;
        SessionState sessionState = remoteSession2.frameState;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The session state is shared, so it is updated under its own lock. Fields change only
        // when lastFrameAt is already set: the time is refreshed, recovering is set, the count
        // goes up and the failure streak is reset.
        synchronized (sessionState) {
            if (sessionState.lastFrameAt != null) {
                sessionState.lastFrameAt = Long.valueOf(elapsedRealtime);
                sessionState.recovering = true;
                sessionState.frameCount++;
                sessionState.failureStreak = 0;
            }
        }
        // The flag makes the dimensions and hex pixel format log only once per flag object, under
        // two log tags.
        if (!firstFrameFlag.logged) {
            firstFrameFlag.logged = true;
            String hexString = Integer.toHexString(pixelFormat);
            StringBuilder message = StringConcat.startBuilder("PS5: ilk kare ", width, height, "x", " biçim 0x");
            message.append(hexString);
            String string = message.toString();
            Logger2.log("ExampleAppSession", string);
            Logger2.log("ExampleAppBackend", string);
        }
        try {
            TranslationLambda translationLambda = remoteSession2.frameHandler;
            PackageJsonParser chromaPlanes = null;
            if (splitPlanes) {
                int halfWidth = width / 2;
                int halfHeight = height / 2;
                int lumaSize = width * height;
                // Example for 1920x1080: luma is 2,073,600 bytes and each chroma plane is 960x540,
                // or 518,400 bytes, so capacity must reach 3,110,400. If the check fails, or a
                // dimension below 2 gives a zero half, the handler gets no chroma planes.
                if (halfWidth > 0 && halfHeight > 0 && byteBuffer.capacity() >= (halfWidth * 2 * halfHeight) + lumaSize) {
                    // The first chroma plane follows the luma plane, the second follows the first.
                    ByteBuffer firstDuplicate = byteBuffer.duplicate();
                    ((Buffer) firstDuplicate).position(lumaSize);
                    int chromaSize = halfHeight * halfWidth;
                    int secondStart = lumaSize + chromaSize;
                    ((Buffer) firstDuplicate).limit(secondStart);
                    // Duplicating and slicing gives zero-based views of each plane without moving
                    // the caller buffer's position or limit.
                    ByteBuffer firstPlane = firstDuplicate.slice();
                    Intrinsics.checkNotNullExpressionValue(firstPlane, "slice(...)");
                    ByteBuffer secondDuplicate = byteBuffer.duplicate();
                    ((Buffer) secondDuplicate).position(secondStart);
                    ((Buffer) secondDuplicate).limit(chromaSize + secondStart);
                    ByteBuffer secondPlane = secondDuplicate.slice();
                    Intrinsics.checkNotNullExpressionValue(secondPlane, "slice(...)");
                    chromaPlanes = new PackageJsonParser(firstPlane, secondPlane, halfWidth);
                }
            }
            // The full buffer is always passed, with the chroma planes added when they were
            // sliced.
            translationLambda.invoke(new ScreenSource(byteBuffer, width, height, stride, chromaPlanes));
        } catch (RuntimeException e) {
            // A RuntimeException from the handler is logged at error level and not passed back to
            // the frame source, so a failing frame does not stop later frames.
            Logger2.logWithLevel('E', "ExampleAppSession", "frame handler", e);
        }
    }
}
