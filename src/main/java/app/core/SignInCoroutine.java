/*
 * Scans the phone's local /24 subnet for TVs that answer an HTTP info request and writes the
 * outcome into UI state. invokeSuspend starts the scan on the IO dispatcher and returns at once.
 * The scan probes each of hosts .1 to .254, except the phone's own, through a 32-thread pool. The
 * results are posted to the main looper, where publish stores the list and then either opens
 * manual entry or pre-fills the address. create copies the captured values into a fresh instance
 * for each run.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * TvInstallScreen's first effect: looks for Samsung TVs in the phone's /24 network (TV info over HTTP 8001,
 * /api/v2/). devicesState gets the DiscoveredTv list (null until the scan ends); a single TV fills an empty address;
 * no TV found opens the manual address field (manualState).
 */
public final class SignInCoroutine extends SuspendLambda implements Function2 {
    public static final int TV_INFO_PORT = 8001;

    public final String localIp;
    public final MutableValue devicesState;
    public final MutableValue addressState;
    public final MutableValue manualState;

    public SignInCoroutine(String localIp, MutableValue devicesState, MutableValue addressState, MutableValue manualState, ContextEmitter completion) {
        super(2, completion);
        this.localIp = localIp;
        this.devicesState = devicesState;
        this.addressState = addressState;
        this.manualState = manualState;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        // Builds a fresh instance bound to the continuation and runs it at once; the receiver is
        // handed to create but not kept.
        return ((SignInCoroutine) create(receiver, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public ContextEmitter create(Object receiver, ContextEmitter continuation) {
        return new SignInCoroutine(localIp, devicesState, addressState, manualState, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The Handler targets the main looper, so the state writes in publish run on the main
        // thread whichever IO thread finishes the scan.
        Handler main = new Handler(Looper.getMainLooper());
        // The scan can block for seconds, so it runs off the calling thread, and this method
        // returns Unit without waiting for it to end.
        Dispatchers.IO.dispatch(CoroutineContext.EMPTY, () -> {
            List<DiscoveredTv> found = scan(localIp);
            main.post(() -> publish(found));
        });
        return Unit.INSTANCE;
    }

    private void publish(List<DiscoveredTv> found) {
        devicesState.setValue(found);
        // The list is stored first. An empty list then switches on manual entry, and with two or
        // more TVs nothing else changes.
        if (found.isEmpty()) {
            manualState.setValue(Boolean.TRUE);
        } else if (found.size() == 1) {
            Object address = addressState.getValue();
            // An address already entered is kept; only null or whitespace-only text is replaced by
            // the single TV's address.
            if (address == null || StringsKt.isBlank((String) address)) {
                addressState.setValue(found.get(0).address);
            }
        }
    }

    /** Every host of localIp's /24 that answers the Samsung TV info request. */
    public static List<DiscoveredTv> scan(String localIp) {
        List<DiscoveredTv> devices = new ArrayList<>();
        // Without a dot no prefix can be cut, so an empty list comes back without any probing.
        if (localIp == null || localIp.lastIndexOf('.') < 0) {
            return devices;
        }
        String prefix = localIp.substring(0, localIp.lastIndexOf('.') + 1);
        ExecutorService pool = Executors.newFixedThreadPool(32);
        try {
            List<Future<DiscoveredTv>> probes = new ArrayList<>();
            for (int i = 1; i < 255; i++) {
                String host = prefix + i;
                if (host.equals(localIp)) {
                    continue;
                }
                probes.add(pool.submit(() -> probe(host)));
            }
            for (Future<DiscoveredTv> probe : probes) {
                try {
                    // Waits up to 5 seconds on each future in turn; a host whose probe times out
                    // here or throws is skipped rather than ending the scan.
                    DiscoveredTv device = probe.get(5, TimeUnit.SECONDS);
                    if (device != null) {
                        devices.add(device);
                    }
                } catch (Exception ignored) {
                }
            }
        } finally {
            // Interrupts any probes still running when collection ends, such as one whose get
            // timed out.
            pool.shutdownNow();
        }
        return devices;
    }

    /** The TV at host, or null when it does not answer as a Samsung TV. */
    public static DiscoveredTv probe(String host) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL("http://" + host + ":" + TV_INFO_PORT + "/api/v2/").openConnection();
            connection.setConnectTimeout(700);
            connection.setReadTimeout(1500);
            // Any status other than 200, like any exception below including a body that is not
            // JSON, counts as no TV.
            if (connection.getResponseCode() != 200) {
                return null;
            }
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JSONObject json = new JSONObject(body);
            JSONObject device = json.optJSONObject("device");
            // The name is device.name when a device object exists, otherwise the top-level name,
            // and the host string when neither is present.
            String name = device != null ? device.optString("name", json.optString("name", host)) : json.optString("name", host);
            return new DiscoveredTv(name, host, null);
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
