package app.core;

import com.taldelor.mobile.service.TranslationService;

/**
 * The "TaldeLor TV pairing" thread: while a pairing code is on offer it republishes the offer
 * every second, so the banner disappears once the code is approved, rejected or expired.
 */
public final class PairingWorker implements Runnable {
    public final PairingCodeManager manager;
    public final int kind;

    public PairingWorker(PairingCodeManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        PairingInfo last = manager.current();
        while (true) {
            while (last != null) {
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
                PairingInfo now = manager.current();
                if (now != last) {
                    AppStateHolder.publish(new PairingStateEvent(now, 0));
                }
                last = now;
            }
            synchronized (TranslationService.Companion) {
                // A code issued while this thread was ending would find startThread still set:
                // look once more under the same lock startPairingThread takes.
                last = Thread.currentThread().isInterrupted() ? null : manager.current();
                if (last == null) {
                    if (TranslationService.startThread == Thread.currentThread()) {
                        TranslationService.startThread = null;
                    }
                    return;
                }
            }
        }
    }
}
