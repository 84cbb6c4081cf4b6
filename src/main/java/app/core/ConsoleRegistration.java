/*
 * Runs console registration as a coroutine body: it checks the PIN and the 8-byte account id, then
 * calls the native bridge until it gets credentials or a failure it cannot retry. A native outcome
 * code of 0 yields PairingCredentials. Any other code is mapped to a RegistrationFailure, first
 * from the console's reason code and otherwise by matching marker text in the native error lines.
 * Only an unanswered search leads to another call. Any other failure, or the last failed attempt,
 * throws Ps5RegistrationException carrying the reported reason line. The native call blocks, as
 * does the pause between attempts, so invoke should run off the main thread.
 */
package app.core;

import kotlin.text.StringsKt;

import com.taldelor.mobile.remoteplay.NativeBridge;
import com.taldelor.mobile.remoteplay.NativeOutcome;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
public final class ConsoleRegistration extends SuspendLambda implements Function2 {

    public final String host;
    public final byte[] accountId;
    public final Integer pinCode;

    public ConsoleRegistration(
        String host,
        byte[] accountId,
        Integer pinCode,
        ContextEmitter completion
    ) {
        // Arity 2 matches the scope and continuation arguments taken by invoke.
        super(2, completion);
        this.host = host;
        this.accountId = accountId;
        this.pinCode = pinCode;
    }

