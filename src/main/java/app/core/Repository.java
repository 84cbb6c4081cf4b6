package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored settings the main, pack and entries screens read: account or pairing, the selected pack and language,
 * and whether packs update themselves. Backed by the app's "settings" preferences (empty without a context).
 */
public final class Repository {
    public final Object lock = new Object();
    private final SharedPreferences prefs;

    public Repository() {
        this(AppServices.current);
    }

    public Repository(Context context) {
        this.prefs = context != null ? context.getSharedPreferences("settings", 0) : null;
    }

    private String string(String key) {
        return prefs != null ? prefs.getString(key, null) : null;
    }

    /** Whether the app signs in with an account (cloud consoles) rather than pairing with a TV. */
    public boolean usesAccount() {
        return prefs != null && prefs.getBoolean("usesAccount", false);
    }

    public String accountToken() {
        return string("accountToken");
    }

    /**
     * The paired console's host (what the pair screen saved), or on the Xbox platform the chosen Xbox's name; null
     * when there is none: the start button waits for it.
     */
    public String pairedTarget() {
        if (prefs == null) {
            return null;
        }
        if (AppState.getSettings().isXboxPlatform()) {
            return AppState.getSettings().getConsoleName();
        }
        PairingCredentials console = AppState.getSettings().getConsoleWithVault();
        return console != null ? console.host : null;
    }

    public SyncSettings settings() {
        return new SyncSettings(string("targetLanguage"), string("currentPack"));
    }

    public String currentPack() {
        return string("currentPack");
    }

    public boolean autoUpdate() {
        return prefs == null || prefs.getBoolean("autoUpdatePacks", true);
    }

    public void setCurrentPack(String id) {
        if (prefs != null) {
            prefs.edit().putString("currentPack", id).apply();
        }
    }

    public void setAutoUpdate(boolean on) {
        if (prefs != null) {
            prefs.edit().putBoolean("autoUpdatePacks", on).apply();
        }
    }

    // The session's game selection (SessionState2.state), guarded by lock.

    /** The game the user picked, kept across sessions. */
    public Snapshot2 userChoice;
    /** Whether userChoice was picked during a session (only then is it carried into the next). */
    public boolean rememberChoice;
    /** Whether userChoice was carried over from the previous session. */
    public boolean remembered;
    /** Whether a game was picked (or "don't ask" was answered) in this session, so nobody asks again. */
    public boolean choiceMade;
    /** The game the console reports, if any. */
    public Snapshot2 linkedUser;
    /** The game found from the pack's pools, and its pool id. */
    public Snapshot2 packChoice;
    public String packDetails;
    /** The titles seen in this session. */
    public final java.util.LinkedHashSet locales = new java.util.LinkedHashSet();
    public boolean sessionActive;
    /** The last 20 pool ids the pack lines came from (null for none), and the pools' labels. */
    public final RingDeque recentPools = new RingDeque();
    public final java.util.Map poolLabels = new java.util.LinkedHashMap();

    /** The game in force: the console's, else the user's pick, else the pack's; null for none. */
    public Snapshot2 selectAnyDetails() {
        synchronized (lock) {
            if (linkedUser != null) {
                return linkedUser;
            }
            return userChoice != null ? userChoice : packChoice;
        }
    }

    /** The game in force while a session runs, else null. */
    public Snapshot2 snapshotIfReady() {
        synchronized (lock) {
            return sessionActive ? selectAnyDetails() : null;
        }
    }
}
