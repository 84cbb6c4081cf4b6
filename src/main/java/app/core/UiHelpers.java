package app.core;

import kotlin.Unit;

/**
 * The main screen's message line: the session's error, when it has one, under the screen.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static void MainMessages(int changed, UiComposer composer) {
        composer.startReplaceGroup(1207315262);
        String error = ((LiveStatus) SnapshotMutableState.collectAsState(AppStateHolder.statusFlow, composer).getValue()).error;
        if (error != null && !error.isEmpty()) {
            TextComposable.Text(error, null, ColorTokens.bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleSet.bodyStyle, composer, 0, 0, 65530);
        }
        composer.end(false);
    }

    /**
     * The main screen's overlay (the app's own composable under this name). The TV pairing-approval dialog is not
     * here: TextLayoutUtils.AnimatedPairingBanner, composed just before, shows it with the banner.
     */
    public static void MainOverlay(int changed, UiComposer composer) {
        composer.startReplaceGroup(1207315263);
        composer.end(false);
    }

    /**
     * The main screen's dialogs (the app's own composable under this name): the app updater's state dialog, and the
     * privacy notice while it is not accepted (ScreenComposables: its title, body and accept button, ActionTask(8)).
     */
    public static void MainDialogs(int changed, UiComposer composer) {
        composer.startReplaceGroup(1207315264);
        ExceptionsKt.UpdateStateDialog(0, composer);
        if (!(Boolean) StateUtils.collect(ActivityLog.privacyAccepted, composer).getValue()) {
            CoreUtils.alertDialog(() -> Unit.INSTANCE, ScreenComposables.themedButtonContent, null, null, null, ScreenComposables.privacyNoticeTitle,
                    ScreenComposables.privacyNoticeBody, null, Palette.surface, 0L, 0L, 0L, 0.0F, null, composer, 0, 0, 16020);
        }
        composer.end(false);
    }

    /** The update check's status line (the app's own composable under this name): hands on to ExceptionsKt.UpdateCheckStatus. */
    public static void UpdateCheckStatus(int changed, UiComposer composer) {
        ExceptionsKt.UpdateCheckStatus(changed, composer);
    }

    /** Result.failure's value for an error (kotlin.ResultKt.createFailure); callers that only swallow a close error use it too. */
    public static Object createFailure(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }

    /** value kept within min..max (kotlin.ranges.RangesKt.coerceIn). */
    public static double coerceInDouble(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static long coerceInLong(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /**
     * Compose's getSelectionHandleCoordinates: where a selection handle sits, as a packed Offset: the caret's x at
     * offset (the character before it when the handle looks back), and the bottom of offset's line.
     */
    public static long selectionHandlePosition(AnchorContext layout, int offset, boolean isStart, boolean handlesCrossed) {
        int line = layout.getLineForOffset(offset);
        int check = (isStart && !handlesCrossed) || (!isStart && handlesCrossed) ? offset : Math.max(offset - 1, 0);
        float x = layout.getBidiRunDirection(check) == layout.getParagraphDirection(offset)
                ? layout.getCursorRect(offset).left
                : layout.getCursorRect(check).left;
        return PackedOffset.packFloats(x, layout.getLineBottom(line));
    }

    public static int coerceInInt(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float coerceInFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** kotlin.ResultKt.throwOnFailure under the name its callers use. */
    public static final void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlin.ranges.RangesKt.until under the name its callers use: start until end (end excluded). */
    public static kotlin.ranges.IntRange untilRange(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    /** value kept within min..max. */
    public static double clamp(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** value kept within min..max. */
    public static int clampInt(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** Result.failure's value for an error, as ExceptionsKt.wrapException builds it. */
    public static Object wrapException(Throwable error) {
        return ExceptionsKt.wrapException(error);
    }

    /** coerceAtLeast(value, 0) for longs. */
    public static long clampNonNegative(long value) {
        return value < 0L ? 0L : value;
    }

    /** value kept within min..max (kotlin.ranges.RangesKt.coerceIn). */
    public static float clampFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
