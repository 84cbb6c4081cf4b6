/*
 * Turns queued events into one JSON upload and records what happened. uploadPending runs under
 * uploadLock, so one batch is in flight at a time. It checks the enabled flag, reads a batch
 * without removing it, checks the rate-limit time, then posts through postWithRetry. postWithRetry
 * may try a second token or an account repair before giving up. After the response, the batch is
 * discarded or kept, and nextAllowedUploadMillis may move forward; the result is returned as a
 * ConsentState.
 */
package app.core;

import java.io.IOException;
import java.util.Iterator;
import kotlin.collections.ArrayDeque;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

// Sends up to 100 queued events as one JSON batch to the `events` function. The batch is
// removed from the queue on a 2xx or 400 response and kept for a later call otherwise.
public final class EventUploader {
    public final String apiKey;
    public final StringSupplier refreshTokenProvider;
    public final String supabaseUrl;
    /**
     * Held for the whole of uploadPending, so two callers cannot read and then discard the same
     * head of the queue.
     */
    public final Object uploadLock;

    /**
     * Written after a 2xx or a 429 response and read by other threads without the lock, hence
     * volatile. It stays 0 until the first such response.
     */
    public volatile long nextAllowedUploadMillis;

    public final MillisClock clock = SystemClockImpl.INSTANCE;
    public final ComponentFactory httpClient = ComponentFactory.httpClient;
    public final EventQueue eventQueue;
    public final DeviceInfo deviceInfo;
    public final StringSupplier accessTokenProvider;
    public final ActionTask accountCheckFlag;
    public final ActionTask uploadEnabledFlag;

    public EventUploader(EventQueue eventQueue, DeviceInfo deviceInfo, StringSupplier accessTokenProvider, StringSupplier refreshTokenProvider, ActionTask accountCheckFlag, ActionTask uploadEnabledFlag) {
        this.eventQueue = eventQueue;
        this.deviceInfo = deviceInfo;
        this.accessTokenProvider = accessTokenProvider;
        this.refreshTokenProvider = refreshTokenProvider;
        this.accountCheckFlag = accountCheckFlag;
        this.uploadEnabledFlag = uploadEnabledFlag;
        this.supabaseUrl = "https://events-backend.example";
        this.apiKey = "YOUR_SUPABASE_PUBLISHABLE_KEY";
        this.uploadLock = new Object();
    }

