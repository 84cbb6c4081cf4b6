// Stand-in for AndroidX Lifecycle's ClassesInfoCache.CallbackInfo, renamed: the reflective lifecycle callbacks of one
// observer class, by event; each handler is a Method taking (), (LifecycleOwner) or (LifecycleOwner, LifecycleEvent).
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CallbackInfo {
    /** Event -> the methods to call for it. */
    public final HashMap eventHandlers = new HashMap();

    public void add(LifecycleEvent event, Method method) {
        List list = (List) eventHandlers.get(event);
        if (list == null) {
            list = new ArrayList();
            eventHandlers.put(event, list);
        }
        if (!list.contains(method)) {
            method.setAccessible(true);
            list.add(method);
        }
    }

    /** Calls each handler of the list on target (a null list calls nothing). */
    public static void invokeCallbacks(List handlers, LifecycleOwner owner, LifecycleEvent event, Object target) {
        if (handlers == null) {
            return;
        }
        for (int i = handlers.size() - 1; i >= 0; i--) {
            Method method = (Method) handlers.get(i);
            try {
                switch (method.getParameterCount()) {
                    case 0:
                        method.invoke(target);
                        break;
                    case 1:
                        method.invoke(target, owner);
                        break;
                    default:
                        method.invoke(target, owner, event);
                        break;
                }
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Failed to call observer method", e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
