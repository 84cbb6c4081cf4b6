// Stand-in for Compose foundation's LegacyTextFieldState as the text-field selection manager (Handler2) reads it,
// renamed: EventSource (its other name) with the layout proxy (a TextLayoutResultProxy, SelectionBounds), whether
// haptics are on, and which of the three handles are in view.
package app.core;

public class FieldState extends EventSource {
    /** The last layout's proxy (SelectionBounds), or null before the field is laid out. */
    public Object layoutProxy;
    public final MutableValue hapticsEnabled = new SnapshotMutableState(Boolean.TRUE);
    public final MutableValue startHandleVisible = new SnapshotMutableState(Boolean.FALSE);
    public final MutableValue endHandleVisible = new SnapshotMutableState(Boolean.FALSE);
    public final MutableValue cursorHandleVisible = new SnapshotMutableState(Boolean.FALSE);

    /** layoutResult: the layout proxy, typed as the caller reads it, or null. */
    @SuppressWarnings("unchecked")
    public <T> T layout() {
        return (T) layoutProxy;
    }
}
