package app.core;

import android.content.Context;
import org.json.JSONObject;

/**
 * State of the Xbox device-code sign-in that the login screens watch: loginFlag turns true once the sign-in
 * finished, code holds the shown login code (null until one is issued), waiting is true while the app polls for
 * the user's approval, error holds the last failure text. client is the auth client the sign-in runs on.
 *
 * start() runs the device-code sign-in: Microsoft's device-code endpoint issues the user code and the page where it
 * is entered (shown as code); the token endpoint is polled at the given interval until the user approved it there,
 * declined it or the code expired. The Microsoft token then gets the Xbox Live user and XSTS tokens (checking that
 * the account has an Xbox profile), becomes the client's token and is stored ("xboxUserToken", through the client's
 * token callback), and the screens move on.
 */
public final class XboxLoginState {
    public static final XboxLoginState INSTANCE = new XboxLoginState();
    public static final SnapshotMutableState loginFlag = new SnapshotMutableState(Boolean.FALSE, KeyStore2.STRUCTURAL_EQUALITY);
    /** The shown LoginCodeInfo: an observable (snapshot-backed) value the login screen reads. */
    public static final ObservableValue code = new ObservableValue.Holder(null);
    public static final SnapshotMutableState waiting = new SnapshotMutableState(Boolean.FALSE, KeyStore2.STRUCTURAL_EQUALITY);
    public static final SnapshotMutableState error = new SnapshotMutableState(null, KeyStore2.STRUCTURAL_EQUALITY);
    /** Where the user enters the code (Microsoft's device-code page). */
    public static volatile String verificationUri = "https://www.microsoft.com/link";
    public static volatile XboxAuthClient client;
    /** The scope the app asks for, as its token refresh does. */
    public static final String SCOPE = "xboxlive.signin openid profile offline_access";
    public static final String DEVICE_CODE_URL = "https://login.microsoftonline.com/consumers/oauth2/v2.0/devicecode";
    public static final String TOKEN_URL = "https://login.microsoftonline.com/consumers/oauth2/v2.0/token";
    private static volatile Thread signIn;

    private XboxLoginState() {
    }

    /** The auth client, made on first use from the Microsoft token stored by an earlier sign-in (none: signed out). */
    public static synchronized XboxAuthClient client() {
        if (client == null) {
            MicrosoftToken stored = null;
            Object backing = AppState.getSettings().backing;
            String json = backing instanceof SecretStore ? ((SecretStore) backing).getSecret("xboxUserToken") : null;
            if (json != null && json.startsWith("{")) {
                try {
                    stored = new MicrosoftToken(new JSONObject(json));
                } catch (Exception e) {
                    stored = null;
                }
            }
            client = new XboxAuthClient(stored, new DispatchFunction5(0));
        }
        return client;
    }

    /** Starts the device-code sign-in unless one is running; the code and then the result arrive in the states. */
    public static synchronized void start(Context context) {
        if (signIn != null && signIn.isAlive()) {
            return;
        }
        error.setValue(null);
        code.setValue(null);
        waiting.setValue(Boolean.TRUE);
        Context app = context.getApplicationContext();
        signIn = new Thread(() -> {
            try {
                run();
            } catch (CodedException2 e) {
                failed(LoginUtils.getErrorMessage(app, e));
            } catch (Exception e) {
                Logger2.log("TaldeLorXbox", "sign-in: " + e);
                failed(LoginUtils.getErrorMessage(app, new CodedException2(AuthFailureReason.NETWORK, String.valueOf(e.getMessage()), e)));
            }
        }, "xbox-sign-in");
        signIn.setDaemon(true);
        signIn.start();
    }

    private static void run() throws Exception {
        ComponentFactory http = ComponentFactory.httpClient;
        JSONObject device = XboxAuthClient.parseResponse(http.sendHttpRequest("POST", DEVICE_CODE_URL,
                CloseableUtil.mapOf(new Pair2("Content-Type", "application/x-www-form-urlencoded")),
                PsnScreenHelpers.buildQuery(new Pair2[]{new Pair2("client_id", ""), new Pair2("scope", SCOPE)})), "Microsoft device code");
        String deviceCode = device.optString("device_code");
        String userCode = device.optString("user_code");
        if (deviceCode.isEmpty() || userCode.isEmpty()) {
            throw new CodedException2(AuthFailureReason.SERVICE, "no device code", null);
        }
        String page = device.optString("verification_uri", verificationUri);
        verificationUri = page;
        code.setValue(new LoginCodeInfo(userCode, page));
        long interval = Math.max(1L, device.optLong("interval", 5L)) * 1000L;
        long deadline = System.currentTimeMillis() + device.optLong("expires_in", 900L) * 1000L;
        while (true) {
            Thread.sleep(interval);
            if (System.currentTimeMillis() > deadline) {
                throw new CodedException2(AuthFailureReason.CODE_EXPIRED, "code expired", null);
            }
            JsonParser response = http.sendHttpRequest("POST", TOKEN_URL,
                    CloseableUtil.mapOf(new Pair2("Content-Type", "application/x-www-form-urlencoded")),
                    PsnScreenHelpers.buildQuery(new Pair2[]{new Pair2("client_id", ""),
                            new Pair2("grant_type", "urn:ietf:params:oauth:grant-type:device_code"), new Pair2("device_code", deviceCode)}));
            if (response.isSuccessCode()) {
                MicrosoftToken token = CommonUtilsKt.parseTokenResponse(AppUtils.parseJson(response.text), System.currentTimeMillis(), null);
                XboxAuthClient signedIn = new XboxAuthClient(token, new DispatchFunction5(0));
                // the account must reach an Xbox profile before the sign-in counts
                signedIn.getXstsToken("http://gssv.xboxlive.com/");
                signedIn.tokenCallback.invoke(signedIn.microsoftToken);
                client = signedIn;
                signedIn();
                return;
            }
            String reason = new JSONObject(response.text.isEmpty() ? "{}" : response.text).optString("error");
            switch (reason) {
                case "authorization_pending":
                    break;
                case "slow_down":
                    interval += 5000L;
                    break;
                case "expired_token":
                    throw new CodedException2(AuthFailureReason.CODE_EXPIRED, reason, null);
                case "authorization_declined":
                    throw new CodedException2(AuthFailureReason.SIGN_IN_DECLINED, reason, null);
                default:
                    XboxAuthClient.parseResponse(response, "Microsoft token");
                    throw new CodedException2(AuthFailureReason.SERVICE, reason, null);
            }
        }
    }

    /** Forgets the sign-in (the stored token too), so the sign-in screen starts over. */
    public static synchronized void signOut() {
        Object backing = AppState.getSettings().backing;
        if (backing instanceof SecretStore) {
            ((SecretStore) backing).putSecret("xboxUserToken", null);
        }
        client = null;
        code.setValue(null);
        error.setValue(null);
        loginFlag.setValue(Boolean.FALSE);
    }

    /** Marks the sign-in finished: the screens move on. */
    public static void signedIn() {
        waiting.setValue(Boolean.FALSE);
        code.setValue(null);
        error.setValue(null);
        loginFlag.setValue(Boolean.TRUE);
    }

    /** Records a failed sign-in: polling stops and the text is shown. */
    public static void failed(String message) {
        waiting.setValue(Boolean.FALSE);
        error.setValue(message);
    }
}