    /**
     * Each event's toJson goes into the events array. The device id is hashed and then cut to 128
     * characters, the model to 128 and the Android version to 64, so long device strings cannot
     * grow the payload without bound.
     */
    public final String buildPayload(List list) throws JSONException {
        JSONArray json = new JSONArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            json.put(((ActivityEvents)it.next()).toJson());
        }
        String payload = new JSONObject().put("device_id", StringUtils.truncate(128, StringHelpers.hashId(this.deviceInfo.deviceId).toString())).put("app_version", StringUtils.truncate(64, "1.0.52")).put("device_model", StringUtils.truncate(128, this.deviceInfo.model)).put("android_version", StringUtils.truncate(64, this.deviceInfo.androidVersion)).put("events", json).toString();
        Intrinsics.checkNotNullExpressionValue(payload, "toString(...)");
        return payload;
    }

    /**
     * Returns the (status, body) pair, or null when the request throws, so callers cannot tell a
     * network error from any other exception.
     */
    public final Pair2 postEvents(String payload, String accessToken) {
        Pair2 httpResponse = null;
        try {
            ComponentFactory requester = this.httpClient;
            // Trailing '/' characters are removed from the base URL so that adding the functions
            // path does not produce a double slash.
            String baseUrl = StringUtils.trimEndChars(this.supabaseUrl, '/');
            Pair2[] headers = new Pair2[3];
            headers[0] = new Pair2("apikey", this.apiKey);
            headers[1] = new Pair2("Authorization", "Bearer ".concat(accessToken));
            headers[2] = new Pair2("Content-Type", "application/json");
            httpResponse = requester.sendRequest("POST", baseUrl + "/functions/v1/events", MapHelpers.mapOf(headers), payload, 0x3A98);
        } catch (Exception e) {
            // A failed request is reported as no response.
        }
        return httpResponse;
    }

    /**
     * Makes at most three posts. A missing access token or no first response gives null. A 401 is
     * retried with the refresh token, and the 401 is kept if that retry returns nothing. A 403
     * with error account_not_found triggers accountCheckFlag, and if it reports true the post is
     * retried with a freshly read access token.
     */
    public final Pair2 postWithRetry(String payload) {
        String token = (String)this.accessTokenProvider.get();
        if (token == null) {
            return null;
        }
        Pair2 firstAttempt = postEvents(payload, token);
        if (firstAttempt == null) {
            return null;
        }
        if (((Number)firstAttempt.first).intValue() == 401) {
            String refresh = (String)this.refreshTokenProvider.get();
            if (refresh == null) {
                return firstAttempt;
            }
            Pair2 refreshAttempt = postEvents(payload, refresh);
            if (refreshAttempt != null) {
                firstAttempt = refreshAttempt;
            }
        }
        // Tested on the response left after the 401 step, so a 401 followed by such a 403 can
        // still reach the account repair.
        if (((Number)firstAttempt.first).intValue() == 403) {
            String body = (String)firstAttempt.second;
            boolean isAccountGone = false;
            try {
                isAccountGone = Intrinsics.areEqual(new JSONObject(body).optString("error"), "account_not_found");
            } catch (JSONException e) {
                // An unparsable body is treated as some other 403.
            }
            if (isAccountGone) {
                boolean repaired = ((Boolean)this.accountCheckFlag.call()).booleanValue();
                if (repaired) {
                    String retryToken = (String)this.accessTokenProvider.get();
                    if (retryToken == null) {
                        return firstAttempt;
                    }
                    Pair2 accountRepairAttempt = postEvents(payload, retryToken);
                    if (accountRepairAttempt != null) {
                        firstAttempt = accountRepairAttempt;
                    }
                }
            }
        }
        return firstAttempt;
    }

    // Blocking; sends at most one batch per call.
    public final ConsentState uploadPending() throws JSONException {
        // Blocking. The order matters: the enabled flag is checked first, then an empty batch
        // returns NothingToUpload, and only then does the rate-limit check run.
        synchronized (this.uploadLock) {
            if (!((Boolean)this.uploadEnabledFlag.call()).booleanValue()) {
                return ConsentPendingState.INSTANCE;
            }
            EventQueue queue = this.eventQueue;
            List batch;
            synchronized (queue.lock) {
                int pending = queue.pending;
                // Batch size is the smaller of pending capped at 100 and the buffer size. For
                // example, pending 250 with 240 buffered gives 100, and pending 30 with 20
                // buffered gives 20. A count of zero or less gives the empty list.
                int count = Math.min(100 <= pending ? 100 : pending, ((ArrayDeque)queue.buffer).size());
                if (count <= 0) {
                    batch = EmptyItems.INSTANCE;
                } else {
                    batch = ListHelpers.takeFirst((ArrayDeque)queue.buffer, count);
                }
            }
            if (batch.isEmpty()) {
                return NothingToUpload.INSTANCE;
            }
            // The batch was only read, not removed, so returning here loses no events.
            if (((Number)this.clock.now()).longValue() < this.nextAllowedUploadMillis) {
                return RateLimited.INSTANCE;
            }
            Pair2 response = postWithRetry(buildPayload(batch));
            if (response == null) {
                return new Failed(null);
            }
            int status = ((Number)response.first).intValue();
            ConsentState result;
            // On 2xx the next upload is pushed past now by the fixed offset, the uploaded count is
            // removed from the head of the queue, and the remaining size is read under the queue
            // lock.
            if (200 <= status && status < 300) {
                this.nextAllowedUploadMillis = ((Number)this.clock.now()).longValue() + 0x1450;
                this.eventQueue.discard(batch.size());
                int uploadedCount = batch.size();
                EventQueue remainingQueue = this.eventQueue;
                int remaining;
                synchronized (remainingQueue.lock) {
                    remaining = ((ArrayDeque)remainingQueue.buffer).size();
                }
                result = new Uploaded(uploadedCount, remaining);
            } else if (status == 429) {
                this.nextAllowedUploadMillis = ((Number)this.clock.now()).longValue() + 0x1450;
                result = RateLimited.INSTANCE;
            } else if (status == 400) {
                this.eventQueue.discard(batch.size());
                Integer badRequest = 400;
                result = new Failed(badRequest);
            } else {
                // Any other status keeps the batch for a later call and reports the status code.
                result = new Failed((Integer)response.first);
            }
            return result;
        }
    }
}
