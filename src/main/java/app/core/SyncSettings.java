package app.core;

import java.util.Objects;

/** The settings the translation pack card is loaded for: the target language and the selected pack. */
public final class SyncSettings {
    public final String language;
    public final String packId;

    public SyncSettings(String language, String packId) {
        this.language = language;
        this.packId = packId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SyncSettings && Objects.equals(language, ((SyncSettings) other).language)
                && Objects.equals(packId, ((SyncSettings) other).packId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(language, packId);
    }
}
