package app.core;

import java.util.List;

/**
 * One DeepL request of the translator (GlossaryTranslator.requestBatch): POST /v2/translate with the texts, the
 * context of the recent lines and, with markup, XML tag handling, as TaskRunnable kind 1 builds and sends it.
 * execute answers Pair2(status, body); it may be run again (the one retry after an I/O failure).
 */
public final class BatchRequest {
    public final GlossaryTranslator translator;
    public final List texts;
    public final String context;
    public final boolean markup;

    public BatchRequest(GlossaryTranslator translator, List texts, String context, boolean markup) {
        this.translator = translator;
        this.texts = texts;
        this.context = context;
        this.markup = markup;
    }

    public Object execute() {
        return new TaskRunnable(translator, texts, context, markup).invoke();
    }
}
