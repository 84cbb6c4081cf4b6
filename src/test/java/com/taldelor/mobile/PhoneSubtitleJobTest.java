package com.taldelor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.WindowManager;

import app.core.ActivityAction;
import app.core.AppStateHolder;
import app.core.Callback2;
import app.core.ComposeHost;
import app.core.LayoutInfo;
import app.core.NodeCoordinator;
import app.core.Offset;
import app.core.PackedOffset;
import app.core.PointerModifiers;
import app.core.TextComposable;
import app.core.TypographyTokens;

import androidx.compose.foundation.layout.a;

import java.lang.reflect.Proxy;

import com.taldelor.mobile.ui.MainActivity;
import com.taldelor.mobile.ui.PhoneSubtitleActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Job 8: the main screen's phone-view button opens the phone subtitle screen, which keeps the screen on,
 * waits for subtitles in the user's size and colour, takes a pinch and a drag (kept when the screen is made
 * again), rotates, shrinks to picture-in-picture and closes. Opened during a paid session, it shows the session's
 * translated lines; with "stack previous" off, picture-in-picture leaves out the line before.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneSubtitleJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    @Test
    public void phoneViewOpensKeepsTheScreenOnAndCloses() throws Exception {
        // the user's subtitle settings
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putString("textColor", "YELLOW")
                .putInt("subtitleScale", 150).putBoolean("stackPrevious", false).putBoolean("speakerColors", false)
                .putBoolean("setTextApart", false).commit();
        Start start = new Start();
        start.launch();
        // the phone-view button
        new ActivityAction((MainActivity) start.activity(), 2).invoke();
        Intent opened = Shadows.shadowOf(start.activity()).getNextStartedActivity();
        assertEquals(PhoneSubtitleActivity.class.getName(), opened.getComponent().getClassName());

        Start phone = new Start();
        phone.controller = Robolectric.buildActivity(PhoneSubtitleActivity.class, opened).setup();
        PhoneSubtitleActivity activity = (PhoneSubtitleActivity) phone.activity();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        String screen = phone.screen();
        // no session yet: the waiting status and the placeholder line
        assertTrue(screen, screen.contains("Subtitle waiting"));
        assertTrue(screen, screen.contains("SubTV"));
        // the subtitle line in the user's size (28 sp at 150 %) and colour (yellow)
        TextComposable.TextMeasure line = subtitle(activity);
        assertEquals(42f, line.fontSp, 0.01f);
        assertEquals(TypographyTokens.highlightColor, line.color);

        // a pinch (x1.25) and a drag of 100 px down on the subtitle area, through the area's own gesture block
        NodeCoordinator area = find(ComposeHost.of(activity).root, PointerModifiers.PointerInputElement.class);
        LayoutInfo pointer = new LayoutInfo();
        pointer.size = PackedOffset.packInts(area.width, area.height);
        ((PointerModifiers.PointerInputElement) element(area, PointerModifiers.PointerInputElement.class)).block.invoke(pointer, null);
        pointer.onTransform.invoke(new Offset(PackedOffset.packFloats(area.width / 2f, area.height / 2f)),
                new Offset(PackedOffset.packFloats(0f, 100f)), 1.25f, 0f);
        phone.screen();
        assertEquals(52.5f, subtitle(activity).fontSp, 0.01f);
        assertEquals(100, linesOffset(activity));
        // the screen made again (as after the process was gone) keeps them
        phone.controller.recreate();
        activity = (PhoneSubtitleActivity) phone.activity();
        phone.screen();
        assertEquals(52.5f, subtitle(activity).fontSp, 0.01f);
        assertEquals(100, linesOffset(activity));

        int orientation = activity.getRequestedOrientation();
        phone.command("click Screen rotate");
        assertNotEquals(orientation, activity.getRequestedOrientation());

        // picture-in-picture leaves out the controls
        activity.onPictureInPictureModeChanged(true, new Configuration());
        assertFalse(phone.screen().contains("Close"));
        activity.onPictureInPictureModeChanged(false, new Configuration());
        assertTrue(phone.screen().contains("Close"));
        phone.command("click Close");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void phoneViewShowsAPaidSessionsLines() throws Exception {
        Start start = SessionJobTest.paidDemoSession();
        new ActivityAction((MainActivity) start.activity(), 2).invoke();
        Start phone = new Start();
        phone.controller = Robolectric.buildActivity(PhoneSubtitleActivity.class,
                Shadows.shadowOf(start.activity()).getNextStartedActivity()).setup();
        String screen = phone.screen();
        for (int i = 0; i < 100 && !screen.contains("«"); i++) {
            Thread.sleep(100);
            screen = phone.screen();
        }
        assertTrue(screen, screen.contains("«") && !screen.contains("Subtitle waiting"));
        // "stack previous" off: picture-in-picture shows the current line without the one before it
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putBoolean("stackPrevious", false).commit();
        for (int i = 0; i < 100 && AppStateHolder.get().previous.isEmpty(); i++) {
            Thread.sleep(100);
            phone.screen();
        }
        String previous = AppStateHolder.get().previous;
        ((PhoneSubtitleActivity) phone.activity()).onPictureInPictureModeChanged(true, new Configuration());
        screen = phone.screen();
        assertTrue(screen, !previous.isEmpty() && !screen.contains(previous));
        SessionJobTest.stop(start);
    }

    /** The measured subtitle line (the waiting placeholder). */
    private static TextComposable.TextMeasure subtitle(PhoneSubtitleActivity activity) {
        return (TextComposable.TextMeasure) ComposeHost.of(activity).find("SubTV").node.measurePolicy;
    }

    /** How far down the lines' column is moved, in px, as its offset modifier gives it to the layout. */
    private static int linesOffset(PhoneSubtitleActivity activity) {
        NodeCoordinator column = find(ComposeHost.of(activity).root, a.OffsetElement.class);
        Callback2 density = (Callback2) Proxy.newProxyInstance(Callback2.class.getClassLoader(), new Class<?>[]{Callback2.class},
                (proxy, method, args) -> method.getReturnType() == float.class ? 1f : null);
        long offset = ((PackedOffset) ((a.OffsetElement) element(column, a.OffsetElement.class)).offset.invoke(density)).packedValue;
        return PackedOffset.intY(offset);
    }

    private static NodeCoordinator find(NodeCoordinator node, Class<?> type) {
        if (element(node, type) != null) {
            return node;
        }
        for (NodeCoordinator child : node.getAllChildren()) {
            NodeCoordinator found = find(child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Object element(NodeCoordinator node, Class<?> type) {
        for (Object element : node.modifier.elements()) {
            if (type.isInstance(element)) {
                return element;
            }
        }
        return null;
    }
}
