// Stand-in for AndroidX Lifecycle's ClassesInfoCache, renamed: the reflective callbacks of observer classes, cached
// by class. AndroidX's @OnLifecycleEvent annotation is not part of this build and no class here marks handlers with
// it, so a class has no handlers of its own; the walk over superclasses and interfaces is kept as in AndroidX.
package app.core;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ClassInfoRegistry {
    public static final ClassInfoRegistry INSTANCE = new ClassInfoRegistry();

    /** Class -> CallbackInfo. */
    public final HashMap cache = new HashMap();

    public CallbackInfo createInfo(Class<?> cls, Method[] declaredMethods) {
        CallbackInfo info = new CallbackInfo();
        Class<?> superclass = cls.getSuperclass();
        if (superclass != null && superclass != Object.class) {
            merge(info, getInfo(superclass));
        }
        for (Class<?> itf : cls.getInterfaces()) {
            merge(info, getInfo(itf));
        }
        cache.put(cls, info);
        return info;
    }

    public CallbackInfo getInfo(Class<?> cls) {
        CallbackInfo info = (CallbackInfo) cache.get(cls);
        return info != null ? info : createInfo(cls, null);
    }

    private static void merge(CallbackInfo into, CallbackInfo from) {
        for (Object e : from.eventHandlers.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            for (Object m : (List) entry.getValue()) {
                into.add((LifecycleEvent) entry.getKey(), (Method) m);
            }
        }
    }
}
