/*
 * Tracks one stream setup as a small state machine: a polling loop that waits a fixed second
 * between state checks, plus a failure path that either grants a growing backoff retry or stops.
 * Callers drive it through beginAttempt, reported state changes and failures, and each call
 * returns the next action for them: a wait, a ready or provisioned signal, a retry delay, or
 * nothing. Polling only starts once beginAttempt runs from the awaiting-start state.
 */
package app.core;

import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
public final class StreamStateMachine {
    /**
     * Failure reasons in this set end retrying at once, whatever the attempt count.
     */
    public static final Set RETRY_EXEMPT_REASONS;
    /**
     * Counts first-frame failures; two of them stop retries even when backoff slots remain.
     */
    public int frameFailureCount;
    public final List backoffDelaysMs;
    public final long retryDelayMs;
    /**
     * scheduleRetry gives up with TIMEOUT once the next attempt number reaches 90, roughly ninety
     * one-second waits.
     */
    public final int maxAttempts = 90;
    public final long timeoutMs = 60000;
    public final Clock clock = ElapsedClock.INSTANCE;
    public volatile WidgetHelpers state = InitialState.INSTANCE;
    public int attemptCount = 0;
    public long lastAttemptTime = 0;

    static {
        RETRY_EXEMPT_REASONS = UiUtilsKt.setOf(new AuthFailureReason[]{AuthFailureReason.SIGN_IN_REQUIRED, AuthFailureReason.NO_XBOX_ACCOUNT});
    }

    public StreamStateMachine() {
        List listAsList = ArraysKt.asList(new Long[]{5000L, 15000L, 45000L});
        this.retryDelayMs = 1000L;
        this.backoffDelaysMs = listAsList;
    }

    /**
     * Only the awaiting-start state moves to retrying attempt 0 with a wait of 0; any other state,
     * including one already retrying, gets NoAction.
     */
    public final ChangedFlags beginAttempt() {
        if (this.state.equals(AwaitingStartState.INSTANCE)) {
            this.state = new RetryingState(0, false);
            return new WaitDelay(0L);
        }
        return NoAction.INSTANCE;
    }

    public final ChangedFlags getCurrentAction() {
        WidgetHelpers widgetHelpers = this.state;
        RetryingState retryingState = widgetHelpers instanceof RetryingState ? (RetryingState) widgetHelpers : null;
        if (retryingState == null) {
            return NoAction.INSTANCE;
        }
        return scheduleRetry(retryingState);
    }

    public final ChangedFlags onFailure(AuthFailureReason kind, String str, boolean z) {
        boolean retry;
        if (this.state.equals(TerminalState.INSTANCE)) {
            return NoAction.INSTANCE;
        }
        long lastAttempt = this.lastAttemptTime;
        // The attempt counter starts over once enough time has passed since the last attempt.
        if (lastAttempt > 0 && ((Number) this.clock.invoke()).longValue() - lastAttempt >= this.timeoutMs) {
            this.attemptCount = 0;
        }
        this.lastAttemptTime = 0L;
        // Worked case: the first three countable failures return 5000, 15000 and 45000 ms, and the
        // fourth finds attemptCount 4 > 3 and returns a RetryDelay with null, meaning no retry.
        this.attemptCount++;
        if (kind == AuthFailureReason.NO_FIRST_FRAME) {
            this.frameFailureCount++;
        }
        boolean exempt = RETRY_EXEMPT_REASONS.contains(kind);
        int i = this.attemptCount;
        if (z || exempt || i > this.backoffDelaysMs.size() || this.frameFailureCount >= 2) {
            retry = false;
        } else {
            retry = true;
        }
        // The attempt number is kept only when a retry follows; final failures store 0.
        this.state = new FailedState(kind, str, retry, retry ? i : 0);
        if (retry) {
            return new RetryDelay((Long) this.backoffDelaysMs.get(i - 1));
        }
        return new RetryDelay((Long) null);
    }

    public final ChangedFlags onStateChanged(String str, String str2) {
        String strReplaceAll;
        WidgetHelpers widgetHelpers = this.state;
        RetryingState retryingState = widgetHelpers instanceof RetryingState ? (RetryingState) widgetHelpers : null;
        if (retryingState == null) {
            return NoAction.INSTANCE;
        }
        // "Provisioned" and "Failed" skip the details check, and any other state counts as failed
        // only if its details carry a real value.
        boolean failed = str.equals("Failed");
        if (!failed && !str.equals("Provisioned")) {
            if (str2 != null) {
                strReplaceAll = StringUtils.replaceAll(str2, " ", "");
            } else {
                strReplaceAll = null;
            }
            if (strReplaceAll == null) {
                strReplaceAll = "";
            }
            // A details object whose fields are all null or empty is not an error.
            if (strReplaceAll.length() == 0 || strReplaceAll.equals("{}") || strReplaceAll.equals("null")) {
                failed = false;
            } else {
                // After spaces are stripped, the details must be an object whose every value is
                // null or an empty string: {"code":null,"msg":""} passes, while {"code":"E1"} or a
                // bare number counts as a failure.
                failed = !Pattern.compile("^\\{(\"[^\"]*\":(null|\"\"),?)*\\}$").matcher(strReplaceAll).matches();
            }
        }
        if (!failed) {
            if (str.equals("Provisioned")) {
                this.state = SessionStateIdle.INSTANCE;
                return ProvisionedAction.INSTANCE;
            }
            if (str.equals("ReadyToConnect")) {
                // ReadyAction goes out once; while connectPending stays set, later ReadyToConnect
                // reports just keep polling.
                if (retryingState.connectPending) {
                    return scheduleRetry(retryingState);
                }
                this.state = new RetryingState(retryingState.attempt, true);
                return ReadyAction.INSTANCE;
            }
            return scheduleRetry(retryingState);
        }
        String details = str2 == null ? "" : str2;
        AuthFailureReason reason;
        if (!TextMatching.containsIgnoreCase(details, "InUse", true) && !TextMatching.containsIgnoreCase(details, "Busy", true) && !TextMatching.containsIgnoreCase(details, "AlreadyStreaming", true)) {
            boolean offline = TextMatching.containsIgnoreCase(details, "Offline", true);
            // Every remaining reason is reported as an unavailable console.
            reason = AuthFailureReason.CONSOLE_UNAVAILABLE;
            if (!offline && !TextMatching.containsIgnoreCase(details, "NotFound", true) && !TextMatching.containsIgnoreCase(details, "Unavailable", true) && !TextMatching.containsIgnoreCase(details, "PowerOff", true)) {
                TextMatching.containsIgnoreCase(details, "StreamingDisabled", true);
            }
        } else {
            reason = AuthFailureReason.BUSY;
        }
        // Passing true makes every console-reported failure final, so no backoff retry follows.
        return onFailure(reason, str2 == null ? "" : str2, true);
    }

    public final ChangedFlags scheduleRetry(RetryingState retryingState) {
        // Example: attempt 88 becomes 89 and waits 1000 ms; attempt 89 becomes 90, meets the cap
        // and fails with TIMEOUT, which is not exempt and so can still earn a backoff retry.
        int i = retryingState.attempt + 1;
        int i2 = this.maxAttempts;
        if (i >= i2) {
            return onFailure(AuthFailureReason.TIMEOUT, "", false);
        }
        this.state = new RetryingState(i, retryingState.connectPending);
        return new WaitDelay(this.retryDelayMs);
    }
}
