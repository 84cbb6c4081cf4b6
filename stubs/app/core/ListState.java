// Stand-in (renamed) for a state holding a list (a State<List<...>>).
package app.core;

public interface ListState extends ValueHolder5 {
}
