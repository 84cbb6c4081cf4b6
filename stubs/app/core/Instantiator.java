// Stand-in for AndroidX lifecycle's JvmViewModelProviders, renamed: makes a view model through its no-argument constructor.
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class Instantiator {
    private Instantiator() {
    }

    public static ModelBase newInstance(Class modelClass) {
        try {
            return (ModelBase) modelClass.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
