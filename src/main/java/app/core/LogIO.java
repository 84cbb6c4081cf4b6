package app.core;

import android.content.Context;
import android.content.Intent;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The install log's share link: hands the log file's text to the system share sheet. The caller
 * names this step cleanup; the file itself is left in place.
 */
public final class LogIO {
    private LogIO() {
    }

    public static void cleanup(Context context, File file) {
        String text;
        try {
            text = file != null && file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            text = "";
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        if (file != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, file.getName());
        }
        Intent chooser = Intent.createChooser(send, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (RuntimeException e) {
            // No activity can take the share on this device.
        }
    }
}
