package app.core;

import com.taldelor.mobile.service.TranslationService;

/**
 * Compares a whole-frame crop with the last one (SceneDetector) on the scene executor. A new scene
 * clears the lines read so far, unless the session state was reset after the check was submitted
 * (the generation changed). sceneCheckRunning is cleared in every case.
 */
public final class SceneCheckTask implements Runnable {
    public final CroppedImage whole;
    public final TranslationService service;
    public final SceneDetector detector;
    public final int generation;

    public SceneCheckTask(CroppedImage whole, TranslationService service, SceneDetector detector, int generation) {
        this.whole = whole;
        this.service = service;
        this.detector = detector;
        this.generation = generation;
    }

    @Override
    public void run() {
        try {
            boolean newScene = detector.check(whole.pixels, whole.width, whole.height, whole.width);
            if (newScene && service.sceneGeneration.get() == generation) {
                service.resetLines();
            }
        } finally {
            service.sceneCheckRunning.set(false);
        }
    }
}
