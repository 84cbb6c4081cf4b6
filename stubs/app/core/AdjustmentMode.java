// Stand-in for Compose foundation's SelectionAdjustment, renamed: how a raw selection is widened (none, character,
// word, paragraph). The stand-in's selection code keeps ranges as given, so it only names the mode.
package app.core;

public interface AdjustmentMode {
    /** The built-in adjustments (SelectionAdjustment.None, Character, Word, Paragraph). */
    AdjustmentMode NONE = Mode.NONE;
    AdjustmentMode CHARACTER = Mode.CHARACTER;
    AdjustmentMode WORD = Mode.WORD;
    AdjustmentMode PARAGRAPH = Mode.PARAGRAPH;

    enum Mode implements AdjustmentMode {
        NONE, CHARACTER, WORD, PARAGRAPH
    }
}
