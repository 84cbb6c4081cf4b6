/*
 * Passes a dialog cancel on to the owning fragment's onCancel, using the fragment's own mDialog
 * rather than the interface it is given, and does nothing while mDialog is null.
 */
package app.core;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogFragmentBase owner;

    public DialogCancelListener(DialogFragmentBase dialogFragment) {
        this.owner = dialogFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        DialogFragmentBase fragment = this.owner;
        if (fragment.mDialog != null) {
            fragment.onCancel(fragment.mDialog);
        }
    }
}
