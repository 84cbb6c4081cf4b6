// Stand-in for Kotlin's bound function reference (FunctionReferenceImpl with a receiver), renamed; calls the named method by reflection.
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public class BoundMethodRef extends FunctionReferenceImpl implements Function1 {
    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int syntheticMask) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object argument) {
        Object receiver = getBoundReceiver();
        for (Method method : receiver.getClass().getMethods()) {
            // The first public one-parameter method with this name is called, whatever the
            // signature string says, unlike a compiled reference, which calls its exact target.
            if (method.getName().equals(getName()) && method.getParameterCount() == 1) {
                try {
                    return method.invoke(receiver, argument);
                } catch (InvocationTargetException e) {
                    throw sneakyThrow(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no method " + getName() + " on " + receiver.getClass());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
