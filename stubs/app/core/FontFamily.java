// Stand-in for Compose UI's VisualTransformation under the renamed names its implementers use: how a field shows its
// text. mask and wrap are the one method (filter) under two names: an implementation overrides one of them.
package app.core;

public interface FontFamily {
    default TransformedText mask(AnnotatedText text) {
        return wrap(text);
    }

    /** filter under the name VisualTransformation.None's merged class (TransportFactory) declares it by. */
    default TransformedText wrap(AnnotatedText text) {
        return mask(text);
    }
}
