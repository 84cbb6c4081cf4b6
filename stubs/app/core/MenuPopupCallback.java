// Stand-in for AppCompat's ActionMenuItemView.PopupCallback: gives the popup an action item's submenu opens in.
package app.core;

public abstract class MenuPopupCallback {
    public abstract Object getPopup();
}
