// Stand-in for AppCompat's MenuPresenter.Callback: canDismiss = onOpenSubMenu, dispatchVisibility = onCloseMenu.
package app.core;

public interface MenuCallback {
    boolean canDismiss(MenuModel subMenu);

    void dispatchVisibility(MenuModel menu, boolean allMenusAreClosing);
}
