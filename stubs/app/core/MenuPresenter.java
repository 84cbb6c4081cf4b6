// Stand-in for AppCompat's BaseMenuPresenter: the menu it shows and the callback told about submenus and closing.
package app.core;

public class MenuPresenter {
    public MenuModel menu;
    public MenuCallback callback;

    public MenuPresenter(MenuModel menu) {
        this.menu = menu;
    }
}
