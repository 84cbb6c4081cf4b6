// Stand-in for Compose foundation's MultiParagraphLayoutCache as TextAnnotatedStringNode's TextSubstitutionValue
// holds it, renamed: the cached layout of the substituted text. Only its identity (equals/hashCode) is read.
package app.core;

public final class LayoutResult {
}
