// Stand-in for Compose foundation's TextFieldKeyInput, renamed: turns hardware keys into edits of a text field's
// value (typed characters, dead-key accents, and mapped commands such as delete or cursor moves).
package app.core;

import android.view.KeyEvent;
import java.util.List;

public final class KeyInputProcessor {

    /** Maps a key event to a key command (KeyCommand ordinal + 1), 0 for none. */
    public interface KeyMapper {
        int mapKeyEvent(KeyEvent event);
    }

    /** Receives each new field value (onValueChange). */
    public interface ValueSink {
        void emit(Context2 value);
    }

    /** Gives the field's current text layout (or null). */
    public interface SelectionHost {
        Object currentSelection();
    }

    /** The default key mapping: arrows, home/end, delete keys, enter, tab, select all. */
    public static final KeyMapper DEFAULT_MAPPER = event -> {
        boolean shift = event.isShiftPressed();
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return shift ? 27 : 1;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return shift ? 28 : 2;
            case KeyEvent.KEYCODE_MOVE_HOME:
                return 15;
            case KeyEvent.KEYCODE_MOVE_END:
                return 16;
            case KeyEvent.KEYCODE_DEL:
                return 20;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                return 21;
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                return 44;
            case KeyEvent.KEYCODE_TAB:
                return 45;
            case KeyEvent.KEYCODE_A:
                return event.isCtrlPressed() ? 26 : 0;
            default:
                return 0;
        }
    };

    public final NullableIntHolder deadKey = new NullableIntHolder();
    public final FloatBox pending = new FloatBox();
    public final boolean acceptText;
    public final boolean singleLine;
    public final KeyMapper keyMapper;
    public final Object requester;
    public final SelectionHost host;
    public final ValueSink emitter;
    public final BoundedLog log;
    public Context2 editorContext;

    public KeyInputProcessor(Context2 value, boolean acceptText, boolean singleLine, ValueSink emitter, BoundedLog log) {
        this.editorContext = value;
        this.acceptText = acceptText;
        this.singleLine = singleLine;
        this.emitter = emitter;
        this.log = log;
        this.keyMapper = DEFAULT_MAPPER;
        this.requester = null;
        this.host = () -> null;
    }

    /** Applies edit commands to the current value and emits the result. */
    public final void dispatch(List commands) {
        Context2 value = this.editorContext;
        EditBuffer buffer = new EditBuffer(value.text, value.selection);
        for (Object command : commands) {
            ((EditCommand) command).apply(buffer);
        }
        Context2 next = new Context2(buffer.content.toString(), EditSession.pack(buffer.selectionStart, buffer.selectionEnd), 4);
        this.editorContext = next;
        this.emitter.emit(next);
    }
}
