package app.core;

import com.taldelor.mobile.service.TranslationService;

/**
 * Work handed to the translation service's session thread (TranslationService.scheduler). Kind 4,
 * the one its callers build (the reconnect buttons, ActionTask(23) and ActionTask(27)), starts the
 * frame source again after the link was lost: the outage clock is reset so the reconnect offer
 * goes away, and the source is started anew.
 */
public final class TranslationTask implements Runnable {
    public final TranslationService service;
    public final int kind;

    public TranslationTask(TranslationService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        TranslationService service = this.service;
        if (kind != 4 || service.destroyed) {
            return;
        }
        synchronized (service.disconnectTracker) {
            service.disconnectTracker.since = null;
        }
        Session2 source = service.source;
        if (source != null) {
            source.dispose();
            source.start();
        }
    }
}
