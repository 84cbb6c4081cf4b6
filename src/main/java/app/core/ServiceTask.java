package app.core;

import com.taldelor.mobile.service.TranslationService;

import java.util.ArrayList;
import java.util.List;

/**
 * Work the translation service hands to one of its executors; kind picks it. Kind 2 runs the
 * screen-text scan: the detector looks for text regions outside the given areas (and, while it is
 * not yet stable, outside the capture region) and the regions it keeps become the history areas.
 * The detector's scanning flag is cleared in every case.
 */
public final class ServiceTask implements Runnable {
    public final TranslationService service;
    public final Object input;
    public final List regions;
    public final BoundingBox region;
    public final int kind;
    /** A string resource to show the user instead of scanning (the main-thread form), or 0. */
    public final int messageRes;

    /** Shows the message messageRes as a toast; posted to the main thread. */
    public ServiceTask(TranslationService service, int messageRes, int kind) {
        this.service = service;
        this.input = null;
        this.regions = null;
        this.region = null;
        this.kind = kind;
        this.messageRes = messageRes;
    }

    public ServiceTask(TranslationService service, Object input, List regions, BoundingBox region, int kind) {
        this.messageRes = 0;
        this.service = service;
        this.input = input;
        this.regions = regions;
        this.region = region;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (messageRes != 0) {
            android.widget.Toast.makeText(service, service.getString(messageRes), android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        switch (kind) {
            default: {
                TextRegionDetector detector = service.tiles;
                try {
                    ArrayList presets = TextRegionDetector.detectRegions(detector, (GridFeatures) input, new ArrayList(regions), region);
                    service.history = presets;
                } finally {
                    synchronized (detector.lock) {
                        detector.scanning = false;
                    }
                }
            }
        }
    }
}
