/*
 * Ties a view to the platform AutofillManager at construction and throws IllegalStateException if
 * the service is unavailable. It marks the view as important for autofill, where 1 is
 * View.IMPORTANT_FOR_AUTOFILL_YES.
 */
package app.core;

import android.view.autofill.AutofillManager;

public final class AutofillBinding implements AutofillCallback {
    public final DebugSettings view;
    public final AutofillListener listener;
    public final AutofillManager autofillManager;

    public AutofillBinding(DebugSettings debugSettings, AutofillListener autofillListener) {
        this.view = debugSettings;
        this.listener = autofillListener;
        AutofillManager autofillManager = debugSettings.getContext().getSystemService(AutofillManager.class);
        if (autofillManager == null) {
            throw new IllegalStateException("Autofill service could not be located.");
        }
        this.autofillManager = autofillManager;
        debugSettings.setImportantForAutofill(1);
    }
}
