package app.core;

/**
 * What the live session tells its listeners (the phone view and the status reducer): a subtitle,
 * a region's text, the whole screen's lines, or a clear.
 */
public abstract class TranslationEvent {
    protected TranslationEvent() {
    }
}
