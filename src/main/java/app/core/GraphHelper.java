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
public final class GraphHelper implements SessionFactory2 {
    static final String PLAYER_PACKAGE = "com.lumora.player";
    private static final Pattern VERSION_NAME = Pattern.compile("versionName=(\\S+)");
    private static final Pattern USER_INSTALLED = Pattern.compile(
            "^\\s*User (\\d+):.*?\\binstalled=(true|false)\\b", Pattern.MULTILINE);

    /** Firebase's GlobalLibraryVersionRegistrar under this merged name: the one shared registrar, made lazily. */
    public static volatile GraphHelper instance;

    /** The shared loader that Kotlin callers fetch through (LoadContinuation's runLoad). */
    public static final SharedLoader shared = new SharedLoader();

    public GraphHelper() {
    }

    /** SelectionAdjustment.Word and .None as the text-field selection observers read them (the merged constants). */
    public static final AdjustmentMode FLAG_ONE = AdjustmentMode.WORD;
    public static final AdjustmentMode FLAG_ZERO = AdjustmentMode.NONE;

    /**
     * Which shared constant an instance is (the first commit's merged constant class): CoreUtilsKt holds
     * kind 14 and kind 28, the rectangle shape (clipping with it clips to bounds).
     */
    public int kind;

    public GraphHelper(int kind) {
        this.kind = kind;
    }

    /** As Compose's RectangleShape (the kind 28 constant): the outline is the plain rectangle of the size. */
    @Override
    public Session openSession(long size, LayoutDirection layoutDirection, Callback2 density) {
        return new Session(size, 0f);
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
        return activities != null && activities.contains(PLAYER_PACKAGE);
    }

    // Start command for the TaldeLor TV app, passing the phone's address when it is safe to quote.
    public static String buildAdbCommand(String address) {
        StringBuilder command = new StringBuilder("shell:monkey -p " + PLAYER_PACKAGE + " -c android.intent.category.LEANBACK_LAUNCHER 1");
        if (address != null && address.length() != 0 && address.indexOf('\'') < 0
                && address.indexOf('\n') < 0 && address.indexOf('\r') < 0 && address.indexOf('\0') < 0) {
            command.append("; am broadcast -a " + PLAYER_PACKAGE + ".action.ADDRESS -n " + PLAYER_PACKAGE
                    + "/.AddressReceiver --es params '").append(address).append('\'');
        }
        return command.toString();
    }

    // Same as parseVersionName: the installed versionName in a dumpsys dump, or null.
    public static String parseValue(String dump) {
        return parseVersionName(dump);
    }

    // "host" or "host:port" typed by the user; null when blank or the port is not a valid number.
    public static Pair2 parseHostPort(int defaultPort, String address) {
        if (address == null) {
            return null;
        }
        String text = address.trim();
        if (text.isEmpty()) {
            return null;
        }
        int colon = text.lastIndexOf(':');
        if (colon < 0 || text.indexOf(':') != colon) {
            return new Pair2(text, defaultPort);
        }
        String host = text.substring(0, colon).trim();
        int port;
        try {
            port = Integer.parseInt(text.substring(colon + 1).trim());
        } catch (NumberFormatException e) {
            return null;
        }
        if (host.isEmpty() || port < 1 || port > 65535) {
            return null;
        }
        return new Pair2(host, port);
    }

    // --- Samsung certificate requests (PKCS#10, DER built by AppUiHelpers) ---

    // X.500 name: CN=commonName (a UTF8String element given ready-made), plus emailAddress when known.
    public static byte[] buildSubject(String email, byte[] commonName) {
        byte[] cn = AppUiHelpers.derSequence(AppUiHelpers.derOid("2.5.4.3"), commonName);
        byte[] cnSet = AppUiHelpers.derElement(0x31, cn);
        if (email == null) {
            return AppUiHelpers.derSequence(cnSet);
        }
        byte[] mail = AppUiHelpers.derSequence(AppUiHelpers.derOid("1.2.840.113549.1.9.1"), AppUiHelpers.derString(0x16, email));
        return AppUiHelpers.derSequence(cnSet, AppUiHelpers.derElement(0x31, mail));
    }

    // CertificationRequest signed with SHA256withRSA; extensions (an Extensions SEQUENCE) go into an extensionRequest attribute.
    public static byte[] buildCertificationRequest(java.security.KeyPair key, byte[] subject, byte[] extensions)
            throws java.security.NoSuchAlgorithmException, java.security.InvalidKeyException, java.security.SignatureException {
        byte[] attributes;
        if (extensions == null) {
            attributes = AppUiHelpers.derElement(0xA0, new byte[0]);
        } else {
            byte[] request = AppUiHelpers.derSequence(AppUiHelpers.derOid("1.2.840.113549.1.9.14"), AppUiHelpers.derElement(0x31, extensions));
            attributes = AppUiHelpers.derElement(0xA0, request);
        }
        byte[] info = AppUiHelpers.derSequence(new byte[]{2, 1, 0}, subject, key.getPublic().getEncoded(), attributes);
        java.security.Signature signature = java.security.Signature.getInstance("SHA256withRSA");
        signature.initSign(key.getPrivate());
        signature.update(info);
        byte[] signed = signature.sign();
        byte[] algorithm = AppUiHelpers.derSequence(AppUiHelpers.derOid("1.2.840.113549.1.1.11"), new byte[]{5, 0});
        byte[] bits = new byte[signed.length + 1];
        System.arraycopy(signed, 0, bits, 1, signed.length);
        return AppUiHelpers.derSequence(info, algorithm, AppUiHelpers.derElement(0x03, bits));
    }

    // PEM text of a DER certification request.
    public static byte[] encodeRequest(byte[] der) {
        String body = java.util.Base64.getMimeEncoder(64, new byte[]{'\n'}).encodeToString(der);
        return ("-----BEGIN CERTIFICATE REQUEST-----\n" + body + "\n-----END CERTIFICATE REQUEST-----\n")
                .getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    // Form fields of Samsung's certificate endpoints: the account token, the user id and the CSR file.
    public static MultipartBody buildMultipartBody(AuthCallback account, byte[] csr, String fileName, boolean distributor) {
        MultipartBody body = new MultipartBody();
        body.addField("access_token", account.accessToken);
        body.addField("user_id", account.userId);
        body.addField("platform", "VD");
        if (distributor) {
            body.addField("privilege_level", "Public");
            body.addField("developer_type", "Individual");
        }
        body.addFile("csr", fileName, "application/octet-stream", csr);
        return body;
    }

    // A certificate in DER or PEM form.
    public static java.security.cert.X509Certificate readX509(byte[] data) throws java.security.cert.CertificateException {
        java.security.cert.CertificateFactory factory = java.security.cert.CertificateFactory.getInstance("X.509");
        return (java.security.cert.X509Certificate) factory.generateCertificate(new java.io.ByteArrayInputStream(data));
    }

    // A response body as text for messages: UTF-8, trimmed, at most 500 characters.
    public static String toText(byte[] data) {
        String text = new String(data, java.nio.charset.StandardCharsets.UTF_8).trim();
        return text.length() > 500 ? text.substring(0, 500) + "…" : text;
    }
}
