// Stand-in for Compose animation's AnimationSpec interface (renamed): vectorizes itself for a value converter.
package app.core;

public interface SkippableFactory {
    SkippableValue create(Input converter);

    Skippable skippable();
}
