package app.core;

import kotlin.jvm.functions.Function1;

/**
 * The text tracker's line-to-text functions, selected by kind. Kind 27 (and any other) gives a translated
 * item's text as sent to the phone: its translation, or its source when it has none.
 */
public final class LineFormatter implements Function1 {
    public final int kind;

    public LineFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        TextItem item = (TextItem) value;
        return item.translation != null ? item.translation : item.source;
    }
}
