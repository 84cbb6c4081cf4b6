// Stand-in for Compose UI's VectorNode, renamed: the common type of an ImageVector's groups and paths.
package app.core;

public abstract class VectorNode {
}
