package app.core;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers of the TV installers: port probe, and reading and steering the TV player package over
 * an ADB connection (dumpsys parsing, overlay permission, launch commands).
 */
public final class GraphHelper {
    static final String PLAYER_PACKAGE = "com.lumora.player";
    static final String TV_PACKAGE = "com.taldelor.tv";
    private static final Pattern VERSION_NAME = Pattern.compile("versionName=(\\S+)");
    private static final Pattern USER_INSTALLED = Pattern.compile(
            "^\\s*User (\\d+):.*?\\binstalled=(true|false)\\b", Pattern.MULTILINE);

    /** Firebase's GlobalLibraryVersionRegistrar under this merged name: the one shared registrar, made lazily. */
    public static volatile GraphHelper instance;

    public GraphHelper() {
    }

    /**
     * Which shared constant an instance is (the first commit's merged constant class): CoreUtilsKt holds
     * kind 14 and kind 28, the rectangle shape (clipping with it clips to bounds).
     */
    public int kind;

    public GraphHelper(int kind) {
        this.kind = kind;
    }

    // True when a TCP connection to host:port opens within the timeout. defaults bit 2 picks 2 s.
    public static boolean isPortOpen(int port, int defaults, String host) {
        int timeoutMillis = 2000;
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), timeoutMillis);
            return true;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }

    // versionName from `dumpsys package`, or null when the package is not there.
    public static String parseVersionName(String dump) {
        Matcher matcher = VERSION_NAME.matcher(dump);
        return matcher.find() ? matcher.group(1) : null;
    }

    // user id -> installed flag, from the "User N: ... installed=" lines of dumpsys.
    public static Map<Integer, Boolean> installedByUser(String dump) {
        Map<Integer, Boolean> users = new LinkedHashMap<>();
        Matcher matcher = USER_INSTALLED.matcher(dump);
        while (matcher.find()) {
            users.put(Integer.valueOf(matcher.group(1)), Boolean.valueOf(matcher.group(2)));
        }
        return users;
    }

    // The package record is still on the TV, but user 0 has it not installed.
    public static boolean hasLeftoverRecord(String dump) {
        if (!dump.contains("Package [" + PLAYER_PACKAGE + "]")) {
            return false;
        }
        Boolean mainUser = installedByUser(dump).get(0);
        return mainUser != null && !mainUser;
    }

    // Lets the player draw over other apps; a failure is only logged.
    public static void grantOverlayPermission(AdbConnection connection, InstallLog log) {
        try {
            String out = connection.execute("shell:appops set " + PLAYER_PACKAGE + " SYSTEM_ALERT_WINDOW allow", null);
            log.append("appops SYSTEM_ALERT_WINDOW: " + out.trim());
        } catch (RuntimeException e) {
            log.append("appops SYSTEM_ALERT_WINDOW: " + e.getMessage());
        }
    }

    // Start command for the player: the given component, or its launcher entry.
    public static String launchCommand(String target) {
        if (target != null && target.length() != 0) {
            return "shell:am start -n " + target;
        }
        return "shell:monkey -p " + PLAYER_PACKAGE + " -c android.intent.category.LEANBACK_LAUNCHER 1";
    }

    // True when the activity/service dump shows the TaldeLor TV app running.
    public static boolean isAppActivity(String activities) {
        return activities != null && activities.contains(TV_PACKAGE);
    }

    // Start command for the TaldeLor TV app, passing the phone's address when it is safe to quote.
    public static String buildAdbCommand(String address) {
        StringBuilder command = new StringBuilder("shell:monkey -p " + TV_PACKAGE + " -c android.intent.category.LEANBACK_LAUNCHER 1");
        if (address != null && address.length() != 0 && address.indexOf('\'') < 0
                && address.indexOf('\n') < 0 && address.indexOf('\r') < 0 && address.indexOf('\0') < 0) {
            command.append("; am broadcast -a " + TV_PACKAGE + ".action.ADDRESS -n " + TV_PACKAGE
                    + "/.AddressReceiver --es params '").append(address).append('\'');
        }
        return command.toString();
    }
}
