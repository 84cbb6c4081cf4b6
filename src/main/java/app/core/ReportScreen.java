package app.core;

import android.content.Context;

import com.targamgi.app.R;

import java.util.concurrent.atomic.AtomicBoolean;

import app.core.GA;
import app.core.J9;
import app.core.L9;
import app.core.Q3;
import app.core.Uf;
import app.core.VG;
import app.core.WO;
import app.core.Xb;
import app.core.Y90;
import app.core.bi;
import app.core.c30;
import app.core.d60;
import app.core.fi;
import app.core.hm;
import app.core.iJ;
import app.core.iO;
import app.core.kX;
import app.core.ki;
import app.core.lX;
import app.core.lv;
import app.core.mI;
import app.core.ne0;
import app.core.pI;
import app.core.rS;
import app.core.rk;
import app.core.sv;
import app.core.ti;
import app.core.xT;

/**
 * Content of the report screen's scaffold. While media is uploading it draws a spinner row with an
 * "uploaded of total" counter, then always draws the send button.
 */
public final class ReportScreen implements sv {
    public final AtomicBoolean uploadingFlag;
    public final lv onSend;
    public final Context context;
    public final iJ messageState;
    public final iJ categoryState;
    public final iJ subjectState;
    public final iJ attachmentsState;
    public final iJ urlState;
    public final iJ sendingState;
    public final iJ mediaVisibleState;
    public final iJ uploadProgressState;
    public final iJ errorState;
    public final iJ dismissState;

    public ReportScreen(Context context, AtomicBoolean uploadingFlag, lv onSend, iJ messageState, iJ categoryState, iJ subjectState, iJ attachmentsState, iJ urlState, iJ sendingState, iJ mediaVisibleState, iJ uploadProgressState, iJ errorState, iJ dismissState) {
        this.messageState = messageState;
        this.categoryState = categoryState;
        this.subjectState = subjectState;
        this.attachmentsState = attachmentsState;
        this.urlState = urlState;
        this.context = context;
        this.sendingState = sendingState;
        this.uploadingFlag = uploadingFlag;
        this.onSend = onSend;
        this.mediaVisibleState = mediaVisibleState;
        this.uploadProgressState = uploadProgressState;
        this.errorState = errorState;
        this.dismissState = dismissState;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        Uf scope = (Uf) scopeArg;
        ki composer = (ki) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        GA.B(scope, "$this$ScreenScaffold");
        // The body is skipped only when the flags masked with 17 equal exactly 16 and composer.y()
        // holds. Otherwise everything below is emitted again.
        if ((changedFlags & 17) == 16 && composer.y()) {
            composer.M();
        } else {
            composer.S(1880769873);
            iJ mediaVisible = this.mediaVisibleState;
            // The row is drawn only while mediaVisibleState is true. The group opened just above
            // is closed after this block on both paths, so the open and close calls stay balanced.
            if (StateChecks.isTrue(mediaVisible)) {
                // Row with a progress indicator and the upload counter
                Xb centerVertically = hm.m;
                J9 arrangement = L9.g(ThemeTokens.itemSpacing);
                mI modifier = mI.a;
                lX measurePolicy = kX.a(arrangement, centerVertically, composer, 48);
                int compoundKeyHash = composer.P;
                WO localMap = composer.n();
                pI materialized = VG.G(composer, modifier);
                ti factory = bi.b;
                composer.W();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.f0();
                }
                xT.w(measurePolicy, composer, bi.e);
                xT.w(localMap, composer, bi.d);
                Q3 setKeyHash = bi.f;
                // The key hash is written only when inserting, or when the stored hash no longer
                // matches. This avoids a write on every pass.
                if (composer.O || !GA.t(composer.H(), compoundKeyHash)) {
                    rk.x(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                }
                xT.w(materialized, composer, bi.c);
                rS.a(androidx.compose.foundation.layout.c.g(modifier, 20), 0L, 2, 0L, 0, composer, 390, 26);
                iO progress = (iO) this.uploadProgressState.getValue();
                composer.S(-1278517962);
                // The pair's a and b fill the two integer placeholders of the uploading string, in
                // that order. With no progress yet, the spinner shows without text.
                if (progress != null) {
                    String text = c30.t(R.string.report_media_uploading, new Object[]{((Number) progress.a).intValue(), ((Number) progress.b).intValue()}, composer);
                    Y90.b(text, null, TypographyTokens.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.small, composer, 0, 0, 65530);
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            String label = c30.s(R.string.report_send, composer);
            iJ message = this.messageState;
            // Sending needs d60.h0 to be false for the current message, and no upload row on
            // screen. A press during an upload therefore cannot start a second send.
            boolean enabled = !d60.h0((String) message.getValue()) && !(Boolean) mediaVisible.getValue();
            composer.S(1880794847);
            // The click action is rebuilt only when one of these inputs changes or the slot is
            // still empty. Otherwise the cached action is reused, so the button gets the same
            // instance across passes.
            boolean changed = composer.g(message) | composer.g(this.categoryState) | composer.g(this.subjectState) | composer.g(this.attachmentsState) | composer.g(this.urlState) | composer.i(this.context) | composer.g(this.sendingState) | composer.i(this.uploadingFlag) | composer.g(this.onSend);
            Object nextSlot = composer.H();
            if (changed || nextSlot == fi.a) {
                nextSlot = new SendReportAction(this.context, this.uploadingFlag, this.onSend, this.mediaVisibleState, this.errorState, this.dismissState, this.uploadProgressState, this.messageState, this.categoryState, this.subjectState, this.attachmentsState, this.urlState, this.sendingState);
                composer.c0(nextSlot);
            }
            lv onClick = (lv) nextSlot;
            composer.q(false);
            ThemeComponentsKt.toggleButton(label, null, enabled, onClick, composer, 0, 2);
        }
        return ne0.a;
    }
}
