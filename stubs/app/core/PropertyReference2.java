// Stand-in for the bound property references Kotlin generates (PropertyReference0Impl subclasses, R8-merged into one
// class with a kind), renamed: receiver::property. get() reads the property through its JVM getter (the name in the
// signature, e.g. "getValue()Ljava/lang/Object;"), since kotlin-reflect is not on the class path.
package app.core;

import java.lang.reflect.Method;

public class PropertyReference2 extends kotlin.jvm.internal.PropertyReference0Impl {
    public final int kind;
    private final String getterName;

    public PropertyReference2(int kind, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
        int paren = signature.indexOf('(');
        this.getterName = paren > 0 ? signature.substring(0, paren) : name;
    }

    @Override
    public Object get() {
        Object receiver = getBoundReceiver();
        try {
            Method getter = receiver.getClass().getMethod(getterName);
            getter.setAccessible(true);
            return getter.invoke(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read property " + getName() + " of " + receiver, e);
        }
    }
}
