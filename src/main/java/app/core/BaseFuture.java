package app.core;

import java.util.concurrent.CompletableFuture;

/** A settable future (Guava's AbstractFuture, renamed), built on CompletableFuture. */
public class BaseFuture extends CompletableFuture {

    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
