// Stand-in for a renamed listener base interface (ErrorCallback extends it); callers use no members of it.
package app.core;

public interface Callback3 {
}
