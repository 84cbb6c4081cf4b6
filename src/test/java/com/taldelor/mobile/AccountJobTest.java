package com.taldelor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.CloseableUtil;
import app.core.ConfigModel;
import app.core.CoreUtilsKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;

/**
 * Job 17: the account backend (its stand-in refuses every device) is asked for the status at the start, so the
 * settings account page stays without an account; a redeem code is sent to it and its refusal shown as the code maps it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {
    private static final long DAY = 86_400_000L;

    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    @Test
    public void accountPageAndRedeemAreRefused() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("welcomeSeen", true).putBoolean("setupSkipped", true).putBoolean("onboarded", true).apply();
        Start start = new Start();
        start.launch();
        start.command("click Update later");
        start.command("click Settings");
        String screen = start.command("click Account settings title");
        assertTrue(screen, screen.contains("Account loading") && screen.contains("Referral progress: 0"));
        start.command("type ABC-123 INTO Redeem code");
        screen = start.command("click Redeem");
        assertTrue(screen, screen.contains("Redeem [Button] (disabled)"));
        // the backend answers on another thread: give it real time (wait only moves the looper's clock)
        for (int i = 0; i < 200 && !screen.contains("Redeem failed"); i++) {
            Thread.sleep(50);
            screen = start.command("wait 50");
        }
        assertTrue(screen, screen.contains("Redeem failed") && screen.contains("Redeem [Button]")
                && screen.contains("Account loading"));
        String received = String.join("\n", BackendServer.received);
        assertTrue(received, received.contains("POST /functions/v1/account-status")
                && received.contains("POST /functions/v1/redeem") && received.contains("\"code\":\"ABC-123\""));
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
        ConfigModel elsewhere = CoreUtilsKt.parseAccountState("{\"account\":{},\"device_trial_used_elsewhere\":true,\"config\":{\"maintenance_on\":true}}");
        assertEquals(CloseableUtil.AccessState.ENDED, CloseableUtil.accessState(elsewhere, now));
        assertTrue(elsewhere.maintenanceOn);
    }
}
