// Stand-in for the second half of a renamed two-part library value.
package app.core;

public class SecondaryPart {
}
