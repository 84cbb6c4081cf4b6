/*
 * Turns a line of text into a PackMatch for TranslationService, or into null. It stops the service
 * when TranslationService.isAccessAllowed2 is false, and returns null when the shared ObjectBox
 * holds no value or packs are off in settings. Otherwise it loads the disabled packs into the
 * DataSetCache, parses the text against it and, when gameTitle is not blank, reformats the matched
 * text. The case for mode 0 and the default case run identical steps, so a change to one must be
 * copied to the other.
 */
package app.core;

import com.taldelor.mobile.service.TranslationService;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TranslationCallback implements Function1 {
    /**
     * Zero picks the first case, and any other value falls through to the default case.
     */
    public final int mode;
    public final TranslationService service;
    public final ObjectBox state;
    public final DataSetCache request;

    /**
     * Takes mode as the last argument, although it is the first field.
     */
    public TranslationCallback(TranslationService translationService, ObjectBox objectBox, DataSetCache dataSetCache, int i) {
        this.mode = i;
        this.service = translationService;
        this.state = objectBox;
        this.request = dataSetCache;
    }

    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                TranslationService translationService = service;
                ObjectBox objectBox = state;
                DataSetCache dataSetCache = request;
                String text = (String) obj;
                SecondScreenManager ky = TranslationService.recentLines;
                Intrinsics.checkNotNullParameter(text, "text");
                // Throws NullPointerException here if service is null, before any other step.
                translationService.getClass();
                if (!TranslationService.isAccessAllowed2()) {
                    // When access is denied, the service is stopped with false and the callback
                    // returns null.
                    translationService.stopWithMessage(false);
                } else if (objectBox.value != null) {
                    SettingsStore settingsStore = translationService.settings;
                    if (settingsStore == null) {
                        // settings is read three times on this path, and each read throws
                        // UninitializedPropertyAccessException if it has not been set.
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    } else if (settingsStore.isPacksEnabled()) {
                        SettingsStore settingsStore2 = translationService.settings;
                        if (settingsStore2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settings");
                            throw null;
                        }
                        // Overwritten on every pass before the cache goes to
                        // parseTextWithDefaults, so excluded never keeps a list from an earlier
                        // call.
                        dataSetCache.excluded = settingsStore2.getDisabledPacks();
                        PackMatch match = AppUiHelpers.parseTextWithDefaults(dataSetCache, text);
                        if (match != null) {
                            if (translationService.settings == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("settings");
                                throw null;
                            }
                            ModeCompanion tvConnection = Mode.Companion;
                            String gameTitle = translationService.gameTitle;
                            tvConnection.getClass();

                            // A blank gameTitle keeps the parsed match unchanged; otherwise the
                            // match is replaced by a PackMatch.copy built from
                            // TextNormalizer.formatLines of its text.
                            if (!TvConnection.isBlank(gameTitle)) {
                                match = PackMatch.copy(match,
                                        TextNormalizer.formatLines(match.text), null, 2);
                            }
                        }
                        // With packs enabled, a null parse result is returned as null too.
                        return match;
                    }
                }
                return null;
            default:
                // Runs the same steps as case 0 for every mode other than 0.
                TranslationService translationService2 = service;
                ObjectBox objectBox2 = state;
                DataSetCache dataSetCache2 = request;
                String text2 = (String) obj;
                SecondScreenManager ky2 = TranslationService.recentLines;
                Intrinsics.checkNotNullParameter(text2, "text");
                translationService2.getClass();
                if (!TranslationService.isAccessAllowed2()) {
                    translationService2.stopWithMessage(false);
                } else if (objectBox2.value != null) {
                    SettingsStore settingsStore3 = translationService2.settings;
                    if (settingsStore3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    } else if (settingsStore3.isPacksEnabled()) {
                        SettingsStore settingsStore4 = translationService2.settings;
                        if (settingsStore4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settings");
                            throw null;
                        }
                        dataSetCache2.excluded = settingsStore4.getDisabledPacks();
                        PackMatch match2 = AppUiHelpers.parseTextWithDefaults(dataSetCache2, text2);
                        if (match2 != null) {
                            if (translationService2.settings == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("settings");
                                throw null;
                            }
                            ModeCompanion tvConnection2 = Mode.Companion;
                            String gameTitle2 = translationService2.gameTitle;
                            tvConnection2.getClass();

                            if (!TvConnection.isBlank(gameTitle2)) {
                                match2 = PackMatch.copy(match2,
                                        TextNormalizer.formatLines(match2.text), null, 2);
                            }
                        }
                        return match2;
                    }
                }
                return null;
        }
    }
}
