package com.taldelor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.core.Analytics;
import app.core.AppServices;
import app.core.AuthTokens;
import app.core.CloseableUtil;
import app.core.ConfigModel;
import app.core.CoreUtilsKt;
import app.core.CredentialStore;
import app.core.SecretStore;
import app.core.SubsAccess;

import com.taldelor.mobile.service.TranslationService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;

/**
 * Job 17: a fresh install signs itself in with the account backend (its stand-in signs devices in and answers unpaid),
 * so the settings account page shows the unpaid status the code draws from the answer; a redeem code is refused with
 * the code's message; after a test's grant the next status refresh shows the plan.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {
    private static final long DAY = 86_400_000L;

    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    @Test
    public void freshInstallSignsInUnpaidRedeemIsRefusedAndAGrantShows() throws Exception {
        String screen = accountPageWithSaved(null, null);
        Start start = lastStart;
        screen = until(start, screen, "Account status trial not started");
        assertTrue(screen, screen.contains("Account status trial not started") && screen.contains("Referral progress: 0"));
        String received = String.join("\n", BackendServer.received);
        assertTrue(received, received.contains("POST /auth/v1/signup") && received.contains("POST /functions/v1/account-status"));
        start.command("type ABC-123 INTO Redeem code");
        screen = until(start, start.command("click Redeem"), "Redeem invalid");
        assertTrue(screen, screen.contains("Redeem invalid") && screen.contains("Account status trial not started"));
        assertTrue(String.join("\n", BackendServer.received).contains("\"code\":\"ABC-123\""));

        // the test's own grant, then the app started again: its status refresh shows the plan
        BackendServer.grantPlan(SubsAccess.deviceId(), "month", "2099-01-01T00:00:00Z");
        screen = until(lastStart, accountPageWithSaved(null, null), "Account status subscribed");
        assertTrue(screen, screen.contains("Account status subscribed"));
        assertTrue(TranslationService.isAccessAllowed2());
    }

    /** An expired session is renewed with its refresh token; with one the backend does not know, the device signs in anew. */
    @Test
    public void expiredSessionIsRenewedElseTheDeviceSignsInAgain() {
        CredentialStore store = SubsAccess.client.getStore();
        String first = SubsAccess.accessTokenBlocking();
        AuthTokens session = store.loadSession();
        store.save(new AuthTokens(1L, session.accessToken, session.refreshToken, session.userId));
        int mark = BackendServer.received.size();
        String renewed = SubsAccess.accessTokenBlocking();
        assertTrue(renewed != null && !renewed.equals(first) && BackendServer.knows(renewed));
        String asked = String.join("\n", BackendServer.received.subList(mark, BackendServer.received.size()));
        assertTrue(asked, asked.contains("POST /auth/v1/token") && !asked.contains("POST /auth/v1/signup"));

        store.save(new AuthTokens(1L, renewed, "unknown-refresh-token", session.userId));
        mark = BackendServer.received.size();
        String again = SubsAccess.accessTokenBlocking();
        assertTrue(again != null && !again.equals(renewed) && BackendServer.knows(again));
        asked = String.join("\n", BackendServer.received.subList(mark, BackendServer.received.size()));
        assertTrue(asked, asked.contains("POST /auth/v1/token") && asked.contains("POST /auth/v1/signup"));
    }

    /** Runs the looper (and real time for the backend's answers on other threads) until the screen shows text. */
    private static String until(Start start, String screen, String text) throws Exception {
        for (int i = 0; i < 200 && !screen.contains(text); i++) {
            Thread.sleep(50);
            screen = start.command("wait 50");
        }
        return screen;
    }

    /** The status answer as parseAccountState reads it, and the state the access decision draws from it. */
    @Test
    public void statusAnswersAndTheirStates() {
        long now = 1_800_000_000_000L;
        assertNull(CoreUtilsKt.parseAccountState("{\"error\":\"refused\"}"));
        assertNull(CoreUtilsKt.parseAccountState("not json"));
        ConfigModel fresh = CoreUtilsKt.parseAccountState("{\"account\":{},\"paid_plans\":[1,{\"id\":\"m\",\"name\":\"Month\"}]}");
        assertEquals(3, fresh.trialDays);
        assertEquals(1, fresh.plans.size());
        assertEquals(CloseableUtil.AccessState.TRIAL_NOT_STARTED, CloseableUtil.accessState(fresh, now));
        assertTrue(CloseableUtil.isAccessBlocked(fresh, null, now));
        ConfigModel trial = CoreUtilsKt.parseAccountState("{\"account\":{\"trial_started_at\":\"2027-01-15T08:00:00Z\",\"referral_count\":2}}");
        long started = CloseableUtil.parseTimestamp("2027-01-15T08:00:00Z");
        assertEquals(CloseableUtil.AccessState.TRIAL, CloseableUtil.accessState(trial, started + DAY));
        assertEquals(CloseableUtil.AccessState.ENDED, CloseableUtil.accessState(trial, started + 3 * DAY));
        assertEquals(2, trial.referralCount);
        ConfigModel paid = CoreUtilsKt.parseAccountState("{\"account\":{\"plan\":\"month\",\"plan_until\":\"2027-02-01T00:00:00Z\"},\"access_active\":true}");
        long until = CloseableUtil.parseTimestamp("2027-02-01T00:00:00Z");
        assertEquals(CloseableUtil.AccessState.SUBSCRIBED, CloseableUtil.accessState(paid, until - 1));
        assertTrue(CloseableUtil.isAccessBlocked(paid, null, until));
        // a plan that ran out, without a trial of its own, has ended (not a trial still to come)
        ConfigModel lapsed = CoreUtilsKt.parseAccountState("{\"account\":{\"plan\":\"month\",\"plan_until\":\"2027-02-01T00:00:00Z\"}}");
        assertEquals(CloseableUtil.AccessState.ENDED, CloseableUtil.accessState(lapsed, until));
        assertTrue(CloseableUtil.isAccessBlocked(lapsed, null, until));
        ConfigModel elsewhere = CoreUtilsKt.parseAccountState("{\"account\":{},\"device_trial_used_elsewhere\":true,\"config\":{\"maintenance_on\":true}}");
        assertEquals(CloseableUtil.AccessState.ENDED, CloseableUtil.accessState(elsewhere, now));
        assertTrue(elsewhere.maintenanceOn);
    }

    /** A saved status that does not parse is not restored: the tile waits for the backend's answer. */
    @Test
    public void unreadableSavedStatusIsIgnored() throws Exception {
        String screen = accountPageWithSaved("{\"account\": [", null);
        assertTrue(screen, screen.contains("Account loading"));
        assertNull(SubsAccess.entitlementFlow.getValue());
    }

    /**
     * A saved status is restored; a clock set back (the highest time seen is ahead of the device's) gains nothing: the
     * trial began a day before the device's time, but the forward-only clock is 5 days on, so it has ended.
     */
    @Test
    public void clockSetBackDoesNotExtendTheTrial() throws Exception {
        long now = System.currentTimeMillis();
        String started = java.time.Instant.ofEpochMilli(now - DAY).toString();
        long seen = now + 5 * DAY;
        String screen = accountPageWithSaved("{\"account\":{\"trial_started_at\":\"" + started + "\"},\"paid_plans\":[{\"name\":\"Month\"}]}", seen);
        assertTrue(screen, screen.contains("Account status ended"));
        assertTrue(SubsAccess.getMonotonicClockMs() >= seen);
        assertEquals(String.valueOf(seen), SubsAccess.storage.getSecret("subtv_max_clock_ms"));
        assertFalse(TranslationService.isAccessAllowed2());

        // the ended notice opens the subscribe screen: its plans and contact; retry asks the backend, which answers unpaid
        screen = lastStart.command("click Account status ended");
        assertTrue(screen, screen.contains("Subscribe plan line") && screen.contains("Subscribe contact line"));
        assertTrue(Analytics.INSTANCE.recentEvents().contains("event subscribe_screen"));
        BackendServer.down = false;
        screen = until(lastStart, lastStart.command("click Subscribe retry"), "Subscribe still ended");
        assertTrue(screen, screen.contains("Subscribe still ended"));
        BackendServer.down = true; // no later refresh of this app answers the next test's page
    }

    private static Start lastStart;

    /** Launches as a new process would, with a saved status (and the highest clock seen), and opens the account page. */
    private static String accountPageWithSaved(String statusJson, Long maxClockMs) throws Exception {
        // a status check that the last app still runs would answer this page: it ends first
        for (int i = 0; i < 200 && Boolean.TRUE.equals(SubsAccess.verifiedFlow.getValue()); i++) {
            Thread.sleep(50);
        }
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("welcomeSeen", true)
                .putBoolean("setupSkipped", true).putBoolean("onboarded", true).apply();
        SecretStore secrets = new SecretStore(app);
        if (statusJson != null) {
            secrets.putSecret("subtv_status_json", statusJson);
        }
        if (maxClockMs != null) {
            secrets.putSecret("subtv_max_clock_ms", String.valueOf(maxClockMs));
        }
        // the app started again over these files: a new process holds no account client and no status yet, and
        // TaldeLorApp.onCreate has the services set up (AppState.init restores the account once a process)
        // a saved status is what the page has while the backend is out of reach
        BackendServer.down = statusJson != null;
        SubsAccess.client = null;
        SubsAccess.entitlementFlow.setValue(null);
        AppServices.current = null;
        AppServices.initialize(app);
        Start start = lastStart = new Start();
        start.launch();
        start.command("click Update later");
        start.command("click Settings");
        return start.command("click Account settings title");
    }
}
