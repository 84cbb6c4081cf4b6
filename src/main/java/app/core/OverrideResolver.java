package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Decides how a game change affects the stream settings. A manual selection (a URL the user picked) wins;
 * without a game title the overrides go; otherwise the game's area-profile key is compared with the active
 * profile (activeProfile gives it) and a different key switches profiles. When nothing changes, the session
 * keeps its current URL (currentUrl gives it).
 */
public final class OverrideResolver {
    private OverrideResolver() {
    }

    public static Resolution resolve(String selection, String title, GameSource source, Object config, Function0 activeProfile, Function0 currentUrl) {
        if (selection != null) {
            return new ResolutionFound(selection);
        }
        if (title == null || title.trim().isEmpty()) {
            return ResolutionNone.INSTANCE;
        }
        String normalized = TitleNormalizer.normalize2(title);
        if (normalized.isEmpty()) {
            return ResolutionNone.INSTANCE;
        }
        String key = normalized + "|stream";
        if (!key.equals(activeProfile.invoke())) {
            return new ResolutionChanged(key);
        }
        return new ResolutionFound((String) currentUrl.invoke());
    }
}
