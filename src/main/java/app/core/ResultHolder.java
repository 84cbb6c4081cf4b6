package app.core;

import java.util.concurrent.CountDownLatch;

/** Result of one asynchronous WebRTC call: value or error, and a latch released when either is set. */
public final class ResultHolder {
    public final CountDownLatch latch = new CountDownLatch(1);
    public volatile Object value;
    public volatile String error;

    public final void succeed(Object result) {
        this.value = result;
        this.latch.countDown();
    }

    public final void fail(String message) {
        this.error = message == null ? "unknown error" : message;
        this.latch.countDown();
    }
}
