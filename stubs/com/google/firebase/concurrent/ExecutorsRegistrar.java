// Stand-in for Firebase's ExecutorsRegistrar (com.google.firebase.concurrent.ExecutorsRegistrar): its lazily made
// shared executors, as plain JDK scheduled pools of daemon threads (a background, b lite, c blocking).
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

public class ExecutorsRegistrar {
    public static final Supplier<ScheduledExecutorService> a = lazy("Firebase Background", 4);
    public static final Supplier<ScheduledExecutorService> b = lazy("Firebase Lite", 2);
    public static final Supplier<ScheduledExecutorService> c = lazy("Firebase Blocking", 8);

    private static Supplier<ScheduledExecutorService> lazy(String name, int threads) {
        return new Supplier<>() {
            private ScheduledExecutorService executor;

            @Override
            public synchronized ScheduledExecutorService get() {
                if (executor == null) {
                    AtomicInteger count = new AtomicInteger();
                    // Threads here are plain JDK daemon threads; Firebase's own factory also sets
                    // an Android thread priority and a StrictMode policy on each thread.
                    executor = Executors.newScheduledThreadPool(threads, r -> {
                        Thread thread = new Thread(r, name + " Thread #" + count.getAndIncrement());
                        thread.setDaemon(true);
                        return thread;
                    });
                }
                return executor;
            }
        };
    }
}
