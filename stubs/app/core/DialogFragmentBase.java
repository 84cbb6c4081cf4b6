// Stand-in for androidx.fragment's DialogFragment, renamed: the dialog it shows and the listeners the fragment
// hands its dialog; cancel and dismiss do what DialogFragment does (no fragment manager here).
package app.core;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogFragmentBase implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    public Dialog mDialog;
    public boolean mDismissed;
    public DialogInterface.OnDismissListener mOnDismissListener = this;
    public DialogInterface.OnCancelListener mOnCancelListener = this;

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        mDismissed = true;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mDismissed = true;
    }
}
