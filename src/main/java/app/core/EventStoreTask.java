/*
 * Multi-purpose task whose meaning depends on which interface method is called and, for apply, on
 * kind. It can store an event in a SQLite-backed store, read stored events or drop metrics out of
 * cursors, or count incoming WebRTC video frames. The three Object fields hold values whose types
 * change with the use: storeEvent needs a StoreHolder owner; apply kind 1 needs a SqliteEventStore
 * owner and a database argument; other kinds need cursors; onFrame needs an XboxStreamer owner.
 * storeEvent builds a kind 1 task, runs it through runInTransaction, then calls the scheduler.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import kotlin.jvm.internal.Intrinsics;

public final class EventStoreTask implements EventHandler, DatabaseFunction, VideoSink {
    // Selects which operation apply() performs.
    public final int kind;
    /**
     * Payload of the task: an EventRecord, an output ArrayList, a MetricsBuilder or a
     * SessionState, depending on the use.
     */
    public final Object data;
    /**
     * Object the task acts on: a SqliteEventStore, a StoreHolder or an XboxStreamer.
     */
    public final Object owner;
    /**
     * A TransportDestination, a HashMap accumulator or a SecondScreenManager session token,
     * depending on the use.
     */
    public final Object target;

    /**
     * Generic constructor that takes arguments in the order owner, target, data, which differs
     * from the store constructor's order of owner, data, target.
     */
    public EventStoreTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
        this.data = obj3;
    }

    /**
     * Store constructor used by storeEvent for kind 1: the event goes to data and the destination
     * goes to target.
     */
    public EventStoreTask(SqliteEventStore sqliteEventStore, Object obj, TransportDestination transportContext, int i) {
        this.kind = i;
        this.owner = sqliteEventStore;
        this.data = obj;
        this.target = transportContext;
    }

    /**
     * Logs at DEBUG only when the tag is loggable, then inserts through a kind 1 task passed to
     * runInTransaction. The resulting row id, or -1 for a dropped event, is discarded.
     */
    @Override
    public final Object storeEvent() {
        StoreHolder storeHolder = (StoreHolder) this.owner;
        SqliteEventStore sqliteEventStore = (SqliteEventStore) storeHolder.store;
        TransportDestination transportContext = (TransportDestination) this.target;
        EventRecord event = (EventRecord) this.data;
        // Throws NullPointerException here if the holder has no store.
        sqliteEventStore.getClass();
        if (Log.isLoggable("TRuntime.".concat("SQLiteEventStore"), 3)) {
            Log.d("TRuntime.".concat("SQLiteEventStore"), "Storing event with priority=" + transportContext.priority + ", name=" + event.transportName + " for destination " + transportContext.backendName);
        }
        Long l = (Long) sqliteEventStore.runInTransaction(new EventStoreTask(sqliteEventStore, event, transportContext, 1));
        l.longValue();
        // Runs even when the event was dropped because storage was full.
        storeHolder.scheduler.schedule(transportContext, 1, false);
        return null;
    }

    /**
     * Switches on kind: 1 inserts an event into the database given as obj; 2 turns event rows of a
     * cursor into StoredEvent entries in data; any other value turns drop rows into a
     * MetricsSnapshot.
     */
    @Override
    public final Object apply(Object obj) {
        String str = "SQLiteEventStore";
        // CACHE_FULL serves both as the reason for a storage-full drop and as the mapping for drop
        // code 2.
        DropReason dropReason = DropReason.CACHE_FULL;
        switch (this.kind) {
            case 1:
                SQLiteDatabase db = (SQLiteDatabase) obj;
                SqliteEventStore sqliteEventStore = (SqliteEventStore) this.owner;
                EventRecord event = (EventRecord) this.data;
                TransportDestination transportContext = (TransportDestination) this.target;
                long simpleQueryForLong = sqliteEventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                String str4 = "events";
                long simpleQueryForLong2 = sqliteEventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                EventStoreConfig eventStoreConfig = sqliteEventStore.config;
                long j = eventStoreConfig.maxStorageSizeInBytes;
                String str5 = event.transportName;
                // Database size is page_count times page_size. For example, 1000 pages of 4096
                // bytes is 4,096,000 bytes, and because the test is >=, reaching the limit exactly
                // also counts as full.
                if (simpleQueryForLong * simpleQueryForLong2 >= j) {
                    // Records one dropped event under the transport name and returns -1 instead of
                    // a row id, without writing anything.
                    sqliteEventStore.recordDrop(1L, dropReason, str5);
                    return -1L;
                }
                // Reuses the transport_contexts row for this destination if one exists. Otherwise
                // it inserts a row with next_request_ms 0 and uses the new row id.
                Long findContextId = SqliteEventStore.findContextId(db, transportContext);
                long j2;
                if (findContextId != null) {
                    j2 = findContextId.longValue();
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", transportContext.backendName);
                    contentValues.put("priority", Integer.valueOf(PriorityCodes.toValue(transportContext.priority)));
                    contentValues.put("next_request_ms", (Integer) 0);
                    byte[] bArr = transportContext.extras;
                    if (bArr != null) {
                        // Flag 0 is Base64.DEFAULT.
                        contentValues.put("extras", Base64.encodeToString(bArr, 0));
                    }
                    j2 = db.insert("transport_contexts", null, contentValues);
                }
                long j3 = j2;
                EventPayload payload = event.payload;
                byte[] bArr2 = payload.bytes;
                // The payload stays in the events row only when its length is at most
                // maxBlobByteSizePerRow. Otherwise the payload column gets an empty array and
                // inline is false.
                boolean z2 = bArr2.length <= eventStoreConfig.maxBlobByteSizePerRow;
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("context_id", Long.valueOf(j3));
                contentValues2.put("transport_name", str5);
                contentValues2.put("timestamp_ms", Long.valueOf(event.timestampMs));
                contentValues2.put("uptime_ms", Long.valueOf(event.uptimeMs));
                contentValues2.put("payload_encoding", payload.encoding.name);
                contentValues2.put("code", event.code);
                contentValues2.put("num_attempts", (Integer) 0);
                contentValues2.put("inline", Boolean.valueOf(z2));
                int i2 = eventStoreConfig.maxBlobByteSizePerRow;
                contentValues2.put("payload", z2 ? bArr2 : new byte[0]);
                contentValues2.put("product_id", event.productId);
                contentValues2.put("pseudonymous_id", event.pseudonymousId);
                contentValues2.put("experiment_ids_clear_blob", event.experimentIdsClearBlob);
                contentValues2.put("experiment_ids_encrypted_blob", event.experimentIdsEncryptedBlob);
                // This events row id links the chunk rows and metadata rows written below.
                long insert = db.insert(str4, null, contentValues2);
                if (!z2) {
                    // Payloads too big for one row are split into numbered chunks.
                    int ceil = (int) Math.ceil((double) bArr2.length / i2);
                    // With a 2500-byte payload and a 1000-byte limit, ceil gives 3 chunks: bytes
                    // 0-999, 1000-1999 and 2000-2499, numbered 1 to 3.
                    for (int i3 = 1; i3 <= ceil; i3++) {
                        // Math.min clips the last chunk to the payload's end, so no chunk is
                        // padded.
                        byte[] copyOfRange = Arrays.copyOfRange(bArr2, (i3 - 1) * i2, Math.min(i3 * i2, bArr2.length));
                        ContentValues contentValues3 = new ContentValues();
                        contentValues3.put("event_id", Long.valueOf(insert));
                        contentValues3.put("sequence_num", Integer.valueOf(i3));
                        contentValues3.put("bytes", copyOfRange);
                        db.insert("event_payloads", null, contentValues3);
                    }
                }
                // Writes one event_metadata row per metadata entry, keyed by the event row id;
                // keys and values are cast to String.
                for (Object entryObject : Collections.unmodifiableMap(event.metadata).entrySet()) {
                    Map.Entry entry = (Map.Entry) entryObject;
                    ContentValues contentValues4 = new ContentValues();
                    contentValues4.put("event_id", Long.valueOf(insert));
                    contentValues4.put("name", (String) entry.getKey());
                    contentValues4.put("value", (String) entry.getValue());
                    db.insert("event_metadata", null, contentValues4);
                }
                return Long.valueOf(insert);
            case 2:
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = (ArrayList) this.data;
                TransportDestination transportContext2 = (TransportDestination) this.target;
                SqliteEventStore eventStore = (SqliteEventStore) this.owner;
                eventStore.getClass();
                // Expects cursor columns in this order: id, transport name, timestamp, uptime,
                // encoding, payload, code, inline flag, product id, pseudonymous id, clear blob,
                // encrypted blob.
                while (cursor.moveToNext()) {
                    long j4 = cursor.getLong(0);
                    // A non-zero value in column 7 means the payload blob is stored in the row
                    // itself.
                    boolean z = cursor.getInt(7) != 0;
                    EventBuilder eventBuilder = new EventBuilder();
                    eventBuilder.metadata = new HashMap();
                    String string = cursor.getString(1);
                    // A row with no transport name aborts the read, and rows already read stay in
                    // data.
                    if (string == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    eventBuilder.transportName = string;
                    eventBuilder.timestampMs = cursor.getLong(2);
                    eventBuilder.uptimeMs = cursor.getLong(3);
                    if (z) {
                        // A null encoding falls back to the store's DEFAULT_ENCODING.
                        EncodingName encodingName = cursor.getString(4) == null ? SqliteEventStore.DEFAULT_ENCODING : new EncodingName(cursor.getString(4));
                        byte[] blob = cursor.getBlob(5);
                        eventBuilder.payload = new EventPayload(encodingName, blob);
                    } else {
                        EncodingName encodingName2 = cursor.getString(4) == null ? SqliteEventStore.DEFAULT_ENCODING : new EncodingName(cursor.getString(4));
                        // Chunks are fetched ordered by sequence_num, so concatenating them
                        // restores the original byte order.
                        Cursor rawQuery = eventStore.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(j4)}, null, null, "sequence_num");
                        try {
                            ArrayList arrayList2 = new ArrayList();
                            int i5 = 0;
                            while (rawQuery.moveToNext()) {
                                byte[] blob2 = rawQuery.getBlob(0);
                                arrayList2.add(blob2);
                                i5 += blob2.length;
                            }
                            // Makes two passes. The first sums the chunk lengths to size the array
                            // exactly; the second copies each chunk at a running offset. For
                            // example, chunks of 1000, 1000 and 500 bytes give a 2500-byte array,
                            // with copies at 0, 1000 and 2000, and no chunks gives an empty
                            // payload.
                            byte[] bArr3 = new byte[i5];
                            int i6 = 0;
                            for (int i7 = 0; i7 < arrayList2.size(); i7++) {
                                byte[] bArr4 = (byte[]) arrayList2.get(i7);
                                System.arraycopy(bArr4, 0, bArr3, i6, bArr4.length);
                                i6 += bArr4.length;
                            }
                            rawQuery.close();
                            eventBuilder.payload = new EventPayload(encodingName2, bArr3);
                        } catch (Throwable th) {
                            rawQuery.close();
                            throw th;
                        }
                    }
                    // Each optional column is set on the builder only when it is non-null;
                    // otherwise the builder keeps its default.
                    if (!cursor.isNull(6)) {
                        eventBuilder.code = Integer.valueOf(cursor.getInt(6));
                    }
                    if (!cursor.isNull(8)) {
                        eventBuilder.productId = Integer.valueOf(cursor.getInt(8));
                    }
                    if (!cursor.isNull(9)) {
                        eventBuilder.pseudonymousId = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        eventBuilder.experimentIdsClearBlob = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        eventBuilder.experimentIdsEncryptedBlob = cursor.getBlob(11);
                    }
                    // Each StoredEvent pairs the row id with the destination given to the task,
                    // not one read from the row.
                    arrayList.add(new StoredEvent(j4, transportContext2, eventBuilder.build()));
                }
                // Results are returned through the data list, not this return value.
                return null;
            default:
                // Reads drop rows of transport name, reason code and count, groups them by name in
                // the target map, then builds a snapshot with global state, storage use and
                // package name.
                Cursor cursor2 = (Cursor) obj;
                MetricsBuilder metricsBuilder = (MetricsBuilder) this.data;
                HashMap hashMap = (HashMap) this.target;
                SqliteEventStore sqliteEventStore2 = (SqliteEventStore) this.owner;
                sqliteEventStore2.getClass();
                while (cursor2.moveToNext()) {
                    String string2 = cursor2.getString(0);
                    int i9 = cursor2.getInt(1);
                    DropReason dropReason2 = DropReason.REASON_UNKNOWN;
                    // Codes 0 to 6 map to fixed reasons, with 2 mapping to CACHE_FULL. Any other
                    // code is logged and stays REASON_UNKNOWN.
                    if (i9 != 0) {
                        if (i9 == 1) {
                            dropReason2 = DropReason.MESSAGE_TOO_OLD;
                        } else if (i9 == 2) {
                            dropReason2 = dropReason;
                            dropReason = dropReason2;
                        } else if (i9 == 3) {
                            dropReason2 = DropReason.PAYLOAD_TOO_BIG;
                        } else if (i9 == 4) {
                            dropReason2 = DropReason.MAX_RETRIES_REACHED;
                        } else if (i9 == 5) {
                            dropReason2 = DropReason.INVALID_PAYLOD;
                        } else if (i9 == 6) {
                            dropReason2 = DropReason.SERVER_ERROR;
                        } else {
                            MiscUtils.logDebug(str, "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(i9));
                        }
                    }
                    long j5 = cursor2.getLong(2);
                    // Creates the list the first time a name appears, so repeated names append to
                    // the same list.
                    if (!hashMap.containsKey(string2)) {
                        hashMap.put(string2, new ArrayList());
                    }
                    ((List) hashMap.get(string2)).add(new DroppedEvent(j5, dropReason2));
                }
                // Adds one TextBundle per transport name. HashMap iteration order is unspecified,
                // so group order can vary.
                for (Object entryObject2 : hashMap.entrySet()) {
                    Map.Entry entry2 = (Map.Entry) entryObject2;
                    TextBundle textBundle = new TextBundle((String) entry2.getKey(), Collections.unmodifiableList((List) entry2.getValue()));
                    ((ArrayList) metricsBuilder.groups).add(textBundle);
                }
                long elapsedRealtime = sqliteEventStore2.clock.elapsedRealtime();
                SQLiteDatabase database = sqliteEventStore2.getDatabase();
                // Reads last_metrics_upload_ms from the first row in its own transaction.
                // endTransaction in finally commits only if setTransactionSuccessful was reached.
                database.beginTransaction();
                GlobalLogState globalLogState;
                try {
                    Cursor rawQuery2 = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        rawQuery2.moveToNext();
                        // Pairs the stored upload time with the elapsed realtime taken just before
                        // the query.
                        globalLogState = new GlobalLogState(rawQuery2.getLong(0), elapsedRealtime);
                        rawQuery2.close();
                    } catch (Throwable th2) {
                        rawQuery2.close();
                        throw th2;
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                metricsBuilder.globalLogState = globalLogState;
                // Current size is page_count times page_size, and the limit comes from
                // EventStoreConfig.DEFAULT rather than the store's config.
                metricsBuilder.holder = new MetricsHolder(new StorageUsage(sqliteEventStore2.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * sqliteEventStore2.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong(), EventStoreConfig.DEFAULT.maxStorageSizeInBytes));
                metricsBuilder.packageName = (String) sqliteEventStore2.packageName.get();
                // The snapshot takes the builder fields set above, with the groups list wrapped as
                // unmodifiable.
                return new MetricsSnapshot((GlobalLogState) metricsBuilder.globalLogState, Collections.unmodifiableList((ArrayList) metricsBuilder.groups), (MetricsHolder) metricsBuilder.holder, (String) metricsBuilder.packageName);
        }
    }

    /**
     * Called for each WebRTC frame. It ignores frames after disposal and frames from a session
     * other than the active one. Otherwise it counts the frame, stamps the last-frame time,
     * handles the session's first frame, and forwards luma data at most about every 66 ms.
     */
    @Override // org.webrtc.VideoSink
    public final void onFrame(VideoFrame frame) {
        PackageJsonParser planeSlices;
        XboxStreamer xboxStreamer = (XboxStreamer) this.owner;
        SecondScreenManager frameToken = (SecondScreenManager) this.target;
        SessionState frameTimestamp = (SessionState) this.data;
        if (xboxStreamer.disposed.get()) {
            return;
        }
        FrameCounter frameCounter = xboxStreamer.frameStats;
        frameCounter.getClass();
        Long count;
        // The session comparison and both counter increments happen under one lock. For a stale
        // frame count stays null, which skips all later work.
        synchronized (frameCounter.lock) {
            if (frameCounter.activeSession != frameToken) {
                count = null;
            } else {
                ((AtomicLong) frameCounter.totalFrames).incrementAndGet();
                long j = frameCounter.sessionFrames + 1;
                frameCounter.sessionFrames = j;
                count = Long.valueOf(j);
            }
        }
        if (count != null) {
            long longValue = count.longValue();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Writes lastFrameTime under the SessionState's monitor, so readers that synchronize
            // on it see the new value.
            synchronized (frameTimestamp) {
                frameTimestamp.lastFrameTime = elapsedRealtime;
            }
            // On a session's first frame, records its time and logs the frame size. If a keyframe
            // request exists, sets its requested flag and adds the seconds since firstFrameTime to
            // one decimal place (2500 ms gives "2.5") plus the attempt count.
            if (longValue == 1) {
                xboxStreamer.firstFrameAt = elapsedRealtime;
                String str2 = "";
                KeyframeRequest keyframeRequest = xboxStreamer.pictureState;
                if (keyframeRequest != null) {
                    keyframeRequest.requested = true;
                    str2 = ", ba\u011flant\u0131dan " + String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf((elapsedRealtime - xboxStreamer.firstFrameTime) / 1000.0d)}, 1)) + " sn sonra, keyframe iste\u011fi " + keyframeRequest.attemptCount;
                    String str3 = str2;
                    if (str3 == null) {
                        str3 = "";
                    }
                    str2 = str3;
                }
                XboxStreamer.logMessage("ilk kare " + frame.getBuffer().getWidth() + "x" + frame.getBuffer().getHeight() + str2);
                FrameCounter frameCounter2 = xboxStreamer.frameStats;
                frameCounter2.getClass();
                // Rechecks the session, disposal and an Idle retry state under the lock. The
                // switch to StreamingMode, the failure-count reset and the SessionConnected emit
                // are skipped if any of these changed.
                synchronized (frameCounter2.lock) {
                    if (frameCounter2.activeSession == frameToken && !xboxStreamer.disposed.get() && Intrinsics.areEqual(xboxStreamer.retryPolicy.state, SessionStateIdle.INSTANCE)) {
                        StreamStateMachine streamStateMachine = xboxStreamer.retryPolicy;
                        streamStateMachine.state = StreamingMode.INSTANCE;
                        streamStateMachine.lastAttemptTime = ((Number) streamStateMachine.clock.elapsedRealtime()).longValue();
                        streamStateMachine.frameFailureCount = 0;
                        xboxStreamer.stateSink.emit(SessionConnected.INSTANCE);
                    }
                }
            }
            long j2 = elapsedRealtime - xboxStreamer.statsTime;
            // Throttles analysis: a frame is converted only if at least 66 ms have passed since
            // the last analysed one. At 60 fps, about 16.7 ms apart, roughly every fourth frame
            // passes.
            if (j2 >= 66) {
                xboxStreamer.statsTime = elapsedRealtime;
                VideoFrame.I420Buffer i420 = frame.getBuffer().toI420();
                if (i420 != null) {
                    try {
                        // Forwards only while frameStats reports a positive count for this session
                        // token.
                        if (xboxStreamer.frameStats.countFor(frameToken) > 0) {
                            // Chroma planes are sent only when U and V share a stride; otherwise
                            // planeSlices is null and only luma data is sent.
                            if (i420.getStrideU() == i420.getStrideV()) {
                                ByteBuffer dataU = i420.getDataU();
                                Intrinsics.checkNotNullExpressionValue(dataU, "getDataU(...)");
                                ByteBuffer dataV = i420.getDataV();
                                Intrinsics.checkNotNullExpressionValue(dataV, "getDataV(...)");
                                planeSlices = new PackageJsonParser(dataU, dataV, i420.getStrideU());
                            } else {
                                planeSlices = null;
                            }
                            TranslationLambda translationLambda = xboxStreamer.listener;
                            ByteBuffer dataY = i420.getDataY();
                            Intrinsics.checkNotNullExpressionValue(dataY, "getDataY(...)");
                            translationLambda.invoke(new ScreenSource(dataY, i420.getWidth(), i420.getHeight(), i420.getStrideY(), planeSlices, 16));
                        }
                    } finally {
                        // Releases the I420 buffer even when the listener throws.
                        i420.release();
                    }
                }
            }
        }
    }
}
