// Stand-in for a renamed suspend function's re-entry as its continuation frame calls it (resume(null, null, frame)):
// the frame no longer carries the call's arguments, so re-entering finishes the call and resumes its caller with Unit.
package app.core;

public final class ResumeHelpers {
    private ResumeHelpers() {
    }

    /** Re-enters the suspended call for frame: completes the frame's caller with Unit; returns Unit. */
    public static Object resume(Object first, Object second, ContinuationBase frame) {
        if (frame != null && frame.completion != null) {
            frame.completion.emit(kotlin.Unit.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
