// Stand-in for the renamed glossary entry kind that the glossary's (unused) label comparator casts to.
package app.core;

public final class Label {
}
