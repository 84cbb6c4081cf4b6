package com.taldelor.mobile;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.core.AppState;
import app.core.CommonUtilsKt;
import app.core.DispatchFunction5;
import app.core.SecretStore;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.XboxCloud;

/**
 * Job 7, token refresh: a user signed in to Xbox yesterday; the app stored the Microsoft token then (through its own
 * token callback) and its hour has long passed. On today's start the console list needs the token chain, so the app
 * renews the Microsoft token with its refresh token at the token endpoint, lists the consoles and stores the renewed
 * token (the stand-in takes each refresh token once).
 */
@RunWith(RobolectricTestRunner.class)
public class XboxTokenRefreshJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    @Test
    public void expiredTokenIsRefreshedAndStored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("settings", 0).edit().putBoolean("welcomeSeen", true).putString("platform", "XBOX").commit();
        XboxCloud.addConsole("F4001A2B3C4D5E6F", "Living Room Xbox", "XboxSeriesX", "ConnectedStandby");
        // yesterday's sign-in, stored by the app's token callback as it was received a day ago
        JSONObject yesterday = XboxCloud.signedInEarlier("player@example.com");
        new DispatchFunction5(0).invoke(CommonUtilsKt.parseTokenResponse(yesterday, System.currentTimeMillis() - 24 * 3600_000L, null));

        Start start = new Start();
        String screen = start.launch();
        for (int i = 0; i < 100 && !screen.contains("Living Room Xbox"); i++) {
            Thread.sleep(100);
            screen = start.command("wait 100");
        }
        assertTrue(screen, screen.contains("Xbox consoles title") && screen.contains("Living Room Xbox"));
        assertTrue(XboxCloud.grants.toString(), XboxCloud.grants.contains("refresh_token"));
        String stored = ((SecretStore) AppState.getSettings().backing).getSecret("xboxUserToken");
        String refresh = new JSONObject(stored).optString("refresh_token");
        assertNotEquals(yesterday.optString("refresh_token"), refresh);
        assertTrue(stored, XboxCloud.refreshable(refresh));
    }
}
