/*
 * Holds one shared DefaultColors instance, created once with argument 0.
 */
package app.core;

public abstract class Defaults2 {
   public static final DefaultColors defaults = new DefaultColors(0);
}
