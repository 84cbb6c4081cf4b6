// Stand-in for AppCompat's MenuPopup seen as a ShowableListMenu, renamed: the popup a menu helper shows.
package app.core;

public abstract class MenuPopupBase implements ShowableMenu {
}
