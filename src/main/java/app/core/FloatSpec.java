package app.core;

/**
 * Compose animation's FloatAnimationSpec under the name its renamed callers use; it is the same
 * contract as FloatEasing (duration, value and velocity of a float animation).
 */
public interface FloatSpec extends FloatEasing {
}
