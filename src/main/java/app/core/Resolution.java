package app.core;

/**
 * What SessionState2 does with the game's stream settings when the game changes (OverrideResolver.resolve):
 * use a manual URL (ResolutionFound), switch to another saved area profile (ResolutionChanged), or drop the
 * overrides because no game is known (ResolutionNone).
 */
public abstract class Resolution {
    Resolution() {
    }
}
