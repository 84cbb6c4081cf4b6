/*
 * Composes an update dialog's text slot through either invoke, where the three-argument form drops
 * its scope and calls the two-argument one. A non-null holder takes precedence over kind, so an
 * instance built from a holder always shows the demo texts. Otherwise kind picks how state is cast
 * and what follows the version info.
 */
package app.core;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The text slot of an update dialog, per updater state: kind 0 installing, 1 available (version
 * and notes), 2 downloading (version and bytes received), 3 needs the install permission. Built
 * from a state holder instead (the demo-mode banner's card, kind 1): the demo-mode explanation, with
 * the note about demo frames while the demo runs.
 */
public final class StateContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    /**
     * Cast by kind to InstalledState, DownloadingState, NeedsPermissionState or InstallingState,
     * so it must match the kind it was built with.
     */
    public final Marker4 state;
    public final boolean english;
    public final int kind;
    public final MutableValue holder;

    public StateContent(Marker4 state, boolean english, int kind) {
        this.state = state;
        this.english = english;
        this.kind = kind;
        this.holder = null;
    }

    /**
     * Leaves state null and english false; the holder branch reads neither.
     */
    public StateContent(MutableValue holder, int kind) {
        this.state = null;
        this.english = false;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // Skips only when the two low bits of changed equal 2 and the composer reports skipping,
        // leaving the previous output in place.
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.holder != null) {
            TextComposable.text(StringResources.stringResource(R.string.demo_mode_body, c), null, ColorTokens.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.body, c, 0, 0, 65530);
            // A null or false holder value shows the body text alone.
            if (Boolean.TRUE.equals(this.holder.getValue())) {
                TextComposable.text(StringResources.stringResource(R.string.demo_mode_frame_note, c), null, ColorTokens.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.caption, c, 0, 0, 65530);
            }
            return Unit.INSTANCE;
        }
        // Only kind 1 passes true as the third argument; every kind other than 1, 2 and 3 takes
        // the InstallingState default.
        switch (this.kind) {
            case 1:
                ExceptionsKt.UpdateVersionInfo(((InstalledState) this.state).info, this.english, true, c, 0, 0);
                break;
            case 2: {
                DownloadingState downloading = (DownloadingState) this.state;
                ExceptionsKt.UpdateVersionInfo(downloading.info, this.english, false, c, 0, 0);
                long total = downloading.info.totalBytes;
                // Percent uses integer division, for example 512 of 2048 bytes gives "25%". An
                // unknown total (zero or below) shows kilobytes instead, so 5000 bytes gives "4
                // KB".
                String progress = total > 0 ? (downloading.bytes * 100 / total) + "%" : downloading.bytes / 1024 + " KB";
                TextComposable.text(progress, null, ColorTokens.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.caption, c, 0, 0, 65530);
                break;
            }
            case 3:
                ExceptionsKt.UpdateVersionInfo(((NeedsPermissionState) this.state).info, this.english, false, c, 0, 0);
                break;
            default:
                ExceptionsKt.UpdateVersionInfo(((InstallingState) this.state).info, this.english, false, c, 0, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
