/*
 * Abstract SizedRecord base that adds a public, mutable count field.
 */
package app.core;

public abstract class AbstractRecord implements SizedRecord {
  public int count;
}
