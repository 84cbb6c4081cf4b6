// Stand-in for a Compose compiler helper that R8 outlined, renamed: close the current replace group, open the
// next one and read its first remembered slot (the step between two remembered values).
package app.core;

public final class ComposerSteps {
    private ComposerSteps() {
    }

    public static Object endAndStartGroup(UiComposer composer, boolean isNode, int key) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static Object endThenRemember(UiComposer composer, boolean isNode, int key) {
        return endAndStartGroup(composer, isNode, key);
    }
}
