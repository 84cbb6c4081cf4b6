/*
 * Receives native session callbacks and turns each recognized event code into a task run on the
 * owner's scheduler executor, tagged with this forwarder's requestId. Code 1 starts a
 * SessionWatchdogTask. Code 2 answers a login prompt with either a stop event or a PIN request.
 * Code 3 maps a reason code to a ConnectionKind for a BackgroundTask that also gets the message
 * text; other codes are ignored.
 */
package app.core;

import kotlin.text.StringsKt;

import com.taldelor.mobile.remoteplay.NativeSessionListener;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class SessionEventForwarder implements NativeSessionListener {
    public final int requestId;
    public final RemoteSession2 owner;

    public SessionEventForwarder(RemoteSession2 remoteSession2, int i) {
        this.owner = remoteSession2;
        this.requestId = i;
    }

    @Override
    public final void onEvent(int i, int i2, String str) {
        RemoteSession2 remoteSession2 = this.owner;
        Executor executor = remoteSession2.scheduler;
        int i3 = this.requestId;
        switch (i) {
            case 1:
                executor.execute(new SessionWatchdogTask(remoteSession2, i3, 3));
                break;
            case 2:
                // Detail 1 reports a wrong passcode and stops at once, without trying the stored
                // passcode again.
                if (i2 == 1) {
                    executor.execute(new DispatchTask(remoteSession2, i3, 2, new StopEvent(ConnectionKind.LOGIN_PASSCODE_INCORRECT)));
                } else {
                    // The owner's clientName field is the source of the passcode.
                    String str2 = remoteSession2.clientName;
                    // only a trimmed four-digit code is sent as passcode
                    String passcode = null;
                    if (str2 != null) {
                        String strH0 = StringsKt.trim(str2).toString();
                        if (strH0 != null && strH0.length() == 4) {
                            boolean allDigits = true;
                            for (int i4 = 0; i4 < strH0.length(); i4++) {
                                char charAt = strH0.charAt(i4);
                                // Compares against '0' and ':', the character just after '9', so
                                // only ASCII digits pass. Example: " 1234 " is sent, while "12a4"
                                // or "123" end with LOGIN_PASSCODE.
                                if ('0' > charAt || charAt >= ':') {
                                    allDigits = false;
                                    break;
                                }
                            }
                            if (allDigits) {
                                passcode = strH0;
                            }
                        }
                    }
                    if (passcode == null) {
                        executor.execute(new DispatchTask(remoteSession2, i3, 2, new StopEvent(ConnectionKind.LOGIN_PASSCODE)));
                    } else {
                        // Sent as the UTF-8 bytes of the four ASCII digits, which is four bytes.
                        byte[] bytes = passcode.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        executor.execute(new DispatchTask(remoteSession2, i3, 2, new LoginPinRequest(bytes)));
                    }
                }
                break;
            case 3:
                ConnectionKind.a.getClass();
                ConnectionKind connectionError = ConnectionKind.OTHER;
                // Reason 5 and any unlisted code stay OTHER.
                switch (i2) {
                    case 1:
                        connectionError = ConnectionKind.STOPPED;
                        break;
                    case 2:
                        connectionError = ConnectionKind.IN_USE;
                        break;
                    case 3:
                        connectionError = ConnectionKind.REFUSED;
                        break;
                    case 4:
                        connectionError = ConnectionKind.NETWORK;
                        break;
                    case 6:
                        connectionError = ConnectionKind.CONSOLE_RP_CRASHED;
                        break;
                    case 7:
                        connectionError = ConnectionKind.REGISTRATION_INVALID;
                        break;
                    case 8:
                        connectionError = ConnectionKind.CONSOLE_CLOSED;
                        break;
                }
                // The message string str is passed along with the reason unchanged.
                executor.execute(new BackgroundTask(remoteSession2, i3, connectionError, str));
                break;
        }
    }
}
