/*
 * Marks a readable state as a source and adds no members.
 */
package app.core;

public interface StateSource extends StateReader {
}
