// Stand-in for the candidate sink of Compose UI's scroll capture search (candidates::add on a MutableVector of
// ScrollCaptureCandidate), renamed: collects the candidates in the order they are found.
package app.core;

public class ScrollCaptureCollector extends MutableNodeVector {
    public ScrollCaptureCollector() {
        super(new Object[16]);
    }
}
