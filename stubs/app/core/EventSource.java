// Stand-in for Compose foundation's LegacyTextFieldState, renamed: a text field's text as laid out (content.text),
// its last layout (TextLayoutInfo) and the listeners to its input events.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class EventSource {
    public final List listeners = new ArrayList();
    public final Content content = new Content();
    public TextLayoutInfo layoutResult;
    /** Whether the field has focus (LegacyTextFieldState.hasFocus). */
    public boolean hasFocus;
    /** The open keyboard session (a ChannelOffer, TextInputSession) while the field is focused and writeable, else null. */
    public Object inputSession;
    /** The field's offset mapping (visual transformation) when its session was opened. */
    public OffsetTranslator offsetMapping = OffsetMappings.DEFAULT;
    /** Where the keyboard's edit commands (a List of EditCommand) and IME actions go. */
    public kotlin.jvm.functions.Function1 onEditCommand = edits -> kotlin.Unit.INSTANCE;
    public kotlin.jvm.functions.Function1 onImeAction = action -> kotlin.Unit.INSTANCE;

    public TextLayoutInfo getLayoutResult() {
        return layoutResult;
    }

    /** The last layout under the call form another caller uses (null before the text is laid out). */
    public TextLayoutInfo layoutResult() {
        return layoutResult;
    }

    /** TextDelegate: the text being shown. */
    public static final class Content {
        public AnnotatedText text;
    }
}
