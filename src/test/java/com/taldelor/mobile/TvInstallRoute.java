package com.taldelor.mobile;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppState;
import app.core.ComposeHost;
import app.core.NavRouter;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import org.robolectric.RuntimeEnvironment;

/**
 * Brings the tests of the TV jobs to the tvinstall route: a user past the welcome who skipped the console setup,
 * then NavRouter.navigate(router, "tvinstall") as the main screen's TV button does (ScreenNavigationAction), and a
 * wait for the brand detection to settle.
 */
final class TvInstallRoute {
    private TvInstallRoute() {
    }

    static Start open() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<SharedPreferences> stores = new ArrayList<>();
        stores.add(context.getSharedPreferences("settings", 0));
        try {
            // AppServices runs AppState.init once per process, so a later test's app still reads the first app's store
            stores.add((SharedPreferences) AppState.getSettings().prefs);
        } catch (RuntimeException notYetInitialized) {
            // the first test of the process
        }
        for (SharedPreferences prefs : stores) {
            prefs.edit().putBoolean("welcomeSeen", true).putBoolean("setupSkipped", true).remove("onboarded").commit();
        }
        Start start = new Start();
        start.launch();
        NavRouter router = find(ComposeHost.of(start.activity()).getComposer(), Collections.newSetFromMap(new IdentityHashMap<>()));
        NavRouter.navigate(router, "tvinstall", null, 6);
        until(start, "Android TV");
        return start;
    }

    /** Leaves AppState's store (shared by the later tests of the process) as a new install's: no setup done, no TV. */
    static void close() {
        try {
            SharedPreferences prefs = (SharedPreferences) AppState.getSettings().prefs;
            SharedPreferences.Editor editor = prefs.edit().remove("welcomeSeen").remove("setupSkipped").remove("onboarded")
                    .remove("experimental.tvInstallBrand");
            for (String key : prefs.getAll().keySet()) {
                if (key.startsWith("tvApp")) {
                    editor.remove(key);
                }
            }
            editor.commit();
        } catch (RuntimeException notInitialized) {
            // nothing was written
        }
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

    /** The activity's NavRouter, as held in the composition's slots. */
    private static NavRouter find(Object value, Set<Object> seen) throws IllegalAccessException {
        if (value == null || !seen.add(value)) {
            return null;
        }
        if (value instanceof NavRouter) {
            return (NavRouter) value;
        }
        if (value instanceof Collection) {
            for (Object element : (Collection<?>) value) {
                NavRouter found = find(element, seen);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        if (!value.getClass().getName().startsWith("app.core.UiComposer")) {
            return null;
        }
        for (Class<?> type = value.getClass(); type != null && !type.getName().startsWith("java"); type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.getType().isPrimitive()) {
                    field.setAccessible(true);
                    NavRouter found = find(field.get(value), seen);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }
}
