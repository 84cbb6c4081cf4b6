// Stand-in for Compose UI's Density under another renamed name (LocalDensity's value as the screen code keeps it).
package app.core;

public interface ScreenDensity extends Density {
}
