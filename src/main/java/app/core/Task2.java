package app.core;

import com.taldelor.mobile.service.TranslationService;

/** Timer tasks of the service's scheduler; kind 7 closes the stand-by (OBS / pairing) server. */
public final class Task2 implements Runnable {
    public final int kind;

    public Task2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                TranslationService.Companion.stopObsServer();
                return;
            default:
                throw new IllegalStateException("Task2 kind " + kind);
        }
    }
}
