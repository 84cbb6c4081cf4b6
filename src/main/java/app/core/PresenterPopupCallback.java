package app.core;

/** AppCompat's ActionMenuPresenter.ActionMenuPopupCallback: an action item's submenu opens in the presenter's popup. */
public class PresenterPopupCallback extends MenuPopupCallback {
    public final OverflowMenuPresenter presenter;

    public PresenterPopupCallback(OverflowMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object getPopup() {
        PopupMenuHelper popup = this.presenter.actionButtonPopup;
        return popup != null ? popup.getPopup() : null;
    }
}
