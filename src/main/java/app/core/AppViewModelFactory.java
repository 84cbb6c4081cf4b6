/*
 * Builds view-model instances, passing an Application to the constructor of any class assignable
 * to AppScopedViewModel and handing every other class to Instantiator.newInstance. The Application
 * comes from the constructor when one was given, otherwise from the CreationExtras map under
 * APPLICATION_KEY. create(Class) works only in the first case. Both entry points reach
 * createWithApplication once an Application is known.
 */
package app.core;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;
import kotlin.jvm.internal.Intrinsics;

public final class AppViewModelFactory extends MiscUtils2 {
    /**
     * Lookup key for the Application in CreationExtras.map; callers must store the Application
     * under this same instance for createWithExtras to find it.
     */
    public static final NoOpNativeProcessor APPLICATION_KEY = new NoOpNativeProcessor();
    public static AppViewModelFactory instance;
    public final Application application;

    public AppViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ModelBase create(Class cls) {
        Application app = this.application;
        // A factory built with a null application cannot serve the single-argument create; such a
        // factory has to be used through createWithExtras.
        if (app == null) {
            throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        }
        return createWithApplication(cls, app);
    }

    @Override
    public final ModelBase createWithExtras(Class cls, CreationExtras extras) {
        ModelBase viewModel;
        // An Application given to the constructor wins over whatever the extras hold.
        if (this.application != null) {
            viewModel = create(cls);
        } else {
            NoOpNativeProcessor key = APPLICATION_KEY;
            Application app = (Application) extras.map.get(key);
            if (app != null) {
                viewModel = createWithApplication(cls, app);
            } else {
                // With no Application anywhere, only classes outside AppScopedViewModel can still
                // be built, through plain instantiation.
                if (AppScopedViewModel.class.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("CreationExtras must have an application by `APPLICATION_KEY`");
                }
                viewModel = Instantiator.newInstance(cls);
            }
        }
        return viewModel;
    }

    public final ModelBase createWithApplication(Class cls, Application application) {
        if (!AppScopedViewModel.class.isAssignableFrom(cls)) {
            return Instantiator.newInstance(cls);
        }
        ModelBase viewModel;
        try {
            // Needs a public constructor taking exactly one Application; every reflective failure,
            // including an exception thrown inside that constructor, is rethrown as a
            // RuntimeException naming the class.
            viewModel = (ModelBase) cls.getConstructor(Application.class).newInstance(application);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        } catch (InstantiationException e2) {
            throw new RuntimeException("Cannot create an instance of " + cls, e2);
        } catch (NoSuchMethodException e3) {
            throw new RuntimeException("Cannot create an instance of " + cls, e3);
        } catch (InvocationTargetException e4) {
            throw new RuntimeException("Cannot create an instance of " + cls, e4);
        }
        Intrinsics.checkNotNullExpressionValue(viewModel, "");
        return viewModel;
    }
}
