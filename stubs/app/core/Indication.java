// Stand-in for Compose foundation's Indication (ripple and other press feedback). Nothing is drawn here.
package app.core;

public interface Indication {
}
