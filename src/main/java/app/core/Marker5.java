/*
 * Member-less annotation; with no @Retention it is kept only in class files.
 */
package app.core;

public @interface Marker5 {
}
