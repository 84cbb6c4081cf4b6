package app.core;

/** Compose's DisposableEffectScope (renamed): the receiver of a DisposableEffect block. */
public final class EffectScope {
    public static final EffectScope INSTANCE = new EffectScope();
}
