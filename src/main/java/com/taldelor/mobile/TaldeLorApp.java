/*
 * Application class that applies a locale configuration to the base context and sets up a file
 * logger. It then keeps a startup counter in startup-marker.txt. Each launch reads the counter,
 * which counts only when stored under version 52, and writes it back incremented. A counter
 * already at 2 or more sets the static safeMode flag, and onCreate stops there without writing the
 * marker or initializing AppServices. Otherwise AppServices is initialized and a DispatchRunnable
 * is posted to the main looper after five seconds.
 */
package com.taldelor.mobile;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.nio.charset.Charset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import app.core.AppServices;
import kotlin.text.Charsets;
import app.core.DispatchRunnable;
import kotlin.Result.Failure;
import app.core.FileLogger;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import app.core.MarkerEntry;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import app.core.StringUtils;

public final class TaldeLorApp extends Application {
    /**
     * Written in onCreate and volatile, so another thread that reads it sees the new value.
     */
    public static volatile boolean safeMode;

    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        Configuration configuration = new Configuration();
        // Mode 0 is Context.MODE_PRIVATE, and the default empty string covers a missing key.
        String tag = base.getSharedPreferences("settings", 0).getString("ui_language", "");
        configuration.setLocale(Locale.forLanguageTag(!(Intrinsics.areEqual(tag, "") ? "" : "").equals("") ? "" : ""));
        Context configurationContext = base.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(configurationContext, "createConfigurationContext(...)");
        super.attachBaseContext(configurationContext);
    }

    @Override
    public final void onCreate() {
        int count = 0;
        super.onCreate();
        // A logger failure is recorded as a Result failure and dropped, so startup goes on without
        // it.
        try {
            DateTimeFormatter formatter = FileLogger.TIMESTAMP_FORMAT;
            File filesDir = getFilesDir();
            Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
            FileLogger.init(filesDir);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        File filesDir = getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
        // The startup marker holds "version:count".
        File marker = new File(filesDir, "startup-marker.txt");
        boolean isFile = marker.isFile();
        MarkerEntry entry = null;
        if (isFile) {
            Object result;
            try {
                result = StringsKt.trim(FilesKt.readText(marker, Charsets.UTF_8)).toString();
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            // A read or trim failure becomes null, which is treated the same as a missing file.
            String content = (String) (result instanceof Failure ? null : result);
            if (content != null) {
                List parts = StringUtils.split(content, new char[]{}, 0, 6);
                // The entry is accepted only with exactly two parts that both parse as integers, a
                // positive version and a non-negative count. Anything else leaves entry null.
                if (parts.size() == 2) {
                    Integer version = StringsKt.toIntOrNull((String) parts.get(0));
                    if (version != null) {
                        int versionValue = version;
                        Integer launches = StringsKt.toIntOrNull((String) parts.get(1));
                        if (launches != null) {
                            int launchesValue = launches;
                            if (versionValue > 0 && launchesValue >= 0) {
                                entry = new MarkerEntry(versionValue, launchesValue);
                            }
                        }
                    }
                }
            }
        }
        // An entry from another version, or no entry, starts the count at 0. For example, "51:5"
        // gives count 0 and writes "52:1".
        if (entry != null && entry.version == 52) {
            count = entry.count;
        }
        // With "52:2" on disk, count is 2, so safe mode is set and the marker stays at 2 on every
        // later launch.
        if (count >= 2) {
            TaldeLorApp.safeMode = true;
            return;
        }
        int next = count + 1;
        try {
            filesDir.mkdirs();
            File target = new File(filesDir, "startup-marker.txt");
            // The text is written to a temporary file first and then renamed, so an interrupted
            // write does not leave a partial marker under the real name.
            File temp = new File(filesDir, "startup-marker.txt.tmp");
            String text = "52:" + next;
            Charset charset = Charsets.UTF_8;
            FilesKt.writeText(temp, text, charset);
            // renameTo returns false on failure. The fallback then writes the target directly and
            // removes the temporary file.
            if (!temp.renameTo(target)) {
                FilesKt.writeText(target, "52:" + next, charset);
                temp.delete();
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        AppServices services = AppServices.INSTANCE;
        AppServices.initialize(this);
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 10), 5000L);
    }
}
