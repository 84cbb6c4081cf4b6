// Stand-in for Compose UI's IntrinsicMeasurable as a list item of an intrinsic query.
package app.core;

public interface IntrinsicItem extends LayoutMeasurable {
}
