package com.taldelor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.io.ByteArrayInputStream;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import standin.BackendServer;

/**
 * Job 19: from the settings list's report row to the report screen; an empty report cannot be sent; a description
 * with a key in it and two pictures picked in the system document picker are sent: the pictures reach the backend's
 * report-media bucket and the report row names them readable, with the key masked.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportScreenJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    /** The documents provider the system picker hands files from: files of the cache folder, by name. */
    public static final class Documents extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        private File file(Uri uri) {
            return new File(getContext().getCacheDir(), uri.getLastPathSegment());
        }

        @Override
        public String getType(Uri uri) {
            // Picks the type from the extension only: menu.png gives image/png, and every other
            // name, subtitle.jpg included, gives image/jpeg.
            return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/jpeg";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Returns one row with the display name and size, whatever projection or selection is
            // asked for; menu.png has 7 bytes and subtitle.jpg has 5.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name", "_size"});
            cursor.addRow(new Object[]{file(uri).getName(), file(uri).length()});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Rethrows as unchecked so the read can run inside the stream supplier lambda, which cannot
     * throw checked exceptions.
     */
    private static byte[] read(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Test
    public void reportWithTwoPicturesReachesTheBackendMasked() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Marks the welcome, setup and onboarding as done before the launch.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("welcomeSeen", true)
                .putBoolean("setupSkipped", true).putBoolean("onboarded", true).apply();
        // Registers the provider under the same authority the picked Uris below use.
        Robolectric.setupContentProvider(Documents.class, "com.example.documents");
        Files.write(new File(context.getCacheDir(), "menu.png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        Files.write(new File(context.getCacheDir(), "subtitle.jpg").toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 4, 5, 6});
        // the files' contents, as the provider streams them
        for (String name : new String[]{"menu.png", "subtitle.jpg"}) {
            File file = new File(context.getCacheDir(), name);
            // Each open of the Uri gets a new stream read from the file at that moment.
            Shadows.shadowOf(context.getContentResolver()).registerInputStreamSupplier(
                    Uri.parse("content://com.example.documents/" + name), () -> new ByteArrayInputStream(read(file)));
        }
        Start start = new Start();
        start.launch();
        start.command("click Update later");
        start.command("click Settings");
        String screen = start.command("click Report title");
        // nothing written yet: the send button stays off
        assertTrue(screen, screen.contains("Report description") && screen.contains("Report send [Button] (disabled)"));

        start.command("type The menu is not translated, sk-proj-abcdefghijklmnop1234567890 INTO Report description");
        // The label counts picked pictures against a limit of 3; it reads 0/3 before any pick.
        start.command("click Report media add 0/3");
        ShadowActivity shadow = Shadows.shadowOf(start.activity());
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        Intent picked = new Intent();
        // Both pictures go in one ClipData, the way a multi-select picker returns them.
        picked.setClipData(new ClipData("media", new String[]{"image/*"}, new ClipData.Item(Uri.parse("content://com.example.documents/menu.png"))));
        picked.getClipData().addItem(new ClipData.Item(Uri.parse("content://com.example.documents/subtitle.jpg")));
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, picked);
        // Polls the screen until the second picture's name shows, since the picked files may be
        // handled asynchronously.
        screen = PacksJobTest.until(start, "screen", "subtitle.jpg");
        assertTrue(screen, screen.contains("menu.png") && screen.contains("Report media add 2/3"));

        // Cleared here so that only this send's uploads are counted, which makes the expected
        // count exactly 2.
        BackendServer.received.clear();
        screen = start.command("click Report send");
        String sent = null;
        // Polls up to 200 times at 50 ms (about 10 s), keeping the last reports request seen.
        for (int i = 0; i < 200 && sent == null; i++) {
            Thread.sleep(50);
            screen = start.command("screen");
            for (String request : BackendServer.received) {
                if (request.startsWith("POST /rest/v1/reports")) {
                    sent = request;
                }
            }
        }
        long media = BackendServer.received.stream().filter(r -> r.startsWith("POST /storage/v1/object/report-media/")).count();
        assertEquals(String.valueOf(BackendServer.received), 2, media);
        assertTrue(String.valueOf(BackendServer.received), sent != null);
        assertTrue(sent, sent.contains("The menu is not translated") && sent.contains(".png") && sent.contains(".jpg"));
        // The key's tail must be gone, while the description text before it stays.
        assertFalse(sent, sent.contains("abcdefghijklmnop1234567890"));
        // each picture's link reaches the backend readable, out of the masked text
        String row = sent.replace("\\/", "/");
        BackendServer.received.stream().filter(r -> r.startsWith("POST /storage/v1/object/report-media/")).forEach(r ->
                assertTrue(row, row.contains("/object/public/report-media/" + r.substring(37, r.indexOf('\n')))));
    }
}
