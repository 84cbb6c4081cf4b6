// Stand-in for Compose UI's Density under another renamed name (the density a shape or a node is made with).
package app.core;

public interface Callback2 extends Density {
}
