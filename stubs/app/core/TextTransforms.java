// Stand-in for Compose UI's VisualTransformation.None, renamed.
package app.core;

public final class TextTransforms {
    public static final Agent NONE = text -> text;

    private TextTransforms() {
    }
}
