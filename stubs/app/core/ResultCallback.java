// Stand-in for the renamed result-callback marker interface (R8 merged it into several listener classes); no members are called.
package app.core;

public interface ResultCallback {
}
