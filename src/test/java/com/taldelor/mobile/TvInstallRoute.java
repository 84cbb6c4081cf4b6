package com.taldelor.mobile;

import org.robolectric.RuntimeEnvironment;

/**
 * Brings the tests of the TV jobs to the tvinstall route: a user past the welcome who skipped the console setup
 * lands on the display step and clicks its TV button, then waits for the brand detection to settle.
 */
final class TvInstallRoute {
    private TvInstallRoute() {
    }

    static Start open() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putBoolean("welcomeSeen", true)
                .putBoolean("setupSkipped", true).commit();
        Start start = new Start();
        start.launch();
        start.command("click Update later");
        start.command("click Main target tv");
        until(start, "Android TV");
        return start;
    }

    /** The screen once it shows text (background work posts its results to the main looper), at most 20 s. */
    static String until(Start start, String text) throws InterruptedException {
        String screen = start.screen();
        for (int i = 0; i < 200 && !screen.contains(text); i++) {
            Thread.sleep(100);
            screen = start.screen();
        }
        return screen;
    }
}
