// Stand-in for a grab-bag of library helpers the renamer merged into one name; here the coroutine library's intercepted() (hands on to Coroutines.intercepted).
package app.core;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** The continuation wrapped so its resumes go through its context's dispatcher. */
    public static ContextEmitter intercepted(ContextEmitter continuation) {
        return Coroutines.intercepted(continuation);
    }

    /** Appends the float and the closing character, and returns the built string. */
    public static String appendFloatAndClose(StringBuilder sb, float value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** Compose UI's materializeModifier: hands on to ModifierMaterializer.materialize. */
    public static Modifier materialize(UiComposer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
