package com.taldelor.mobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.SonyAuth;

/**
 * Job 6, the account step: a PlayStation user past the welcome opens the sign-in page in the app's WebView, signs in
 * on Sony's page (the stand-in's form; the test plays the user and the WebView's engine), the redirect to the Remote
 * Play address is caught by the app's WebViewClient, the code is exchanged for the account id, which is stored, and
 * the app goes on to the pairing step.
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
        Start start = new Start();
        String screen = start.launch();
        assertTrue(screen, screen.contains("Psn title"));

        screen = start.command("click Next continue");
        WebView page = find(start.activity().getWindow().getDecorView());
        assertNotNull(screen, page);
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
