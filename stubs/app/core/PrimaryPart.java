// Stand-in for the first half of a renamed two-part library value (a marker type; PrimaryPartImpl is its form).
package app.core;

public interface PrimaryPart {
}
