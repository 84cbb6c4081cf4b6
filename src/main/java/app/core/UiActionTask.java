/*
 * Runs one of four UI actions picked by kind, each using the given Context and writing to a
 * MutableValue. Kind 0 shares a referral text, and kind 1 starts or resets an event stream server
 * and records the outcome. Kind 2 opens the authorization page, and any other kind opens an
 * account creation page.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.taldelor.mobile.service.TranslationService;
import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UiActionTask implements Producer {
    public final int kind;
    public final Context context;
    public final MutableValue state;

    public UiActionTask(Context context, WeightModifiers weightModifiers, MutableValue mutableValue) {
        this.kind = 0;
        this.context = context;
        this.state = mutableValue;
    }

    public UiActionTask(Context context, MutableValue mutableValue, int i) {
        this.kind = i;
        this.context = context;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        MutableValue obj = this.state;
        Context context = this.context;
        switch (i) {
            case 0:
                // The share text is the referral_share_text resource formatted with the state's
                // current string.
                Object[] objArr = {(String) obj.getValue()};
                String string = context.getString(R.string.referral_share_text, objArr);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Intent putExtra = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", string);
                Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                try {
                    context.startActivity(Intent.createChooser(putExtra, null));
                } catch (Throwable th) {
                    // A failure to start the chooser is caught here and handed to
                    // UiHelpers.wrapException.
                    UiHelpers.wrapException(th);
                }
                return unit;
            case 1:
                SecondScreenManager secondScreenManager = TranslationService.recentLines;
                Intrinsics.checkNotNullParameter(context, "context");
                EventStreamServer eventStreamServer = TranslationService.activeServer;
                // A running server has its session state cleared and counts as success. Without
                // one, the result of startObsServer is stored.
                boolean z = eventStreamServer == null ? false : true;
                if (eventStreamServer != null) {
                    eventStreamServer.sessionState.clear();
                } else {
                    z = secondScreenManager.startObsServer(context);
                }
                obj.setValue(Boolean.valueOf(z));
                return unit;
            case 2:
                // Kind 2 sets the state true before opening the browser; the default branch sets
                // it false.
                obj.setValue(Boolean.TRUE);
                PsnScreenHelpers.openInBrowser(context, AuthUtils.authorizeUrl);
                return unit;
            default:
                obj.setValue(Boolean.FALSE);
                PsnScreenHelpers.openInBrowser(context, "https://id.sonyentertainmentnetwork.com/create_account/");
                return unit;
        }
    }
}
