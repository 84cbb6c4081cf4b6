// Stand-in for AnimatedContent's SizeModifier element, renamed: sizes the content to the animating size. The stand-in
// does not animate, so the content keeps its own size; the element keeps what it was given.
package app.core;

public final class SizeAnimationElement implements ModifierElement {
    public final ContentScopeState scope;
    public final Object sizeAnimation;
    public final Object sizeTransform;

    public SizeAnimationElement(ContentScopeState scope, Object sizeAnimation, Object sizeTransform) {
        this.scope = scope;
        this.sizeAnimation = sizeAnimation;
        this.sizeTransform = sizeTransform;
        scope.sizeAnimation = sizeAnimation;
    }
}
