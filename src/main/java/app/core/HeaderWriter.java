// Stand-in for Compose animation's Animations interface (renamed; R8 merged it under this name): one float
// animation spec per dimension of a vector animation. PathBuilder and MultiTypeDelegate implement it.
package app.core;

public interface HeaderWriter {
    FloatEasing get(int index);
}
