// Stand-in for a renamed library marker interface of records that keep a count (AbstractRecord).
package app.core;

public interface SizedRecord {
}
