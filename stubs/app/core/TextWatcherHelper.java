// Stand-in for emoji2's EmojiTextWatcher, renamed: watches an EditText's text. Emoji spans are not added here
// (no emoji font is loaded), so it only keeps the field it watches.
package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class TextWatcherHelper implements TextWatcher {
    public final EditText editText;
    public boolean enabled = true;
    /** EmojiTextWatcher's pending EmojiCompat init callback, or null. */
    public SessionHolder.InitCallback initCallback;

    public TextWatcherHelper(EditText editText) {
        this.editText = editText;
    }

    public EditText getView() {
        return editText;
    }

    /** EmojiTextWatcher.processTextOnEmojiCompat: would add emoji spans once loaded; there is no emoji font here. */
    public static void applyLoadState(EditText view, int loadState) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
