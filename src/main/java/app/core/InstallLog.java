package app.core;

import android.util.Log;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The TV install log: every step of an install is written as a time-stamped line to the file
 * (tvinstall.log in the app's files, sent with a problem report) and to logcat. With no file
 * the lines only go to logcat.
 */
public final class InstallLog {
    public final File file;

    public InstallLog(File file) {
        this.file = file;
    }

    public void write(String line) {
        Log.i("TvInstall", line);
        File file = this.file;
        if (file == null) {
            return;
        }
        String stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        synchronized (InstallLog.class) {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (Writer out = new FileWriter(file, true)) {
                out.write(stamp + " " + line + "\n");
            } catch (IOException e) {
                Log.w("TvInstall", "log not written: " + e.getMessage());
            }
        }
    }

    public void append(String line) {
        write(line);
    }

    public void log(String line) {
        write(line);
    }
}
