// Stand-in for the renamed holder between a TextLayoutResult and what was laid out (Compose's MultiParagraph with its
// intrinsics): layout is the TextLayoutInput, so source.layout.text is the laid-out text.
package app.core;

public final class AnchorSource {
    public final AnchorContext.Input layout;

    public AnchorSource(AnchorContext.Input layout) {
        this.layout = layout;
    }
}
