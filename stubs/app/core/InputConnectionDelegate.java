// Stand-in for the InputConnection that Compose's text input hands the IME (RecordingInputConnection), as the
// null-safe wrapper forwards to it, renamed: here an android InputConnectionWrapper around the editor's connection.
package app.core;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class InputConnectionDelegate extends InputConnectionWrapper {
    public InputConnectionDelegate(InputConnection target) {
        super(target, true);
    }
}
