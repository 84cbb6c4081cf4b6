// Stand-in for Compose animation's EnterExitTransitionModifierNode, renamed: the enter and exit specs of an
// animated visibility child and the alignments its size change moves between. Nothing is animated here.
package app.core;

public final class TextLayout2 {
    public EnterTransition initialSpec;
    public ExitTransition finalSpec;
    /** The alignment of the size change in effect while the current transition runs. */
    public Alignments.Bias currentAligner;

    public TextLayout2(EnterTransition initialSpec, ExitTransition finalSpec) {
        this.initialSpec = initialSpec;
        this.finalSpec = finalSpec;
    }

    /** The target alignment: the exit size change's alignment, else the enter one's. */
    public Alignments.Bias aligner() {
        ChangeSize exit = finalSpec != null ? finalSpec.data.resize : null;
        if (exit != null && exit.alignment instanceof Alignments.Bias) {
            return (Alignments.Bias) exit.alignment;
        }
        ChangeSize enter = initialSpec != null ? initialSpec.data.resize : null;
        if (enter != null && enter.alignment instanceof Alignments.Bias) {
            return (Alignments.Bias) enter.alignment;
        }
        return null;
    }
}
