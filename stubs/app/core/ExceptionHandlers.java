// Stand-in for kotlinx.coroutines' platform exception handlers (CoroutineExceptionHandlerImpl), renamed: the
// ExceptionHook services found by ServiceLoader, told of every uncaught coroutine failure.
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ServiceLoader;

public final class ExceptionHandlers {
    public static final Collection<ExceptionHook> all = load();

    private ExceptionHandlers() {
    }

    private static Collection<ExceptionHook> load() {
        List<ExceptionHook> list = new ArrayList<>();
        try {
            for (ExceptionHook hook : ServiceLoader.load(ExceptionHook.class, ExceptionHook.class.getClassLoader())) {
                list.add(hook);
            }
        } catch (Throwable ignored) {
            // No services can be loaded: none are told.
        }
        return Collections.unmodifiableList(list);
    }
}
