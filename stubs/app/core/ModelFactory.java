// Stand-in for AndroidX lifecycle's ViewModelProvider.Factory, renamed; each create form hands on to the simpler one.
package app.core;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public interface ModelFactory {
    default ViewModel create(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    default ViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }

    default ViewModel create(KClass modelClass, CreationExtras extras) {
        return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    /** create(Class, CreationExtras) under the name some callers use. */
    default ViewModel createJava(Class modelClass, CreationExtras extras) {
        return create(modelClass, extras);
    }

    /** create(Class) under the name some callers use. */
    default ViewModel createDefault(Class modelClass) {
        return create(modelClass);
    }
}
