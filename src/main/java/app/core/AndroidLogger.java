/*
 * Adapts a four-argument function reference, bound to a Logger2 receiver, into calls on
 * android.util.Log. Callers pass a level letter, a tag, a message and an optional Throwable.
 * invoke picks the Log method from the letter and from whether a Throwable is present, then
 * returns that method's int result.
 */
package app.core;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AndroidLogger extends FunctionReferenceImpl implements Function4 {

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3, final Object obj4) {
        // The level letter is unboxed from a Character: D, E, I, V and W map to debug, error,
        // info, verbose and warn.
        final char char1 = (Character)obj;
        final String s = (String)obj2;
        final String s2 = (String)obj3;
        final Throwable t = (Throwable)obj4;
        // Only the message is checked for null. The tag and throwable pass through as given, and a
        // null throwable selects the two-argument Log overload.
        Intrinsics.checkNotNullParameter(s2, "p2");
        ((Logger2)this.receiver).getClass();
        int intValue;
        if (char1 != 'D') {
            if (char1 != 'E') {
                if (char1 != 'I') {
                    if (char1 != 'V') {
                        if (char1 != 'W') {
                            // Any other letter logs nothing and yields 0, for example 'X' or a
                            // lowercase 'd'.
                            intValue = 0;
                        }
                        else if (t != null) {
                            intValue = Log.w(s, s2, t);
                        }
                        else {
                            intValue = Log.w(s, s2);
                        }
                    }
                    else if (t != null) {
                        intValue = Log.v(s, s2, t);
                    }
                    else {
                        intValue = Log.v(s, s2);
                    }
                }
                else if (t != null) {
                    intValue = Log.i(s, s2, t);
                }
                else {
                    intValue = Log.i(s, s2);
                }
            }
            else if (t != null) {
                intValue = Log.e(s, s2, t);
            }
            else {
                intValue = Log.e(s, s2);
            }
        }
        else if (t != null) {
            intValue = Log.d(s, s2, t);
        }
        else {
            intValue = Log.d(s, s2);
        }
        // Returns the chosen Log call's int result, boxed because invoke returns Object.
        return intValue;
    }

    public AndroidLogger(final int i, final int i1, final Class c, final Object o1, final String s, final String s1) {
        // Reorders the arguments into FunctionReferenceImpl's order: arity, bound receiver, owner
        // class, name, signature, flags.
        super(i, o1, c, s, s1, i1);
    }
}
