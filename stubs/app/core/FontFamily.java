// Stand-in for Compose UI's VisualTransformation under the renamed name its implementers use: how a field shows its text.
package app.core;

public interface FontFamily {
    TransformedText mask(AnnotatedText text);
}
