package app.core;

import android.content.SharedPreferences;

import java.util.Locale;

import app.core.MutableState;
import app.core.Flows;
import app.core.Jobs;
import app.core.SuspendLambda;
import app.core.CloseableUtil;
import kotlin.Result;
import app.core.CoroutineScopeKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Process-wide holder for subscription access state. client and storage are read from static
 * fields, so they must be assigned before the accessors below run.
 */
public final class SubsAccess {
    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
     */
    public static final long DAY_MS = 86_400_000L;
    // Yalnız ileri giden saatin saklandığı anahtar
    private static final String MAX_CLOCK_KEY = "subtv_max_clock_ms";

    public static AuthSessionManager client;
    public static SharedPreferences prefs;
    public static SecretStore storage;

    /**
     * volatile, so a write on one thread is seen by readers on other threads without locking.
     */
    public static volatile long lastAccessEndedMs = 0L;
    public static volatile long lastVerifiedMs = 0L;

    public static final SubsAccess INSTANCE = new SubsAccess();

    public static final CoroutineScope scope = CoroutineScopeKt.e(TextJoiner.plus(Jobs.create(), Defaults.DISPATCHER));

    // Dışarıya açılan durum akışları
    public static final MutableState entitlementState = Flows.stateOf(null);
    public static final MutableState entitlementFlow = entitlementState;
    public static final MutableState accessState = Flows.stateOf(null);
    public static final MutableState accessFlow = accessState;
    public static final MutableState verifiedState = Flows.stateOf(Boolean.FALSE);
    public static final MutableState verifiedFlow = verifiedState;
    public static final MutableState tokenState = Flows.stateOf(null);
    public static final MutableState tokenFlow = tokenState;

    // Yalnız ileri giden saat: gerçek saat ile saklanan en büyük değerin büyüğü.
    // Cihaz saati geri alınsa bile dönen değer geriye gitmez.
    /** The current time as access checks read it: the monotonic clock (never behind a time already seen). */
    public static long current() {
        return getMonotonicClockMs();
    }

    public static long getMonotonicClockMs() {
        long real = System.currentTimeMillis();
        Long stored;
        Object v = null;
        try {
            SecretStore ds = storage;
            String str = ds != null ? ds.getSecret(MAX_CLOCK_KEY) : null;
            v = str != null ? StringsKt.toLongOrNull(str) : null;
        } catch (Throwable th) { v = ResultKt.createFailure(th); }
        // Any value that does not end as a parsed Long becomes null here. A missing store or
        // missing key gives prev 0, and the real clock wins.
        if (v instanceof Result.Failure) v = null;
        stored = (Long) v;
        long prev = stored != null ? stored : 0L;
        // Example: real 1,000 and stored 5,000 returns 5,000 and writes nothing. Real 6,000
        // returns 6,000 and stores it.
        long monotonic = Math.max(real, prev);
        if (monotonic > prev) {
            // Geri-yazma yalnız monotonik saat gerçekten ilerlediğinde
            try {
                SecretStore ds = storage;
                if (ds != null) ds.putSecret(MAX_CLOCK_KEY, String.valueOf(monotonic));
            } catch (Throwable th) { ResultKt.createFailure(th); }
        }
        return monotonic;
    }

    public static String getDeviceId() {
        AuthSessionManager c = client;
        // With client unset this line throws, so nothing is read and tokenFlow is not touched.
        if (c == null) { Intrinsics.throwUninitializedPropertyAccessException("client"); throw null; }
        String token = c.getStoredAccessToken();
        // Every read also republishes tokenFlow from the stored device id.
        updateTokenFlow();
        return token;
    }

    public static String getClientId() {
        AuthSessionManager c = client;
        if (c == null) { Intrinsics.throwUninitializedPropertyAccessException("client"); throw null; }
        String token = c.getValidAccessToken();
        updateTokenFlow();
        return token;
    }

