// Stand-in for a renamed library base interface of text sources; callers use no members of it.
package app.core;

public interface TextSourceBase {
}
