// Stand-in for Compose animation's SizeTransform: how AnimatedContent's size follows a content change. The
// stand-in shows the target content at once, so only the clip flag and the spec factory are kept.
package androidx.compose.animation;

public interface SizeTransform {
    /** Whether content is clipped to the animating size. */
    boolean getClip();

    /** The animation spec for a size change from initialSize to targetSize (packed IntSize values). */
    Object createAnimationSpec(long initialSize, long targetSize);
}
