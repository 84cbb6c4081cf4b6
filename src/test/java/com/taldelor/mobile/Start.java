package com.taldelor.mobile;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import app.core.ComposeHost;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/**
 * The start: runs the app in Robolectric as a user does. TaldeLorApp comes from the manifest, MainActivity is
 * launched, the main looper runs and the screen is printed as text; then commands are read from the file named
 * by -Dcommands (or standard input with -Dcommands=-): click TEXT, type TEXT INTO LABEL, back, wait MS, screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static final String MAIN_ACTIVITY = "com.taldelor.mobile.ui.MainActivity";

    public ActivityController<? extends Activity> controller;
    /** The app's running service, once it started one. */
    public ServiceController<? extends Service> service;

    @Test
    public void run() throws Exception {
        launch();
        String commands = System.getProperty("commands");
        if (commands == null || commands.isEmpty()) {
            return;
        }
        try (BufferedReader in = new BufferedReader(commands.equals("-")
                ? new InputStreamReader(System.in) : new FileReader(commands))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.isBlank()) {
                    System.out.println("> " + line.trim());
                    System.out.println(command(line.trim()));
                }
            }
        }
    }

    private static boolean hosted;

    /**
     * The host's part, before the application is created (Robolectric runs @BeforeClass first): the stand-in
     * hosts on loopback, and a last crash handler that prints a crash instead of ending the JVM (the app
     * chains its own handlers to it). Test classes of the jobs call it from their own @BeforeClass.
     */
    @BeforeClass
    public static synchronized void host() throws Exception {
        if (hosted) {
            return;
        }
        hosted = true;
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            System.out.println("crash on " + thread.getName() + ":");
            error.printStackTrace(System.out);
        });
        standin.StandInHosts.start();
    }

    /**
     * The test's own grant of a plan to this device on the account backend's stand-in (the only way a device becomes
     * paid), then the account status read again as the app reads it at the start (SubTvStatusRefresher).
     */
    public static void grantPlan() {
        standin.BackendServer.grantPlan(app.core.SubsAccess.deviceId(), "month", "2099-01-01T00:00:00Z");
        new app.core.SubTvStatusRefresher(2, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /** Launches MainActivity, runs the main looper and prints the first screen. */
    @SuppressWarnings("unchecked")
    public String launch() throws Exception {
        host();
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(MAIN_ACTIVITY);
        controller = Robolectric.buildActivity(main).setup();
        String screen = screen();
        System.out.println(screen);
        return screen;
    }

    public Activity activity() {
        return controller.get();
    }

    /** Runs one command and returns the screen after it. */
    public String command(String line) {
        String[] words = line.split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        ComposeHost host = ComposeHost.of(activity());
        boolean done = true;
        switch (words[0]) {
            case "click":
                done = host != null && host.click(rest);
                break;
            case "type":
                int into = rest.lastIndexOf(" INTO ");
                done = host != null && into >= 0 && host.type(rest.substring(0, into), rest.substring(into + 6));
                break;
            case "back":
                activity().onBackPressed();
                break;
            case "wait":
                // the time passes for the app's own threads too, then for the main looper's clock
                try {
                    Thread.sleep(Long.parseLong(rest.trim()));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(rest.trim())));
                break;
            case "screen":
                break;
            default:
                return "unknown command: " + line;
        }
        String screen = screen();
        return done ? screen : "not found: " + rest + "\n" + screen;
    }

    /** The current screen as text, after the main looper and the services the app started or stopped have run. */
    public String screen() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        runServices();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ComposeHost host = ComposeHost.of(activity());
        return host == null ? "(no composed screen)" : host.screenText();
    }

    /** Runs the services the app started or stopped, as Android would (Robolectric leaves that to the host). */
    public void runServices() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent; (intent = Shadows.shadowOf(app).getNextStartedService()) != null; ) {
            if (service == null) {
                try {
                    Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                    service = Robolectric.buildService(type, intent).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            service.withIntent(intent).startCommand(0, 1);
        }
        if (service != null && Shadows.shadowOf(service.get()).isStoppedBySelf()) {
            service.destroy();
            service = null;
        }
    }
}
