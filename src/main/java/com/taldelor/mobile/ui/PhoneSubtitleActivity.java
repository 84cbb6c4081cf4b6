/*
 * Full-screen phone subtitle view. Its locale is chosen the same way as the main screen's.
 * onCreate records the screen view, sets a window flag and reads text color, size and three layout
 * toggles from settings. It passes them to SubtitleScreenContent once, so later setting changes
 * need a new activity. Unlike MainActivity it has no safeMode checks and does not check for
 * updates. onResume only restarts the pairing thread, and onUserLeaveHint always saves pending
 * state. Picture-in-picture changes are mirrored into isPipMode for the composed UI.
 */
package com.taldelor.mobile.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import com.taldelor.mobile.service.TranslationService;

import java.util.Locale;

import app.core.Analytics;
import app.core.AppHelpers;
import app.core.AppState;
import app.core.AppStateHolder;
import app.core.BarStyle;
import app.core.ComposableReference;
import app.core.ComposeActivity;
import app.core.ComposeHost;
import app.core.EdgeToEdgeHelper;
import app.core.EventStreamServer;
import app.core.KeyStore2;
import app.core.LiveStatus;
import app.core.MutableValue;
import app.core.PsnScreenHelpers;
import app.core.SecondScreenManager;
import app.core.SettingsStore;
import app.core.SubtitleScreenContent;
import app.core.TextColor;
import app.core.TypographyTokens;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneSubtitleActivity extends ComposeActivity {
    public static final int DEFAULT_INDEX = 0;
    /** Read by the orientation toggle only to load the class first. */
    public static final int classInit = 0;
    /**
     * Written by onPictureInPictureModeChanged; starts false and compares values structurally.
     */
    public final MutableValue isPipMode = PsnScreenHelpers.createMutableState(false, KeyStore2.STRUCTURAL_EQUALITY);

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        super.attachBaseContext(newBase);
        SharedPreferences prefs = newBase.getSharedPreferences("settings", 0);
        // Any stored value other than "en", a missing one included, gives "ar-u-nu-latn", so the
        // override is in place before resources load.
        String appLang = Intrinsics.areEqual(prefs.getString("ui_language", "ar"), "en") ? "en" : "ar";
        String uiLang = appLang.equals("en") ? "en" : "ar-u-nu-latn";
        Configuration config = new Configuration();
        config.setLocale(Locale.forLanguageTag(uiLang));
        applyOverrideConfiguration(config);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeHelper.applyEdgeToEdge(this, new BarStyle(), new BarStyle());
        super.onCreate(savedInstanceState);
        Analytics.INSTANCE.trackScreen("phone_subtitle");
        AppState appState = AppState.instance;
        SettingsStore settings = AppState.getSettings();
        getWindow().addFlags(128);
        // Only TextColor.YELLOW selects the highlight color; every other setting uses the default
        // color.
        long textColor = settings.getTextColor() == TextColor.YELLOW ? TypographyTokens.highlightColor : TypographyTokens.defaultColor;
        // Settings store the scale as a percentage. For example, 150 becomes 1.5f.
        float scaleFactor = settings.getSubtitleScale() / 100.0f;
        SharedPreferences prefs = (SharedPreferences) settings.prefs;
        // All three toggles default to true when unset. The key "setTextApart" feeds
        // separateSpeakerLines.
        boolean stackPreviousLines = prefs.getBoolean("stackPrevious", true);
        boolean speakerColors = prefs.getBoolean("speakerColors", true);
        boolean separateSpeakerLines = prefs.getBoolean("setTextApart", true);
        SubtitleScreenContent subtitleScreenContent = new SubtitleScreenContent(this, settings, scaleFactor, stackPreviousLines, speakerColors, textColor, separateSpeakerLines, 1);
        ComposeHost.setContent(this, new ComposableReference(-598195374, subtitleScreenContent, true));
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        this.isPipMode.setValue(isInPictureInPictureMode);
    }

    @Override
    public final void onResume() {
        super.onResume();
        SecondScreenManager secondScreenManager = TranslationService.screenManager;
        EventStreamServer eventStreamServer = TranslationService.activeServer;
        // Passes the running server's session state, or null when no server is active.
        secondScreenManager.startPairingThread(eventStreamServer != null ? eventStreamServer.sessionState : null);
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Saved without a safeMode check, unlike MainActivity.
        AppHelpers.saveState(this, AppHelpers.buildPendingState(this, (LiveStatus)AppStateHolder.liveState.getValue()));
    }
}
