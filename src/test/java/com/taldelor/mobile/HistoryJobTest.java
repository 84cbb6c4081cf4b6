package com.taldelor.mobile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import app.core.AppState;
import app.core.TranslationEntryLoader;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 16 (history): the main screen's history lists files/history.json; copy puts it on the clipboard; clear empties it. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    @Test
    public void listCopyClear() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("setupSkipped", true)
                .putBoolean("welcomeSeen", true).putBoolean("onboarded", true).apply();
        File history = new File(context.getFilesDir(), "history.json");
        Files.write(history.toPath(), ("{\"entries\":[{\"id\":4,\"date\":\"2024-05-01T10:00:00Z\",\"source\":\"Hold the line\","
                + "\"translation\":\"اثبت مكانك\",\"origin\":\"pack\"}]}").getBytes(StandardCharsets.UTF_8));
        // the application (created before the test wrote the file) reads it again the way its start does
        AppState.ioExecutor.execute(new TranslationEntryLoader(history, 1));
        Start start = new Start();
        start.launch();
        String screen = PacksJobTest.until(start, "click History", "Hold the line");
        assertTrue(screen, screen.contains("Hold the line") && screen.contains("اثبت مكانك"));

        screen = start.command("click History copy");
        assertTrue(screen, screen.contains("History copied [Button]"));
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        String clip = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(clip, clip.matches("\\[\\d\\d:\\d\\d:\\d\\d] Hold the line\nاثبت مكانك"));

        screen = start.command("click History clear");
        assertTrue(screen, screen.contains("History clear title"));
        // the history is loaded again off the main thread
        screen = PacksJobTest.until(start, "click History clear", "History empty");
        assertTrue(screen, screen.contains("History empty") && !screen.contains("Hold the line"));
        for (int i = 0; i < 200 && new String(Files.readAllBytes(history.toPath()), StandardCharsets.UTF_8).contains("Hold"); i++) {
            Thread.sleep(50);
        }
        assertFalse(new String(Files.readAllBytes(history.toPath()), StandardCharsets.UTF_8).contains("Hold the line"));
    }
}