    /** tokenFlow'u cihaz kimliğinden yeniden türet: tireler atılır, ilk 8 karakter büyük harfe çevrilir. */
    public static void updateTokenFlow() {
        AuthSessionManager c = client;
        String stored = null;
        if (c == null) { Intrinsics.throwUninitializedPropertyAccessException("client"); throw null; }
        // Assumes sessionStore is a CredentialStore; any other type fails the cast.
        Credentials creds = ((CredentialStore) c.sessionStore).loadCredentials();
        String did = creds != null ? creds.accountId : null;
        // An empty device id counts as none, so tokenFlow is set to null.
        if (did != null && did.length() > 0) stored = did;
        String display = null;
        if (stored != null) {
            // Example: "ab-cd-ef-12-34" gives "abcdef1234", then "abcdef12", then "ABCDEF12".
            StringBuilder builder = new StringBuilder();
            int length = stored.length();
            for (int i = 0; i < length; i++) {
                char ch = stored.charAt(i);
                if (ch != '-') {
                    builder.append(ch);
                }
            }
            String compact = StringsKt.take(builder.toString(), 8);
            // Locale.ROOT keeps the result independent of the device language. Under a Turkish
            // locale, 'i' would otherwise map to a dotted capital.
            String upper = compact.toUpperCase(Locale.ROOT);
            // An id made only of dashes leaves nothing, and null is published rather than an empty
            // string.
            display = upper.length() != 0 ? upper : null;
        }
        tokenState.setValue(display);
    }

    public static boolean needsRevalidation() {
        ConfigModel config = (ConfigModel) entitlementState.getValue();
        Config state = (Config) accessState.getValue();
        long monotonic = getMonotonicClockMs();
        long lastVerified = lastVerifiedMs;

        boolean needs;
        if (!CloseableUtil.isAccessBlocked(config, state, monotonic) && config != null) {
            // Kalıcı olmayan erişim, son doğrulamadan bir gün geçince yeniden doğrulanır
            needs = CloseableUtil.accessState(config, monotonic) != CloseableUtil.AccessState.PERMANENT
                    && (lastVerified <= 0L || monotonic - lastVerified > DAY_MS);
        } else {
            // Reached when config is null or when VG.f holds for the current values.
            needs = true;
        }
        return !needs;
    }

    public static void onAccessError(AccessException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The new state is published before any refresh is started.
        accessState.setValue(error.state);
        // Uses the real clock, not the monotonic one. lastAccessEndedMs is only compared here,
        // never updated.
        if (error.state == Config.ACCESS_ENDED && System.currentTimeMillis() - lastAccessEndedMs > 10000L) {
            Coroutines.launch(scope, null, null, new SubTvStatusRefresher(2, null), 3);
        }
    }

    public static Object refreshAccess(SuspendLambda continuation) {
        // The refresh runs on Defaults.DISPATCHER, and its result goes back through the given
        // continuation.
        return Coroutines.withContext(Defaults.DISPATCHER, new AccessRefreshTask(2, null), continuation);
    }

    /** A valid access token for the account backend, or null (for blocking callers). */
    public static String accessTokenBlocking() {
        AuthSessionManager c = client;
        return c != null ? c.getValidAccessToken() : null;
    }

    /** The stored refresh token, or null. */
    public static String refreshTokenBlocking() {
        AuthSessionManager c = client;
        return c != null ? c.getRefreshToken() : null;
    }

    /** This device's id as the account client knows it, or null before AppState.init. */
    public static String deviceId() {
        AuthSessionManager c = client;
        return c != null ? c.deviceId : null;
    }

    /** This device's hardware id (DRM fingerprint), or null when none could be read. */
    public static String hardwareId() {
        AuthSessionManager c = client;
        return c != null ? c.hardwareId : null;
    }

    /** Tells the observers of entitlementFlow about the status just restored. */
    public static void publishStatus() {
        entitlementState.setValue(entitlementState.getValue());
    }
}
