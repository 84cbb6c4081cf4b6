// Stand-in for AndroidX Navigation's context walk (generateSequence(context) { (it as? ContextWrapper)?.baseContext }),
// renamed: baseContext gives a ContextWrapper's base context, or null at the end of the chain.
package app.core;

import android.content.ContextWrapper;

import kotlin.jvm.functions.Function1;

public final class ContextSteps {
    private ContextSteps() {
    }

    public static final Function1 baseContext = context -> context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
}