    @Override public final Object invokeSuspend(Object $result) {
        try {
            ResultKt.throwOnFailure($result);
            // The PIN may be held as a nullable Integer, but registration needs a value, so a null
            // PIN fails here before any native work.
            Intrinsics.checkNotNull(pinCode);
            int pin = pinCode;
            byte[] account = accountId;
            // The native register call expects exactly 8 account bytes; any other length is
            // rejected before the library is touched.
            if (account.length != 8) {
                throw new IllegalArgumentException("PSN account id must be 8 bytes");
            }
            // Without the native library no attempt is possible, so this is reported as a plain
            // FAILED rather than a network kind.
            if (!NativeBridge.INSTANCE.getAvailable()) {
                throw new Ps5RegistrationException(
                    RegistrationFailure.FAILED,
                    "native library missing"
                );
            }
            int attempt = 1;
            while (true) {
                NativeOutcome out = new NativeOutcome();
                // The bridge fills the outcome object in place: code, reason, nickname, keys and
                // error lines.
                NativeBridge.register(host, account, pin, out);
                if (out.code == 0) {
                    String str = out.nickname;
                    // A console that reports no nickname is still paired, under a fixed default
                    // name.
                    if (str == null) {
                        str = "PS5";
                    }
                    byte[] registKey = out.registKey;
                    // A success code is expected to carry both key arrays; a missing one throws
                    // here instead of producing partial credentials.
                    Intrinsics.checkNotNull(registKey);
                    byte[] morning = out.morning;
                    Intrinsics.checkNotNull(morning);
                    return new PairingCredentials(host, str, registKey, morning);
                }
                List<String> lines = out.getErrorLines();
                Integer reason;
                // A console reason is used only for code 1 and only when it is nonzero; zero means
                // no reason, so the error lines are consulted instead.
                if (out.code == 1 && out.reason != 0) {
                    reason = out.reason;
                } else {
                    reason = null;
                }
                // map the console's reason code, or else the native error log, to a failure kind
                int code = out.code;
                // NO_REPLY is the default, kept for code 2 and for code 1 when the lines show the
                // request got as far as reading a response.
                RegistrationFailure err = RegistrationFailure.NO_REPLY;
                if (code != 1) {
                    if (code != 2) {
                        err = RegistrationFailure.FAILED;
                    }
                } else {
                    Intrinsics.checkNotNullParameter(lines, "errors");
                    // Each known console reason code maps to exactly one failure kind; any other
                    // nonzero reason falls through to FAILED.
                    if (reason != null && reason.intValue() == -2146399486) {
                        err = RegistrationFailure.WRONG_ACCOUNT;
                    } else if (reason != null && reason.intValue() == -2146399479) {
                        err = RegistrationFailure.WRONG_CODE;
                    } else if (reason != null && reason.intValue() == -2146399472) {
                        err = RegistrationFailure.IN_USE;
                    } else if (reason != null && reason.intValue() == -2146399471) {
                        err = RegistrationFailure.VERSION_MISMATCH;
                    } else if (reason != null && reason.intValue() == -2146399467) {
                        err = RegistrationFailure.CONSOLE_CRASHED;
                    } else if (reason == null) {
                        // Checks run from most to least specific, so a name-lookup error wins over
                        // every later marker match.
                        if (RegistrationErrors.containsAny(lines, "getaddrinfo")) {
                            err = RegistrationFailure.BAD_ADDRESS;
                        } else if (RegistrationErrors.containsAny(lines, "send search", "for search",
                                "Regist connect failed", "search response")
                                && RegistrationErrors.containsAny(lines,
                                        Arrays.copyOf(RegistrationErrors.PORT_ERROR_MARKERS, 3))) {
                            err = RegistrationFailure.NO_FREE_PORT;
                        } else if (RegistrationErrors.containsAny(lines, "search response")
                                && RegistrationErrors.containsAny(lines, "Connection refused")) {
                            // A search reply followed by a refused connection is read as the
                            // console not currently accepting pairing.
                            err = RegistrationFailure.PAIRING_CLOSED;
                        } else if (RegistrationErrors.containsAny(lines, "connect for request")) {
                            err = RegistrationFailure.CONNECT_FAILED;
                        } else if (RegistrationErrors.containsAny(lines, "search response", "connect for search",
                                "send search", "Regist search failed", "Regist connect failed")) {
                            err = RegistrationFailure.NO_ANSWER;
                        } else if (!RegistrationErrors.containsAny(lines, "response HTTP header",
                                "receiving response content", "receive response content")) {
                            err = RegistrationFailure.FAILED;
                        }
                    } else {
                        err = RegistrationFailure.FAILED;
                    }
                }

                // only an unanswered search is retried, for at most three attempts
                boolean noAnswer = err == RegistrationFailure.NO_ANSWER;
                if (!noAnswer || attempt >= 3) {
                    List<String> errs = lines;
                    Intrinsics.checkNotNullParameter(errs, "errors");
                    String reported = null;
                    Iterator<String> iterator = errs.iterator();
                    while (iterator.hasNext()) {
                        String line = iterator.next();
                        if (StringsKt.contains(line, "Reported Application Reason: ", false)) {
                            reported = line;
                            break;
                        }
                    }
                    // The text after the marker becomes the message, e.g. "Reported Application
                    // Reason: timeout" gives "timeout"; with no marker line the last error line is
                    // used, or null for an empty list.
                    String reportedReason = reported != null
                        ? StringsKt.substringAfter(reported, "Reported Application Reason: ", reported)
                        : (String) CollectionsKt.lastOrNull(errs);
                    throw new Ps5RegistrationException(err, reportedReason);
                }
                attempt++;
                // Blocks the current thread for half a second, so two unanswered searches add
                // about one second before the third call.
                Thread.sleep(500L);
            }
        } catch (Throwable thrown) {
            // Every failure, including InterruptedException from the pause, leaves invokeSuspend
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each create builds a fresh instance with the same arguments, so every invoke starts again
     * from attempt 1.
     */
    @Override public final ContextEmitter create(
        Object scope,
        ContextEmitter continuation
    ) {
        return new ConsoleRegistration(host, accountId, pinCode, continuation);
    }

    /**
     * Runs the body at once with Unit as the prior result, so throwOnFailure passes and the loop
     * starts.
     */
    @Override public final Object invoke(Object scope, Object continuation) {
        return ((ConsoleRegistration) create(
            (CoroutineScope) scope,
            (ContextEmitter) continuation
        )).invokeSuspend(Unit.INSTANCE);
    }

    // rethrows checked exceptions such as InterruptedException unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
