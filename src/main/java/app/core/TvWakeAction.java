/*
 * For the ADB path, it first checks the port, then opens a connection through ApkInstaller using
 * the key file, and lists running activities and services. If isAppActivity accepts that listing,
 * it sends the address to the running app by broadcast and reports it as already open. Otherwise
 * it runs the start command from GraphHelper.buildAdbCommand and returns that command's trimmed
 * output. The connection is closed on both the success and the failure path, and every throwable
 * leaves invoke through sneakyThrow.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the behaviour. 0 cancels the payload with the first argument as cause. 1 releases
 * the payload permit. Any other kind wakes the TV app over ADB, using the payload as the ADB key file.
 */
public final class TvWakeAction implements Function3 {
    public final int kind;
    public final Object payload;

    public TvWakeAction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        try {
            Unit unit = Unit.INSTANCE;
            Object payload = this.payload;
            switch (this.kind) {
                case 0:
                    ((Function1) payload).invoke((Throwable) first);
                    return unit;
                case 1:
                    ((PermitSemaphore) payload).release();
                    return unit;
                default: {
                    // For the ADB path, the arguments are the host, the port as an Integer, and
                    // the address to hand to the app, which may be null.
                    String host = (String) first;
                    int port = ((Integer) second).intValue();
                    String address = (String) third;

                    Intrinsics.checkNotNullParameter(host, "host");
                    // If the port probe fails, an IOException is thrown before any connection is
                    // attempted.
                    if (!GraphHelper.isPortOpen(port, 4, host)) {
                        throw new IOException("ADB kapalı");
                    }

                    // The payload file is wrapped as the key source for the installer's connection
                    // provider.
                    ApkInstaller installer = new ApkInstaller(host, port, new FileSource((File) payload, 2), null, null, null, null, 4088);

                    AdbAuthKey authKey = (AdbAuthKey) installer.connectionProvider.run();
                    ActionTask actionTask = new ActionTask(6);

                    // The connector returns a Closeable connection, which both closeFinally calls
                    // below release.
                    final Closeable acquire = (Closeable) installer.connector.invoke(authKey, actionTask);
                    String result;
                    try {
                        AdbConnection connection = (AdbConnection) acquire;
                        String activities;
                        try {
                            // Declares IOException for the catch below; execute() does not declare it.
                            if (false) {
                                throw (IOException) null;
                            }
                            activities = connection.execute("shell:dumpsys activity activities | grep Hist; dumpsys activity services com.taldelor.tv | grep ServiceRecord", null);
                        } catch (IOException e) {
                            activities = "";
                        }

                        if (GraphHelper.isAppActivity(activities)) {
                            // Only addresses that cannot break out of the quoted shell argument are sent
                            String validAddress = null;
                            if (address != null && address.length() != 0) {
                                boolean isValid = true;
                                for (int i = 0; i < address.length(); i++) {
                                    char charAt = address.charAt(i);
                                    if (charAt == '\'' || charAt == '\n' || charAt == '\r' || charAt == 0) {
                                        isValid = false;
                                        break;
                                    }
                                }
                                if (isValid) {
                                    validAddress = address;
                                }
                            }

                            if (validAddress != null) {
                                try {
                                    // Declares IOException for the catch below; execute() does not declare it.
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    // Broadcast failures are ignored, and the result still reports
                                    // the app as already open.
                                    connection.execute("shell:am broadcast -a com.taldelor.tv.action.ADDRESS -n com.taldelor.tv/.AddressReceiver --es params '" + validAddress + "'", null);
                                } catch (IOException e) {
                                }
                            }

                            // Status returned when the app was already running.
                            result = "zaten açık";
                        } else {
                            // Unlike the two calls above, a failure here is not caught, so it
                            // closes the connection and propagates.
                            String started = connection.execute(GraphHelper.buildAdbCommand(address), null);
                            result = StringsKt.trim(started).toString();
                        }
                    } catch (Throwable t) {
                        try {
                            // The throwable is rethrown, and the finally block first closes the
                            // connection with the throwable passed to closeFinally.
                            throw t;
                        } finally {
                            CloseableUtil.closeFinally(acquire, t);
                        }
                    }
                    // On success the connection is closed with no cause before the result is
                    // returned.
                    CloseableUtil.closeFinally(acquire, null);
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException reach the caller unchanged, even though
            // invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
