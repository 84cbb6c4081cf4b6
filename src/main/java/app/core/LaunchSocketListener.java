package app.core;

import android.content.SharedPreferences;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Listens on one TV control WebSocket opened by TvLauncher.launchApp. LG: registers (with the
 * stored client-key), then launches. Samsung: waits for the channel to connect (the TV may ask
 * the user to allow the phone), stores the token, asks for the installed apps and launches from
 * the answer (or after 5 s without one). Every end of the socket releases the latch.
 */
public final class LaunchSocketListener extends TvWebSocket.Listener {
    public final Clock isActive;
    public final CountDownLatch latch;
    public final TvDevice device;
    public final String token;
    public final AtomicBoolean launchArmed;
    public final AtomicBoolean reportArmed;
    public final ResultBox launched;
    public final TvSettings settings;
    public final String keyPrefix;
    public final ObjectBox seenCertificate;
    public final boolean linkedBefore;
    public final ResultBox paired;
    public final String server;
    public final String key;
    public final String certificateKey;

    public LaunchSocketListener(Clock isActive, CountDownLatch latch, TvDevice device, String token,
            AtomicBoolean launchArmed, AtomicBoolean reportArmed, ResultBox launched, TvSettings settings,
            String keyPrefix, ObjectBox seenCertificate, boolean linkedBefore, ResultBox paired, String server,
            String key, String certificateKey) {
        this.isActive = isActive;
        this.latch = latch;
        this.device = device;
        this.token = token;
        this.launchArmed = launchArmed;
        this.reportArmed = reportArmed;
        this.launched = launched;
        this.settings = settings;
        this.keyPrefix = keyPrefix;
        this.seenCertificate = seenCertificate;
        this.linkedBefore = linkedBefore;
        this.paired = paired;
        this.server = server;
        this.key = key;
        this.certificateKey = certificateKey;
    }

    @Override
    public void onOpen(TvWebSocket webSocket) {
        if (!(Boolean) isActive.get()) {
            webSocket.close(1000, null);
            return;
        }
        if (device.brand == DeviceType.LG) {
            webSocket.send(TvLauncher.buildRegisterMessage(token));
        }
    }

    @Override
    public void onMessage(TvWebSocket webSocket, String text) {
        try {
            JSONObject message = new JSONObject(text);
            if (device.brand == DeviceType.LG) {
                String type = message.optString("type");
                if ("registered".equals(type)) {
                    JSONObject payload = message.optJSONObject("payload");
                    rememberPairing(payload != null ? payload.optString("client-key", null) : null);
                    launchArmed.set(true);
                    TvLauncher.tryLaunch(launchArmed, launched, device, server, key, webSocket, null);
                } else if ("error".equals(type)) {
                    webSocket.close(1000, null);
                }
                return;
            }
            String event = message.optString("event");
            if ("ms.channel.connect".equals(event)) {
                JSONObject data = message.optJSONObject("data");
                rememberPairing(data != null ? data.optString("token", null) : null);
                ((SharedPreferences) settings.prefs).edit().putString("tvApp.samsungSeenHost", device.host).apply();
                launchArmed.set(true);
                reportArmed.set(true);
                webSocket.send(new JSONObject().put("method", "ms.channel.emit")
                        .put("params", new JSONObject().put("event", "ed.installedApp.get").put("to", "host")).toString());
                Thread fallback = new Thread(() -> {
                    try {
                        Thread.sleep(5000L);
                        TvLauncher.tryLaunch(launchArmed, launched, device, server, key, webSocket, null);
                        if (linkedBefore) {
                            TvLauncher.logLaunchStatus(reportArmed, device, webSocket, null);
                        }
                    } catch (Exception ignored) {
                        // the socket is gone
                    }
                }, "TaldeLorTvLaunch");
                fallback.setDaemon(true);
                fallback.start();
            } else if ("ed.installedApp.get".equals(event)) {
                InstalledAppInfo installed = TvLauncher.parseInstalledApp(text);
                if (installed == null) {
                    return;
                }
                // An app that is not listed is still opened when this TV was linked before.
                TvLauncher.tryLaunch(launchArmed, launched, device, server, key, webSocket,
                        !installed.found && linkedBefore ? null : installed);
                if (installed.found || linkedBefore) {
                    TvLauncher.logLaunchStatus(reportArmed, device, webSocket, installed);
                } else {
                    webSocket.close(1000, null);
                }
            } else if ("ms.channel.unauthorized".equals(event) || "ms.channel.timeOut".equals(event)) {
                webSocket.close(1000, null);
            }
        } catch (Exception e) {
            // Messages that cannot be read are ignored.
        }
    }

    private void rememberPairing(String newToken) {
        SecretStore secrets = (SecretStore) settings.secrets;
        if (newToken != null && newToken.length() > 0) {
            secrets.write(keyPrefix, newToken);
        }
        if (seenCertificate.value != null) {
            secrets.write(certificateKey, (String) seenCertificate.value);
        }
        paired.value = true;
    }

    @Override
    public void onClosed(TvWebSocket webSocket, int code, String reason) {
        latch.countDown();
    }

    @Override
    public void onClosing(TvWebSocket webSocket, int code, String reason) {
        webSocket.close(1000, null);
        latch.countDown();
    }

    @Override
    public void onFailure(TvWebSocket webSocket, Throwable t) {
        latch.countDown();
    }
}
