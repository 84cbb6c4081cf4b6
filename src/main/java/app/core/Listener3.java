/*
 * Callback pair invoked with a menu source and item at an event's begin and end.
 */
package app.core;

public interface Listener3 {
   void onBegin(MenuModel source, MenuItemModel event);

   void onEnd(MenuModel source, MenuItemModel event);
}
