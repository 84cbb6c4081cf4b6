// Stand-in for the concrete first half of a renamed two-part library value.
package app.core;

public class PrimaryPartImpl implements PrimaryPart {
}
