/*
 * Runs one of four jobs on a streaming session object, picked by the mode given at construction.
 * Mode 0 takes up to 29 queued items from pendingData under its lock and sends them as one "input"
 * message. Mode 1 posts a keepalive for the current remote session id. Mode 2 runs the connect
 * loop: it starts a stream, follows the retryPolicy state machine's actions, reports failures
 * through handleError and retries after a RetryDelay. Any other mode tears the session down and
 * reports it stopped.
 */
package app.core;

import android.os.SystemClock;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class SessionWorker implements Runnable {
    /**
     * Set at construction: 0 sends queued input, 1 sends a keepalive, 2 runs the connect-and-retry
     * loop, and any other value stops the session.
     */
    public final int mode;
    public final XboxStreamer session;

    public SessionWorker(XboxStreamer xboxStreamer, int i) {
        this.mode = i;
        this.session = xboxStreamer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = 0;
        switch (this.mode) {
            case 0:
                XboxStreamer xboxStreamer = this.session;
                try {
                    ReportStore store = xboxStreamer.pendingData;
                    ArrayList arrayList;
                    // The size read and the removals happen under the store's lock, so they agree
                    // with each other.
                    synchronized (store) {
                        // With 40 items queued, 29 are taken and 11 stay for a later run; with
                        // none queued, the batch is empty.
                        int min = Math.min(29, ((kotlin.collections.ArrayDeque) store.storage).size());
                        arrayList = new ArrayList(min);
                        while (i < min) {
                            arrayList.add(((kotlin.collections.ArrayDeque) store.storage).removeFirst());
                            i++;
                        }
                    }
                    // An empty batch sends nothing and leaves the attempt counter unchanged.
                    if (!arrayList.isEmpty()) {
                        // The counter is incremented before encoding, so the first batch sent
                        // carries 1, and only that batch logs the start message.
                        xboxStreamer.attempt++;
                        int attempt = xboxStreamer.attempt;
                        // The second argument is the number of milliseconds since startTime.
                        xboxStreamer.sendMessage("input", true, PacketEncoder.encodePacket(attempt, SystemClock.elapsedRealtime() - xboxStreamer.startTime, arrayList));
                        // Adds the number of items in the batch.
                        xboxStreamer.bytesReceived += (long) arrayList.size();
                        if (attempt == 1) {
                            XboxStreamer.logMessage("kare onayı başladı");
                        }
                    }
                } catch (Exception e) {
                    // Any exception from encoding or sending is only logged, and the run ends.
                    XboxStreamer.logMessage("kare onayı: " + e.getMessage());
                }
                return;
            case 1:
                XboxStreamer xboxStreamer2 = this.session;
                // If no remote session id is set, no request is made.
                String str = xboxStreamer2.remoteSessionId;
                if (str != null) {
                    try {
                        // Posts an empty JSON object; a failure is logged and not rethrown.
                        xboxStreamer2.apiClient.sendRequest("/v5/sessions/home/" + str + "/keepalive", "POST", new JSONObject());
                    } catch (Exception e2) {
                        XboxStreamer.logMessage("canlı tutma: " + e2.getMessage());
                    }
                }
                return;
            case 2:
                // This reason is used when a failure has none of its own: on the generic exception
                // path, and on the retry path when the state is not a FailedState.
                AuthFailureReason fallbackReason = AuthFailureReason.SERVICE;
                XboxStreamer xboxStreamer3 = this.session;
                XboxStreamer.logMessage("konsol: ".concat(xboxStreamer3.consoleInfo.name));
                // Each pass is one full attempt; the loop ends on disposal, when the action after
                // an attempt is not a RetryDelay with a non-null delay, or when the retry sleep is
                // interrupted.
                while (!xboxStreamer3.disposed.get()) {
                    StreamStateMachine streamStateMachine = xboxStreamer3.retryPolicy;
                    ChangedFlags action;
                    // The state resets to AwaitingStart unless it is terminal. action starts as
                    // NoAction either way, so a pass whose action no catch replaces ends the loop.
                    if (Intrinsics.areEqual(streamStateMachine.state, TerminalState.INSTANCE)) {
                        action = NoAction.INSTANCE;
                    } else {
                        streamStateMachine.state = AwaitingStartState.INSTANCE;
                        action = NoAction.INSTANCE;
                    }
                    // Publishes SearchingPhase before every attempt.
                    xboxStreamer3.stateSink.e(SearchingPhase.INSTANCE);
                    try {
                        CodedException2 failure = null;
                        boolean retryRequested = false;
                        try {
                            XboxStreamer.logMessage("oturum açılıyor: " + xboxStreamer3.consoleInfo.name);
                            // If startStream throws, control goes to the catches below, and
                            // remoteSessionId keeps its earlier value.
                            xboxStreamer3.remoteSessionId = xboxStreamer3.apiClient.startStream(xboxStreamer3.consoleInfo.serverId);
                            String str3 = xboxStreamer3.remoteSessionId;
                            XboxStreamer.logMessage("play yanıtı: oturum " + (str3 != null ? StringUtils.take(8, str3) : null) + "");
                            // beginAttempt supplies the first action for the inner loop, which
                            // then takes each next action from the state machine.
                            action = xboxStreamer3.retryPolicy.beginAttempt();
                            // WaitDelay polls the server, ReadyAction connects the session,
                            // ProvisionedAction starts the stream, RetryDelay marks a retry, and
                            // any other action leaves the loop.
                            while (!xboxStreamer3.disposed.get()) {
                                if (action instanceof WaitDelay) {
                                    // Sleeps only for a positive delay; a zero delay polls at
                                    // once.
                                    if (((WaitDelay) action).delayMs > 0L) {
                                        Thread.sleep(((WaitDelay) action).delayMs);
                                    }
                                    XboxSession apiClient = xboxStreamer3.apiClient;
                                    String str4 = xboxStreamer3.remoteSessionId;
                                    // A null id throws IllegalArgumentException, which the generic
                                    // catch reports with the SERVICE reason.
                                    if (str4 == null) {
                                        throw new IllegalArgumentException("Required value was null.");
                                    }
                                    KeyHash status = apiClient.getSessionState(str4);
                                    // The state machine turns the server state and error details
                                    // into the next action.
                                    action = xboxStreamer3.retryPolicy.onStateChanged(status.state, status.errorDetails);
                                    // Repeated "Provisioning" polls are not logged.
                                    if (!status.state.equals("Provisioning")) {
                                        XboxStreamer.logMessage("durum: " + status.state);
                                    }
                                    String str5 = status.errorDetails;
                                    if (str5 != null) {
                                        XboxStreamer.logMessage("errorDetails: " + str5);
                                    }
                                    continue;
                                }
                                if (action.equals(ReadyAction.INSTANCE)) {
                                    XboxSession apiClient2 = xboxStreamer3.apiClient;
                                    String str6 = xboxStreamer3.remoteSessionId;
                                    if (str6 == null) {
                                        throw new IllegalArgumentException("Required value was null.");
                                    }
                                    // After connecting, the next action is read back from the
                                    // state machine, not taken from the connect call.
                                    apiClient2.connectSession(str6);
                                    XboxStreamer.logMessage("connect: başarılı");
                                    action = xboxStreamer3.retryPolicy.getCurrentAction();
                                    continue;
                                }
                                if (action.equals(ProvisionedAction.INSTANCE)) {
                                    String str7 = xboxStreamer3.remoteSessionId;
                                    if (str7 == null) {
                                        throw new IllegalArgumentException("Required value was null.");
                                    }
                                    // Once connect returns, the inner loop exits; if the session
                                    // is not disposed by then, the code below treats that as a
                                    // failure.
                                    xboxStreamer3.connect(str7);
                                } else if (action instanceof RetryDelay) {
                                    // The RetryDelay action is kept, so the outer loop uses its
                                    // delay after cleanup.
                                    retryRequested = true;
                                }
                                break;
                            }
                            if (retryRequested) {
                                // A retry was requested: report the failure recorded in the state machine
                                WidgetHelpers state = xboxStreamer3.retryPolicy.state;
                                FailedState failedState = state instanceof FailedState ? (FailedState) state : null;
                                AuthFailureReason reason;
                                // The state machine has already recorded this failure, so later
                                // only handleError runs and onFailure is skipped; when no
                                // FailedState is present, the reason falls back to SERVICE and the
                                // message to "".
                                if (failedState == null || (reason = failedState.reason) == null) {
                                    reason = fallbackReason;
                                }
                                WidgetHelpers state2 = xboxStreamer3.retryPolicy.state;
                                FailedState failedState2 = state2 instanceof FailedState ? (FailedState) state2 : null;
                                String str9 = failedState2 != null ? failedState2.message : "";
                                throw new CodedException2(reason, str9, null);
                            }
                            // Reaching here while not disposed means the stream ended or the
                            // action was not one the loop handles, and either case is reported as
                            // a failure.
                            if (!xboxStreamer3.disposed.get()) {
                                boolean noFirstFrame;
                                SecondScreenManager currentSession;
                                // NO_FIRST_FRAME is chosen when firstFrameTime is above 0 and a
                                // current session has a frame count of 0. For example,
                                // firstFrameTime 1200 with count 0 gives NO_FIRST_FRAME, while
                                // firstFrameTime 0 gives NETWORK.
                                if (xboxStreamer3.firstFrameTime > 0L && (currentSession = xboxStreamer3.currentSession) != null
                                        && xboxStreamer3.frameStats.getFrameCount(currentSession) == 0L) {
                                    noFirstFrame = true;
                                } else {
                                    noFirstFrame = false;
                                }
                                AuthFailureReason suggested2 = noFirstFrame ? AuthFailureReason.NO_FIRST_FRAME : AuthFailureReason.NETWORK;
                                String str8 = xboxStreamer3.errorMessage;
                                if (str8 == null) {
                                    str8 = "";
                                }
                                throw new CodedException2(suggested2, str8, null);
                            }
                        } catch (CodedException2 e3) {
                            failure = e3;
                        } catch (InterruptedException e4) {
                            // An interrupt after disposal returns at once, and the finally block
                            // still cleans up. Otherwise action keeps its last value, so the loop
                            // goes on only if that value is a RetryDelay with a delay.
                            if (xboxStreamer3.disposed.get()) {
                                return;
                            }
                        } catch (Exception e5) {
                            // The state machine gets the class's simple name when the message is
                            // null, while handleError gets the raw message, which may be null.
                            String message = e5.getMessage();
                            if (message == null) {
                                message = e5.getClass().getSimpleName();
                            }
                            // onFailure's result may be a RetryDelay, which keeps the outer loop
                            // going.
                            action = xboxStreamer3.retryPolicy.onFailure(fallbackReason, message, false);
                            xboxStreamer3.handleError(fallbackReason, e5.getMessage());
                        }
                        // failure is set only by the CodedException2 catch.
                        if (failure != null) {
                            if (!retryRequested) {
                                String message2 = failure.getMessage();
                                if (message2 == null) {
                                    message2 = "";
                                }
                                // The action returned here decides whether the outer loop retries.
                                action = xboxStreamer3.retryPolicy.onFailure(failure.reason, message2, false);
                            }
                            xboxStreamer3.handleError(failure.reason, failure.getMessage());
                        }
                    } finally {
                        // Cleanup runs on every exit from the attempt, including the return after
                        // an interrupt during disposal.
                        xboxStreamer3.logSessionEnd();
                        xboxStreamer3.teardown();
                        xboxStreamer3.deleteSession();
                    }
                    // Disposal is checked after cleanup so that no further attempt starts.
                    if (xboxStreamer3.disposed.get()) {
                        break;
                    }
                    // Only a RetryDelay with a non-null delay continues: a delay of 3000 sleeps 3
                    // s and starts a new pass, while a null delay stops the loop.
                    RetryDelay retryDelay = action instanceof RetryDelay ? (RetryDelay) action : null;
                    if (retryDelay == null) {
                        break;
                    }
                    Long delayMs = retryDelay.delayMs;
                    if (delayMs == null) {
                        break;
                    }
                    try {
                        Thread.sleep(delayMs.longValue());
                        continue;
                    } catch (InterruptedException unused) {
                    }
                    // Reached only when the retry sleep is interrupted, which ends the loop.
                    break;
                }
                return;
            default:
                // Tears down and deletes the session first, then publishes a STOPPED disconnect.
                XboxStreamer xboxStreamer4 = this.session;
                xboxStreamer4.teardown();
                xboxStreamer4.deleteSession();
                xboxStreamer4.stateSink.e(new ConnectionDisconnected(ConnectionKind.STOPPED, null));
                return;
        }
    }
}
