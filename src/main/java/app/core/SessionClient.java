package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's session with an LG webOS TV in developer mode, over SshExecutor: reads the installed
 * TaldeLor version, installs an .ipk, and renews the developer-mode session. listener receives
 * install progress (the caller's callback; may be null).
 */
public final class SessionClient implements Closeable {
    public static final String APP_ID = "com.taldelor.tv";
    private static final Pattern VERSION = Pattern.compile("\"version\"\\s*:\\s*\"([^\"]+)\"");
    private static final Pattern REMAINING = Pattern.compile("(\\d+):(\\d{2}):(\\d{2})");

    public final SshExecutor ssh;
    public final Object listener;
    public final InstallLog log;

    public SessionClient(SshExecutor ssh, Object listener, InstallLog log, int defaults) {
        this.ssh = ssh;
        this.listener = listener;
        this.log = log == null ? new InstallLog(null) : log;
    }

    /** The installed TaldeLor version on the TV, or null when it is not installed. */
    public String fetchInstalledVersion() throws IOException {
        String out = ssh.exec("luna-send-pub -n 1 -f luna://com.webos.applicationManager/getAppInfo '{\"id\":\"" + APP_ID + "\"}'");
        Matcher matcher = VERSION.matcher(out);
        return matcher.find() ? matcher.group(1) : null;
    }

    /** Same as fetchInstalledVersion; unreachable or failing TVs give null. */
    public String execute() {
        try {
            return fetchInstalledVersion();
        } catch (IOException e) {
            log.log("LG sürüm okunamadı: " + e.getMessage());
            return null;
        }
    }

    /** Uploads the package to the developer temp folder and installs it with the dev install service. */
    public void installPackage(String packageName, String version, byte[] ipk) throws IOException {
        String path = "/media/developer/temp/" + packageName;
        ssh.exec("mkdir -p /media/developer/temp");
        ssh.upload(path, ipk);
        String out = ssh.exec("luna-send-pub -w 120000 -i -f luna://com.webos.appInstallService/dev/install '{\"id\":\"com.ares.defaultName\",\"ipkUrl\":\"" + path + "\",\"subscribe\":true}'");
        ssh.exec("rm -f " + path);
        log.log("LG kurulum çıktısı: " + out.trim());
        if (out.contains("\"returnValue\":false") || out.contains("FAILED_") || out.contains("\"errorCode\"")) {
            PairingError code = out.contains("space") || out.contains("SPACE") ? PairingError.NOT_ENOUGH_SPACE : PairingError.INSTALL_FAILED;
            throw new InstallException(code, out.trim());
        }
    }

    /**
     * Extends the developer-mode session with the token the Developer Mode app stores on the TV and
     * returns the hours left, or null when no token or answer was had.
     */
    public static Integer renew(SessionClient client) throws IOException {
        String token = client.ssh.exec("cat /var/luna/preferences/devmode_enabled 2>/dev/null; cat /var/luna/preferences/dc* 2>/dev/null").trim();
        if (token.isEmpty()) {
            return null;
        }
        String encoded = java.net.URLEncoder.encode(token.split("\\s+")[0], "UTF-8");
        httpGet("https://developer.lge.com/secure/ResetDevModeSession.dev?sessionToken=" + encoded);
        String check = httpGet("https://developer.lge.com/secure/CheckDevModeSession.dev?sessionToken=" + encoded);
        Matcher matcher = REMAINING.matcher(check);
        return matcher.find() ? Integer.valueOf(matcher.group(1)) : null;
    }

    private static String httpGet(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    @Override
    public void close() {
        ssh.close();
    }
}
