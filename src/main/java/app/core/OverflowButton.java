package app.core;

import android.content.Context;
import android.widget.ImageView;

/** AppCompat's overflow ("more options") button of an action menu: a click or a drag opens the overflow popup. */
public class OverflowButton extends ImageView {
    public final OverflowMenuPresenter presenter;

    public OverflowButton(Context context, OverflowMenuPresenter presenter) {
        super(context);
        this.presenter = presenter;
        setClickable(true);
        setFocusable(true);
        setOnTouchListener(new ForwardingListener(this, this));
    }

    @Override
    public boolean performClick() {
        if (super.performClick()) {
            return true;
        }
        playSoundEffect(0);
        this.presenter.showOverflowMenu();
        return true;
    }
}
