// Stand-in for Kotlin's bound function references (R8 merged them into one class told apart by a kind tag);
// calls the named method on the bound receiver, handing on to java.lang.reflect.
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MethodRef extends FunctionReferenceImpl implements ClickAction2, Function1, Function2 {
    public final int kind;
    private final Class ownerClass;
    private final String methodName;
    private final String methodSignature;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.ownerClass = owner;
        this.methodName = name;
        this.methodSignature = signature;
    }

    @Override
    public final Object invoke() {
        return callTarget();
    }

    @Override
    public final Object invoke(Object arg) {
        return callTarget(arg);
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        return callTarget(arg, arg2);
    }

    private Object callTarget(Object... args) {
        Object receiver = getBoundReceiver();
        for (Class c = this.ownerClass; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                // Overloads are told apart here only by name and argument count, so the first
                // declared match wins, and the signature only shows up in the error message. A
                // compiled Kotlin function reference instead calls its one exact target.
                if (!m.getName().equals(this.methodName) || m.getParameterCount() != args.length) {
                    continue;
                }
                try {
                    m.setAccessible(true);
                    Object result = m.invoke(java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : receiver, args);
                    return m.getReturnType() == Void.TYPE ? Unit.INSTANCE : result;
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("No method " + this.methodName + this.methodSignature + " in " + this.ownerClass);
    }
}
