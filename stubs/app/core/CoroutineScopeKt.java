// Stand-in for the coroutine library's CoroutineScopeKt (R8-merged, renamed): CoroutineScope(context) as e.
package app.core;

public final class CoroutineScopeKt {
    private CoroutineScopeKt() {
    }

    /** CoroutineScope(context): a scope over the context, with a Job added where it has none. */
    public static CoroutineScopeImpl e(CoroutineContext context) {
        return (CoroutineScopeImpl) Scopes.create(context);
    }

    /** Compose's TextFieldValue.toExtractedText(): the whole text, its selection, single-line flag when no newline. */
    public static android.view.inputmethod.ExtractedText toExtractedText(Context2 value) {
        android.view.inputmethod.ExtractedText extracted = new android.view.inputmethod.ExtractedText();
        String text = value.annotatedText.text;
        extracted.text = text;
        extracted.startOffset = 0;
        extracted.partialEndOffset = text.length();
        extracted.partialStartOffset = -1;
        int start = (int) (value.selection >> 32);
        int end = (int) value.selection;
        extracted.selectionStart = Math.min(start, end);
        extracted.selectionEnd = Math.max(start, end);
        extracted.flags = text.indexOf('\n') < 0 ? android.view.inputmethod.ExtractedText.FLAG_SINGLE_LINE : 0;
        return extracted;
    }

    /**
     * invalidateFocusTarget: schedules the focus target to re-check its focus state on the main looper (the focus
     * invalidation manager's pass), where its observed-reads hook (Stoppable.stop) runs while it is attached.
     */
    public static void invalidateFocus(ModifierNode focusTarget) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (focusTarget.attached && focusTarget instanceof Stoppable) {
                ((Stoppable) focusTarget).stop();
            }
        });
    }
}
