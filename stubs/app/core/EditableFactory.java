// Stand-in for emoji2's EmojiEditableFactory, renamed: the Editable.Factory an emoji-aware EditText uses; the
// one instance is made lazily under lock. It makes plain SpannableStringBuilders.
package app.core;

import android.text.Editable;

public class EditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile EditableFactory instance;
    public static Class<?> changeWatcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        return super.newEditable(source);
    }
}
