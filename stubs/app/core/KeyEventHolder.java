// Stand-in for Compose UI's KeyEvent value class (it wraps the platform KeyEvent), renamed.
package app.core;

import android.view.KeyEvent;

public final class KeyEventHolder {
    public final KeyEvent event;

    public KeyEventHolder(KeyEvent event) {
        this.event = event;
    }
}
