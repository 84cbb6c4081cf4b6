package com.taldelor.mobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.core.AppState;
import app.core.CommonUtilsKt;
import app.core.ComposeHost;
import app.core.PairingCredentials;
import app.core.SettingsStore;
import standin.SonyAuth;

/**
 * Job 6, the account step: a PlayStation user past the welcome opens the sign-in page in the app's WebView (an earlier
 * sign-in's cookies cleared first), signs in on Sony's page (the stand-in's form; the test plays the user and the
 * WebView's engine), the redirect to the Remote Play address is caught by the app's WebViewClient, the code is
 * exchanged for the account id, which is stored, and the app goes on to the pairing step.
 */
@RunWith(RobolectricTestRunner.class)
public class PsnJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    @Test
    public void webSignInStoresTheAccountId() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // the settings of a user past the welcome
        context.getSharedPreferences("settings", 0).edit().putBoolean("welcomeSeen", true).putString("platform", "PLAYSTATION").commit();
        SonyAuth.addAccount("player@example.com", "hunter2", 7215648332301L, "Player_One");
        // a cookie of an earlier sign-in
        CookieManager.getInstance().setCookie("https://" + SonyAuth.HOST, "npsso=earlier");
        Start start = new Start();
        String screen = start.launch();
        assertTrue(screen, screen.contains("Psn title"));

        screen = start.command("click Next continue");
        WebView page = find(start.activity().getWindow().getDecorView());
        assertNotNull(screen, page);
        assertNull(CookieManager.getInstance().getCookie("https://" + SonyAuth.HOST));
        String address = Shadows.shadowOf(page).getLastLoadedUrl();
        assertTrue(address, address.startsWith("https://" + SonyAuth.HOST + "/2.0/oauth/authorize?"));

        // the user signs in on the page; the WebView's engine follows the form to Sony's redirect
        String redirect = signIn(address, "player@example.com", "hunter2");
        assertTrue(redirect, redirect.startsWith("https://remoteplay.dl.playstation.net/remoteplay/redirect?code="));
        Shadows.shadowOf(page).getWebViewClient().onPageStarted(page, redirect, null);

        for (int i = 0; i < 200 && app.core.AppState.getSettings().getAccountId() == null; i++) {
            Thread.sleep(100);
            screen = start.command("wait 100");
        }
        screen = start.command("wait 500");
        byte[] expected = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(7215648332301L).array();
        assertArrayEquals(screen, expected, app.core.AppState.getSettings().getAccountId());
        assertTrue(SonyAuth.requests.toString(), SonyAuth.requests.contains("POST /2.0/oauth/token"));
        assertTrue(screen, !screen.contains("Psn title") && !screen.contains(SonyAuth.HOST));
    }

    /**
     * The browser way: the user pastes the redirect address into the field. One without a code is refused (the hint,
     * no continue button, nothing sent); one carrying the service's error is refused with its message, back at the intro.
     */
    @Test
    public void malformedRedirectIsRefused() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putBoolean("welcomeSeen", true)
                .putString("platform", "PLAYSTATION").commit();
        Start start = new Start();
        start.launch();
        start.command("click Next continue");
        start.command("click Psn browser");
        String screen = start.command("click Psn browser");
        assertTrue(screen, screen.contains("Psn browser field"));
        String redirect = "https://remoteplay.dl.playstation.net/remoteplay/redirect";
        long tokenRequests = SonyAuth.requests.stream().filter(r -> r.startsWith("POST /2.0/oauth/token")).count();
        screen = start.command("type " + redirect + "?state=x&code= INTO Psn browser field");
        assertTrue(screen, screen.contains("Psn browser wrong") && !screen.contains("Next continue"));
        start.command("type " + redirect + "?error=access_denied&error_description=User+denied INTO Psn browser field");
        screen = start.command("click Next continue");
        assertTrue(screen, screen.contains("Psn title") && screen.contains("Psn failed: access_denied: User denied"));
        assertNull(AppState.getSettings().getAccountId());
        assertEquals(tokenRequests, SonyAuth.requests.stream().filter(r -> r.startsWith("POST /2.0/oauth/token")).count());
    }

    /**
     * Sign-out from the settings' devices section: the "sign out" tile (shown while an account id is stored) opens the
     * confirm dialog; cancel keeps everything, its sign-out button clears the account id, the console and the login
     * passcode, the tile goes, and the start route is the sign-in again.
     */
    @Test
    public void signOutClearsTheAccount() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putBoolean("welcomeSeen", true)
                .putBoolean("onboarded", true).putString("platform", "PLAYSTATION").commit();
        // what the sign-in and the pairing stored
        SettingsStore settings = AppState.getSettings();
        settings.setAccountId(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(7215648332301L).array());
        settings.saveConsoleWithVault(new PairingCredentials("127.0.0.1", "PS5-123", new byte[16], new byte[16]));
        settings.setLoginPasscode("1234");
        assertEquals("main", CommonUtilsKt.getStartRoute());
        Start start = new Start();
        start.launch();
        start.command("click Update later");
        start.command("click Settings");
        String screen = start.command("click Targamgi devices");
        assertTrue(screen, screen.contains("Psn sign out [Button]") && !screen.contains("Xbox sign out"));
        screen = start.command("click Psn sign out");
        assertTrue(screen, screen.contains("Psn sign out title") && screen.contains("Psn sign out body"));
        screen = start.command("click Cancel");
        assertFalse(screen, screen.contains("Psn sign out title"));
        assertNotNull(settings.getAccountId());

        start.command("click Psn sign out");
        // the dialog's own sign-out button (the tile's header above it reads the same)
        List<ComposeHost.ScreenItem> items = ComposeHost.of(start.activity()).screenItems();
        ComposeHost.ScreenItem confirm = null;
        for (ComposeHost.ScreenItem item : items) {
            if ("Psn sign out".equals(item.text)) {
                confirm = item;
            }
        }
        assertTrue(confirm.action.performClick());
        screen = start.command("wait 100");
        assertNull(settings.getAccountId());
        assertNull(settings.getConsoleWithVault());
        assertNull(settings.getLoginPasscode());
        assertFalse(screen, screen.contains("Psn sign out"));
        assertTrue(screen, screen.contains("Settings screen on"));
        assertEquals("psn", CommonUtilsKt.getStartRoute());
    }

    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Loads the sign-in page, fills its form and returns where the service sends the browser after it. */
    private static String signIn(String address, String user, String password) throws Exception {
        HttpURLConnection get = (HttpURLConnection) new URL(address).openConnection();
        String html;
        try (InputStream in = get.getInputStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        StringBuilder form = new StringBuilder("username=" + URLEncoder.encode(user, StandardCharsets.UTF_8) + "&password="
                + URLEncoder.encode(password, StandardCharsets.UTF_8));
        Matcher hidden = Pattern.compile("type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"").matcher(html);
        while (hidden.find()) {
            form.append('&').append(hidden.group(1)).append('=').append(URLEncoder.encode(hidden.group(2), StandardCharsets.UTF_8));
        }
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(html);
        assertTrue(html, action.find());
        HttpURLConnection post = (HttpURLConnection) new URL(new URL(address), action.group(1)).openConnection();
        post.setInstanceFollowRedirects(false);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        post.getResponseCode();
        return post.getHeaderField("Location");
    }
}
