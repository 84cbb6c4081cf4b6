package app.core;

import kotlin.text.Charsets;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;
import kotlin.ResultKt;

public final class LoginCallbackServer implements AutoCloseable {
    public final ServerSocket serverSocket;

    public LoginCallbackServer() {
        try {
            ServerSocket socket = null;
            try {
                socket = new ServerSocket();
                // Reuse-address is set before bind so that a port still held in a waiting state by
                // an earlier listener can be bound again.
                socket.setReuseAddress(true);
                socket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 4794));
            } catch (IOException e) {
                // A failed bind closes the partly opened socket before the error is reported as a
                // login failure.
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException ignored) {
                    }
                }
                throw new LoginException(ConnectionError.LOGIN_FAILED, "تعذّر فتح localhost:4794 لاستقبال نتيجة تسجيل الدخول: " + e.getMessage());
            }
            this.serverSocket = socket;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void writeResponse(OutputStream stream, int status, boolean signedIn) throws IOException {
        // Only 200 and 400 get their own reason phrase; any other status is sent as Not Found.
        String reason = status != 200 ? status != 400 ? "Not Found" : "Bad Request" : "OK";
        // The success page is sent only when signedIn is true, so a 400 reply also carries the
        // plain Not found body.
        byte[] body = (signedIn
                ? "<!doctype html><meta charset=utf-8><meta name=viewport content=\"width=device-width\"><title>SubTV</title><body style=\"font-family:system-ui;padding:2em\"><h2 dir=auto>\u062a\u0645 \u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062f\u062e\u0648\u0644 / Signed in</h2><p dir=auto>\u064a\u0645\u0643\u0646\u0643 \u0627\u0644\u0639\u0648\u062f\u0629 \u0625\u0644\u0649 SubTV.<br>You can return to SubTV.</p>"
                : "Not found").getBytes(Charsets.UTF_8);
        // Content-Length counts UTF-8 bytes rather than characters, so the multi-byte Arabic text
        // in the page is sized correctly.
        int length = body.length;
        byte[] header = ("HTTP/1.1 " + status + " " + reason
                + "\r\nContent-Type: text/html; charset=utf-8\r\nContent-Length: " + length
                + "\r\nConnection: close\r\n\r\n").getBytes(Charsets.US_ASCII);
        stream.write(header);
        stream.write(body);
        stream.flush();
    }

    // Waits up to ten minutes for the browser to post the sign-in result to the local callback.
    public final AuthCallback awaitSignIn() {
        try {
            ConnectionError error = ConnectionError.LOGIN_FAILED;
            long deadline = System.currentTimeMillis() + 600000L;
            String detail = null;
            while (true) {
                long remaining = deadline - System.currentTimeMillis();
                Socket accept = null;
                AuthCallback parseAuthCallback = null;
                try {
                    // After the deadline no accept is attempted, which leaves accept null so the
                    // timeout branch below ends the loop.
                    if (remaining > 0) {
                        int timeout = (int) remaining;
                        if (timeout < 1) {
                            timeout = 1;
                        }
                        // accept waits only for the time still left. A timeout leaves accept null
                        // instead of throwing.
                        serverSocket.setSoTimeout(timeout);
                        try {
                            accept = serverSocket.accept();
                        } catch (SocketTimeoutException e) {
                            accept = null;
                        }
                    }
                    if (accept != null) {
                        try {
                            // Each client gets ten seconds to send its request. A read failure
                            // becomes an empty request, which is answered 404.
                            accept.setSoTimeout(10000);
                            Triple request;
                            try {
                                InputStream inputStream = accept.getInputStream();
                                request = AppUtils.readHttpRequest(inputStream);
                            } catch (IOException e) {
                                request = new Triple("", "", "");
                            }
                            String method = (String) request.getFirst();
                            String path = (String) request.getSecond();
                            String body = (String) request.getThird();
                            boolean isCallback = Intrinsics.areEqual(method, "POST") && StringsKt.startsWith(path, "/signin/callback", false);
                            parseAuthCallback = isCallback ? AppUtils.parseAuthCallback(body) : null;
                            // A callback whose body does not parse is kept for the timeout
                            // message. A later bad callback replaces it.
                            if (isCallback && parseAuthCallback == null) {
                                detail = AppUtils.joinWordsForDisplay(body);
                            }
                            try {
                                OutputStream outputStream = accept.getOutputStream();
                                // Example: a GET to / gives 404, a POST to the callback with an
                                // unusable body gives 400, and a body that parses gives 200.
                                int status = parseAuthCallback != null ? 200 : isCallback ? 400 : 404;
                                writeResponse(outputStream, status, parseAuthCallback != null);
                            } catch (Throwable e) {
                                // A failure to write the reply is swallowed, so a parsed result is
                                // still returned even when the reply cannot be sent.
                                ResultKt.createFailure(e);
                            }
                        } catch (Throwable e) {
                            CloseableUtil.closeFinally(accept, e);
                            throw e;
                        }
                        CloseableUtil.closeFinally(accept, null);
                    }
                } catch (SocketException e) {
                    close();
                    throw new LoginException(error, "giriş iptal edildi");
                } catch (Throwable e) {
                    close();
                    throw e;
                }
                if (accept == null) {
                    close();
                    // 600000 ms divided by 60000 gives the 10 minutes shown in the message.
                    long minutes = 600000L / 60000;
                    String suffix = "";
                    if (detail != null) {
                        suffix = "؛ لم تحتوِ عودة Samsung على بيانات الحساب (" + detail + ")";
                    }
                    throw new LoginException(error, "لم يكتمل تسجيل الدخول خلال " + minutes + " دقيقة" + suffix);
                }
                // Requests that are not a valid callback fall through to another accept with the
                // time that is left.
                if (parseAuthCallback != null) {
                    close();
                    return parseAuthCallback;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void close() {
        try {
            // Errors from closing are swallowed, so close can safely run again from each exit path
            // of awaitSignIn.
            serverSocket.close();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
