// Stand-in for Compose foundation's SelectionController (the selection support of a BasicText inside a
// SelectionContainer), renamed: its selectable id and the modifier it adds to the text; callers only pass it on.
package app.core;

public final class ModifierSet {
    public final long selectableId;
    public final Modifier modifier;

    public ModifierSet(long selectableId, Modifier modifier) {
        this.selectableId = selectableId;
        this.modifier = modifier;
    }
}
