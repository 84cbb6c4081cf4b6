// Stand-in for Compose UI's DelegatableNode, renamed: the marker the node capability interfaces extend.
package app.core;

public interface PlayerBase {
}
