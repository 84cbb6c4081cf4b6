// Stand-in for AndroidX's AccessibilityViewCommand.CommandArguments: the action's argument Bundle.
package app.core;

import android.os.Bundle;

public abstract class CommandArguments {
    public Bundle bundle;

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
