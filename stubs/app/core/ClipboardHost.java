// Stand-in for Compose UI's ClipboardManager (LocalClipboardManager), renamed: hands on to Android's clipboard
// service of the given context.
package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardHost {
    public final Context context;

    public ClipboardHost(Context context) {
        this.context = context;
    }

    private ClipboardManager manager() {
        return context == null ? null : context.getSystemService(ClipboardManager.class);
    }

    public void setText(CharSequence text) {
        ClipboardManager cm = manager();
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("plain text", text));
        }
    }

    public CharSequence getText() {
        ClipboardManager cm = manager();
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip().getItemCount() == 0) {
            return null;
        }
        return cm.getPrimaryClip().getItemAt(0).getText();
    }

    /**
     * Compose checks the primary clip's text MIME type, while the stub reads the first item's text
     * instead.
     */
    public boolean hasText() {
        return getText() != null;
    }
}
