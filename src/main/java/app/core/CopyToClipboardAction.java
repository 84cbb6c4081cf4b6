/*
 * A no-argument callback that copies its text to the system clipboard, labelled with the app's
 * name, and then sets its state to true. Every value of mode runs the same steps.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.targamgi.app.R;
import kotlin.Unit;

public final class CopyToClipboardAction implements Clock {
    public final Context context;
    public final int mode;
    /**
     * Set to Boolean.TRUE after every invocation, even when no clipboard service was found.
     */
    public final MutableValue state;
    public final String text;

    public CopyToClipboardAction(Context context, String str, MutableValue mutableValue, int i) {
        this.mode = i;
        this.context = context;
        this.text = str;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke() {
        // mode picks a branch, but each branch does identical work, so any int gives the same
        // result.
        switch (this.mode) {
            case 0:
                Context context = this.context;
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(ClipboardManager.class);
                // getSystemService may return null; the copy is then skipped, but state is still
                // set to true below.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), this.text));
                }
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                Context context2 = this.context;
                ClipboardManager clipboardManager2 = (ClipboardManager) context2.getSystemService(ClipboardManager.class);
                if (clipboardManager2 != null) {
                    clipboardManager2.setPrimaryClip(ClipData.newPlainText(context2.getString(R.string.app_name), this.text));
                }
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                Context context3 = this.context;
                ClipboardManager clipboardManager3 = (ClipboardManager) context3.getSystemService(ClipboardManager.class);
                if (clipboardManager3 != null) {
                    clipboardManager3.setPrimaryClip(ClipData.newPlainText(context3.getString(R.string.app_name), this.text));
                }
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
