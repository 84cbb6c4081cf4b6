package app.core;

import android.content.Context;
import android.content.Intent;

import com.targamgi.app.R;

import kotlin.Unit;

/** The account tile's share button: offers the referral link (linkState) to any app that takes shared text. */
public final class ShareReferralAction implements Clock {
    public final Context context;
    public final WeightModifiers scope;
    public final MutableValue linkState;

    public ShareReferralAction(Context context, WeightModifiers scope, MutableValue linkState) {
        this.context = context;
        this.scope = scope;
        this.linkState = linkState;
    }

    @Override
    public Object invoke() {
        String link = (String) linkState.getValue();
        if (link == null || link.trim().isEmpty()) {
            return Unit.INSTANCE;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
        Intent chooser = Intent.createChooser(send, context.getString(R.string.referral_share_button));
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
        return Unit.INSTANCE;
    }
}
