// Stand-in for Google datatransport's Priority (renamed): the urgency of a transport event.
package app.core;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
