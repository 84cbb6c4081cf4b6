// Stand-in for Compose UI's two-dimensional Alignment interface under the name the first-commit BiasAlignment
// implements; the same contract as BoxAlignment (Alignments.Bias and BiasAlignment are its kinds).
package app.core;

public interface Brush extends BoxAlignment {
}
