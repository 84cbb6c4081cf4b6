package app.core;

import kotlin.jvm.functions.Function1;

/** Formats list items for joinToString; kind 1 shows a discovered console as "name@host". */
public final class FormatterLambda implements Function1 {
    public final int kind;

    public FormatterLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        if (this.kind == 1) {
            ConsoleInfo console = (ConsoleInfo) item;
            return console.name + "@" + console.host + (console.isAwake ? "" : " (dinlenmede)");
        }
        return String.valueOf(item);
    }
}
