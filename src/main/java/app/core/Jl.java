package app.core;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class Jl extends Op {
    public final int a;
    public final Object b;
    public final Object c;

    public Jl(SnapshotMutableState loaded, i2 status) {
        super();
        this.a = 0;
        this.b = loaded;
        this.c = status;
    }

    @Override // app.core.Op
    public final void b() {
        switch (this.a) {
            case 0:
                Boolean bool = Boolean.TRUE;
                ((SnapshotMutableState) this.b).setValue(bool);
                Uy uy = new Uy(true);
                ((i2) this.c).b = uy;
                return;
            default:
                TextView textView = (TextView) ((WeakReference) this.b).get();
                InputFilter inputFilter = (InputFilter) ((WeakReference) this.c).get();
                if (inputFilter != null && textView != null) {
                    InputFilter[] filters = textView.getFilters();
                    if (filters != null) {
                        for (int i = 0; i < filters.length; i++) {
                            if (filters[i] == inputFilter) {
                                if (!textView.isAttachedToWindow()) {
                                    return;
                                }
                                CharSequence text = textView.getText();
                                Qp compat = Qp.a();
                                CharSequence processed = compat.f(0, text == null ? 0 : text.length(), 0, text);
                                if (text == processed) {
                                    return;
                                }
                                int selectionStart = Selection.getSelectionStart(processed);
                                int selectionEnd = Selection.getSelectionEnd(processed);
                                textView.setText(processed);
                                if (processed instanceof Spannable) {
                                    Spannable spannable = (Spannable) processed;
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

    @Override // app.core.Op
    public void a() {
        switch (this.a) {
            case 0:
                Uy uy = U2.c;
                ((i2) this.c).b = uy;
                return;
            default:
                return;
        }
    }

    public Jl(s8 textView, Yp filter) {
        super();
        this.a = 1;
        this.b = new WeakReference(textView);
        this.c = new WeakReference(filter);
    }
}
