/*
 * Obtains Xbox Live tokens in a chain: a Microsoft OAuth access token, refreshed through its
 * refresh token and reported to tokenCallback, is exchanged for an Xbox user token, which is
 * exchanged in turn for an XSTS token per relying party. Each stage caches its result and reuses
 * it until a minute or less of validity remains by the injected clock. getAccessToken and
 * getXstsToken serialize on lock, and getXstsToken runs the lower stages while holding it. Failed
 * HTTP responses become CodedException2 with an AuthFailureReason.
 */
package app.core;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.time.Instant;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class XboxAuthClient {
    /**
     * Declared volatile, so isSignedIn reads it without taking lock; refreshMicrosoftToken
     * replaces it after each refresh.
     */
    public volatile MicrosoftToken microsoftToken;
    public final Function1 tokenCallback;
    public final Object lock = new Object();
    public XboxUserToken userToken;
    public AuthSessionState sessionState;
    /** The cached xHome streaming login; renewed by XboxSession when it nears expiry. */
    public ServerConfig sessionStore;
    /**
     * Maps a relying-party string to its cached XSTS token; getXstsToken reads and writes it only
     * while holding lock.
     */
    public final HashMap relyingPartyTokens = new HashMap();

    /**
     * XErr codes from an XSTS 401 response that getXstsToken reports as NO_XBOX_ACCOUNT instead of
     * SIGN_IN_REQUIRED.
     */
    public static final Set noXboxAccountCodes = UiUtilsKt.setOf(new Long[]{});

    /**
     * Any non-success code throws SERVICE with the context, the status held in pos, and the body
     * passed through StringUtils.truncate with limit 300; otherwise the body is parsed as JSON.
     */
    public static JSONObject parseResponse(JsonParser response, String context) throws CodedException2 {
        if (!response.isSuccessCode()) {
            throw new CodedException2(AuthFailureReason.SERVICE, context + ": HTTP " + response.pos + " " + StringUtils.truncate(300, response.text), null);
        }

        return AppUtils.parseJson(response.text);
    }
    public final ComponentFactory httpClient = ComponentFactory.httpClient;
    public final Function0 clock;
    public final Function1 tokenCache = new DispatchFunction5(22);

    public XboxAuthClient(MicrosoftToken initialToken, DispatchFunction5 tokenCallback) {
        // Its value is compared with epoch-millisecond expiries, so the clock must return
        // milliseconds.
        this.clock = SystemClock2.INSTANCE;
        this.microsoftToken = initialToken;
        this.tokenCallback = tokenCallback;
    }

    public final boolean isSignedIn() {
        return microsoftToken != null;
    }

    /**
     * An empty refresh token fails as SIGN_IN_REQUIRED before any request. Otherwise a
     * refresh_token grant is posted, a 400 reply also maps to SIGN_IN_REQUIRED, and the parsed
     * token replaces microsoftToken before being passed to tokenCallback.
     */
    public final MicrosoftToken refreshMicrosoftToken(MicrosoftToken token) throws IOException, CodedException2, JSONException {
        if (token.getRefreshToken().length() == 0) {
            throw new CodedException2(AuthFailureReason.SIGN_IN_REQUIRED, "\u064a\u0644\u0632\u0645 \u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062f\u062e\u0648\u0644 \u0625\u0644\u0649 Microsoft", null);
        }

        JsonParser response = this.httpClient.sendHttpRequest("POST", "https://login.microsoftonline.com/consumers/oauth2/v2.0/token", CloseableUtil.mapOf(new Pair2("Content-Type", "application/x-www-form-urlencoded"), new Pair2("Cache-Control", "no-store, must-revalidate, no-cache")), PsnScreenHelpers.buildQuery(new Pair2[]{new Pair2("client_id", ""), new Pair2("grant_type", "refresh_token"), new Pair2("refresh_token", token.getRefreshToken()), new Pair2("scope", "xboxlive.signin openid profile offline_access")}));

        if (response.pos == 400) {
            throw new CodedException2(AuthFailureReason.SIGN_IN_REQUIRED, "\u0627\u0646\u062a\u0647\u062a \u0635\u0644\u0627\u062d\u064a\u0629 \u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062f\u062e\u0648\u0644 \u0625\u0644\u0649 Microsoft", null);
        }

        MicrosoftToken refreshed = CommonUtilsKt.parseTokenResponse(parseResponse(response, "Microsoft jeton yenileme"), ((Number) clock.invoke()).longValue(), token);

        this.microsoftToken = refreshed;
        tokenCallback.invoke(refreshed);
        return refreshed;
    }

    public final String getAccessToken() throws IOException, CodedException2, JSONException {
        // The lock is held across any refresh, so concurrent callers do not both refresh; a later
        // caller reads the already updated microsoftToken.
        synchronized (lock) {
            MicrosoftToken token = this.microsoftToken;
            Long expiresAtMs = null;

            if (token == null) {
                throw new CodedException2(AuthFailureReason.SIGN_IN_REQUIRED, "\u064a\u0644\u0632\u0645 \u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062f\u062e\u0648\u0644 \u0625\u0644\u0649 Microsoft", null);
            }

            long now = ((Number) clock.invoke()).longValue();

            // expires_on is read as an ISO-8601 instant; a missing or blank value leaves
            // expiresAtMs null.
            String expiresOn = token.json.optString("expires_on");
            if (expiresOn != null && !StringsKt.isBlank(expiresOn)) {
                try {
                    expiresAtMs = Instant.parse(expiresOn).toEpochMilli();
                } catch (Exception e) {
                    // an unparsable expiry is treated as already expired
                }
            }

            // refresh when a minute or less of validity remains
            if (Math.floorDiv((expiresAtMs != null ? expiresAtMs.longValue() : 0L) - now, 1000L) <= 60L) {
                // A null expiry counts as 0, so 0 minus now is far negative and a refresh always
                // follows. Example: an expiry 90,500 ms ahead gives floorDiv 90 and keeps the
                // token, while 60,999 ms gives 60 and refreshes.
                return refreshMicrosoftToken(token).json.optString("access_token");
            }

            return token.json.optString("access_token");
        }
    }

    public final XboxUserToken getXboxUserToken() throws IOException, CodedException2, JSONException {
        // The token is reused until it is within 60 seconds of expiresAtMs; this method takes no
        // lock unless it is reached from getXstsToken.
        XboxUserToken cached = this.userToken;

        if (cached != null) {
            long now = ((Number) clock.invoke()).longValue();


            // floorDiv rounds toward negative infinity, so an already expired token yields a
            // negative count and is dropped as well.
            if (Math.floorDiv(cached.expiresAtMs - now, 1000L) <= 60L) {
                cached = null;

            }

            if (cached != null) {
                return cached;

            }

        }

        // getAccessToken may refresh the Microsoft token first, so this step can issue two HTTP
        // requests.
        String rpsTicket = "".concat(getAccessToken());
        String body = new JSONObject().put("Properties", new JSONObject().put("AuthMethod", "").put("RpsTicket", rpsTicket).put("SiteName", "user.auth.xboxlive.com")).put("RelyingParty", "http://auth.xboxlive.com").put("TokenType", "").toString();

        JsonParser response = this.httpClient.sendHttpRequest("POST", "https://user.auth.xboxlive.com/user/authenticate", CloseableUtil.mapOf(new Pair2("x-xbl-contract-version", "1"), new Pair2("Cache-Control", "no-cache"), new Pair2("Content-Type", "application/json"), new Pair2("Origin", ""), new Pair2("Referer", "")), body);

        // A 401 maps to SIGN_IN_REQUIRED; any other failure goes through parseResponse as SERVICE.
        if (response.pos == 401) {
            throw new CodedException2(AuthFailureReason.SIGN_IN_REQUIRED, "", null);
        }

        XboxUserToken token = TvInstallUtils.parseXboxToken(parseResponse(response, ""));

        // Stored without synchronization; later calls reuse it until it nears expiry.
        this.userToken = token;

        return token;
    }

    public final XboxUserToken getXstsToken(String relyingParty) throws IOException, CodedException2, JSONException {
        synchronized (lock) {
            // Tokens are cached per relying party, so different relying parties never share an
            // XSTS token.
            XboxUserToken cached = (XboxUserToken) this.relyingPartyTokens.get(relyingParty);

            if (cached != null) {
                long now = ((Number) clock.invoke()).longValue();


                if (Math.floorDiv(cached.expiresAtMs - now, 1000L) <= 60L) {
                    cached = null;


                }

                if (cached != null) {
                    return cached;


                }

            }

            // Getting the user token inside lock serializes the whole Microsoft-to-XSTS chain with
            // other getXstsToken and getAccessToken callers.
            XboxUserToken userToken = getXboxUserToken();

            String body = new JSONObject().put("Properties", new JSONObject().put("SandboxId", "RETAIL").put("UserTokens", new JSONArray().put(userToken.token))).put("RelyingParty", relyingParty).put("TokenType", "").toString();

            JsonParser response = this.httpClient.sendHttpRequest("POST", "https://xsts.auth.xboxlive.com/xsts/authorize", CloseableUtil.mapOf(new Pair2("x-xbl-contract-version", "1"), new Pair2("Cache-Control", "no-cache"), new Pair2("Content-Type", "application/json"), new Pair2("Origin", ""), new Pair2("Referer", ""), new Pair2("Accept", "*/*"), new Pair2("", "0"), new Pair2("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36")), body);

            if (response.pos == 401) {
                long xerr;
                try {
                    // The XErr in a 401 body picks the failure reason; optLong yields 0 when the
                    // field is absent, and a body that is not JSON also falls back to 0.
                    xerr = new JSONObject(response.text).optLong("XErr");

                } catch (Exception e) {
                    xerr = 0L;


                }

                if (XboxAuthClient.noXboxAccountCodes.contains(xerr)) {
                    throw new CodedException2(AuthFailureReason.NO_XBOX_ACCOUNT, "\u0644\u0627 \u064a\u0648\u062c\u062f \u0645\u0644\u0641 Xbox \u0634\u062e\u0635\u064a \u0644\u062d\u0633\u0627\u0628 Microsoft \u0647\u0630\u0627 (XErr " + xerr + ")", null);

                }

                throw new CodedException2(AuthFailureReason.SIGN_IN_REQUIRED, "" + xerr + ")", null);

            }

            XboxUserToken xstsToken = TvInstallUtils.parseXboxToken(parseResponse(response, ""));

            // Stored under the key looked up above, so the next call for this relying party is
            // served from the cache until it nears expiry.
            this.relyingPartyTokens.put(relyingParty, xstsToken);

            return xstsToken;

        }

    }
}
