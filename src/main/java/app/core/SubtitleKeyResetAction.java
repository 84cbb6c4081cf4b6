/*
 * Click action whose step, fixed at construction, decides how it updates two mutable states. Step
 * 0 and all steps other than 1 only set the first state to true or null and the second to a
 * DisplayTarget. Step 1 stores a new random access key in settings, hands it to the stream hub,
 * resets the hub's client tracking and closes all its clients. It then passes the key to the
 * running TranslationService, rewrites the shared LiveStatus, publishes a URL and bumps a counter.
 */
package app.core;

import com.taldelor.mobile.service.TranslationService;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
public final class SubtitleKeyResetAction implements ClickAction2 {
    public final int step;
    public final MutableValue keyState;
    public final MutableValue countState;

    public SubtitleKeyResetAction(MutableValue mutableState, MutableValue mutableState2, int i) {
        this.step = i;
        this.keyState = mutableState;
        this.countState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.step) {
            case 0:
                this.keyState.setValue(Boolean.TRUE);
                this.countState.setValue(DisplayTarget.BOTH);
                return Unit.INSTANCE;
            case 1: {
                // Generates a fresh access key, resets the connected clients and publishes the new link
                MutableValue mutableState = this.keyState;
                MutableValue mutableState2 = this.countState;
                SecondScreenManager secondScreenManager = TranslationService.recentLines;
                SettingsStore settingsStore = SettingsStore.INSTANCE;
                SettingsStore preferences = SettingsStore.getSettings();
                String accessKey;
                // Generating and storing the key run under the SettingsStore class lock, so they
                // are serialized with any other code that locks the same class.
                synchronized (SettingsStore.class) {
                    Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
                    // 16 random bytes encode, URL-safe and unpadded, to 22 characters: 15 bytes
                    // give 20 characters and the last byte 2 more.
                    byte[] bytes = new byte[16];
                    new SecureRandom().nextBytes(bytes);
                    accessKey = encoder.encodeToString(bytes);
                    Intrinsics.checkNotNullExpressionValue(accessKey, "encodeToString(...)");
                    ((SecretStore) preferences.backing).putString("subtitleAccessKey", accessKey);
                }
                StreamHub hub = TranslationService.hub;
                // With no hub, the new key still reaches settings, the service and the shared
                // status; only the client reset is skipped.
                if (hub != null) {
                    List clients;
                    // The key swap, tracker reset and client snapshot all happen under hub.lock,
                    // with the tracker's monitor nested inside. Other code that takes both locks
                    // must take them in this order to avoid deadlock.
                    synchronized (hub.lock) {
                        hub.accessKey = accessKey;
                        ClientTracker tracker = hub.tracker;
                        synchronized (tracker) {
                            tracker.current = null;
                            tracker.active = false;
                            tracker.confirmed = false;
                            tracker.firstTimestamp = 0L;
                            tracker.lastTimestamp = 0L;
                            tracker.extra = null;
                        }
                        // Clients are copied and the live list cleared while locked, then closed
                        // after the lock is released, so closing connections never holds hub.lock.
                        clients = CollectionsKt.toList(hub.clients);
                        hub.clients.clear();
                    }
                    for (ClientEntry entry : (List<ClientEntry>) clients) {
                        StreamHub.closeClient(entry.connection);
                    }
                    StateListener listener = hub.listener;
                    if (listener != null) {
                        // The listener, if set, is notified only after every client has been
                        // closed.
                        listener.onChanged(0);
                    }
                }
                TranslationService service = TranslationService.instance;
                if (service != null) {
                    service.applyAccessKey(accessKey);
                }
                MutableState stateCell;
                Object current;
                LiveStatus screenState;
                // Compare-and-set retry loop: the replacement is built from the value just read.
                // If another thread changed the state meanwhile, the copy is rebuilt from the
                // newer value, so no concurrent update is lost.
                do {
                    stateCell = LiveStatusStore.state;
                    Object value;
                    current = value = stateCell.getValue();
                    screenState = (LiveStatus) value;
                    // Throws if the shared state currently holds null.
                    Intrinsics.checkNotNullParameter(screenState, "it");
                } while (!stateCell.compareAndSet(current,
                        LiveStatus.copy(screenState, null, false, null, false, null, false, 0, null, null, null, null, null, null, null,
                        null, null, 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -2, 1)));
                SecondScreenManager secondScreenManager2 = TranslationService.recentLines;
                // The second state must already hold a Number for this step; it is incremented, so
                // 3 becomes 4.
                mutableState.setValue(SecondScreenManager.obsUrl());
                mutableState2.setValue(Integer.valueOf(((Number) mutableState2.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            }
            // Step 2 and the default branch behave identically: clear the first state and select
            // DisplayTarget.WEB.
            case 2:
                this.keyState.setValue(null);
                DisplayTarget target = DisplayTarget.WEB;
                this.countState.setValue(target);
                return Unit.INSTANCE;
            default:
                this.keyState.setValue(null);
                DisplayTarget target2 = DisplayTarget.WEB;
                this.countState.setValue(target2);
                return Unit.INSTANCE;
        }
    }
}
