// Stand-in for Compose UI's layer draw block (DrawScope.() -> Unit), renamed.
package app.core;

public interface DrawBlock {
    void invoke(RecordingScope scope);
}
