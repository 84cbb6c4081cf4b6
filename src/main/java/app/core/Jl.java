/*
 * Acts as an initialization callback whose behaviour is picked by the constructor used. In mode 0,
 * success sets the state to true and gives the adapter a true ImmutableState, while failure gives
 * it ImmutableState.FALSE. In mode 1, success runs a TextView's whole text through
 * SessionHolder.get().process and swaps the result in while keeping the selection, and failure
 * does nothing.
 */
package app.core;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class Jl extends SessionHolder.InitCallback {
    /**
     * a is 0 or 1 depending on the constructor; b and c hold that constructor's objects, which in
     * mode 1 are WeakReferences.
     */
    public final int a;
    public final Object b;
    public final Object c;

    public Jl(SnapshotMutableState loaded, ColorAdapter status) {
        super();
        this.a = 0;
        this.b = loaded;
        this.c = status;
    }

    @Override // app.core.SessionHolder.InitCallback
    public final void onInitialized() {
        switch (this.a) {
            case 0:
                Boolean bool = Boolean.TRUE;
                ((SnapshotMutableState) this.b).setValue(bool);
                ImmutableState uy = new ImmutableState(true);
                ((ColorAdapter) this.c).delegate = uy;
                return;
            default:
                // Weak references let the view and the filter be collected; if either is gone, the
                // callback does nothing.
                TextView textView = (TextView) ((WeakReference) this.b).get();
                InputFilter inputFilter = (InputFilter) ((WeakReference) this.c).get();
                if (inputFilter != null && textView != null) {
                    InputFilter[] filters = textView.getFilters();
                    if (filters != null) {
                        for (int i = 0; i < filters.length; i++) {
                            // This is an identity test, so work goes on only while this exact
                            // filter instance is still installed on the view.
                            if (filters[i] == inputFilter) {
                                if (!textView.isAttachedToWindow()) {
                                    return;
                                }
                                CharSequence text = textView.getText();
                                SessionHolder compat = SessionHolder.get();
                                // Processes the whole text, from 0 to its length; a null text is
                                // passed with length 0.
                                CharSequence processed = compat.process(0, text == null ? 0 : text.length(), 0, text);
                                // Getting the same instance back means nothing changed, so setText
                                // is skipped.
                                if (text == processed) {
                                    return;
                                }
                                // The selection is read before setText; a result that carries no
                                // spans gives -1 for both ends.
                                int selectionStart = Selection.getSelectionStart(processed);
                                int selectionEnd = Selection.getSelectionEnd(processed);
                                textView.setText(processed);
                                if (processed instanceof Spannable) {
                                    Spannable spannable = (Spannable) processed;
                                    // If both ends are valid, the range is restored; if only one
                                    // is valid, a cursor goes there (start 3 and end -1 gives a
                                    // cursor at 3); if neither is valid, the selection is left
                                    // unset.
                                    if (selectionStart < 0 || selectionEnd < 0) {
                                        if (selectionStart >= 0) {
                                            Selection.setSelection(spannable, selectionStart);
                                        } else if (selectionEnd >= 0) {
                                            Selection.setSelection(spannable, selectionEnd);
                                        }
                                    } else {
                                        Selection.setSelection(spannable, selectionStart, selectionEnd);
                                    }
                                }
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // app.core.SessionHolder.InitCallback
    public void onFailed(Throwable throwable) {
        switch (this.a) {
            case 0:
                // Failure changes only the adapter and leaves the state value as it was.
                ImmutableState uy = ImmutableState.FALSE;
                ((ColorAdapter) this.c).delegate = uy;
                return;
            default:
                return;
        }
    }

    public Jl(TextView textView, InputFilter filter) {
        super();
        this.a = 1;
        this.b = new WeakReference(textView);
        this.c = new WeakReference(filter);
    }
}
