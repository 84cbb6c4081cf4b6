// Stand-in for AppCompat's AppCompatTextViewAutoSizeHelper.invokeAndReturnWithDefault, renamed: calls a no-argument
// method of an object by name, giving the default when it is missing or fails.
package app.core;

import java.lang.reflect.Method;

public final class ReflectUtils {
    private ReflectUtils() {
    }

    public static Object invokeOrDefault(Object target, String methodName, Object defaultValue) {
        try {
            Class<?> type = target.getClass();
            while (type != null) {
                try {
                    Method method = type.getDeclaredMethod(methodName);
                    method.setAccessible(true);
                    return method.invoke(target);
                } catch (NoSuchMethodException e) {
                    type = type.getSuperclass();
                }
            }
        } catch (Exception e) {
            // Falls through to the default.
        }
        return defaultValue;
    }
}
