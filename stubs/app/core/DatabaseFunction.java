// Stand-in for Google datatransport's SQLiteEventStore.Function, renamed: work run against the event database (or a
// cursor) that gives a result.
package app.core;

public interface DatabaseFunction {
    Object apply(Object input);
}
