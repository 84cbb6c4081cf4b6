// Stand-in for Compose UI's VisualTransformation, renamed: how a field shows its text.
package app.core;

public interface Agent {
    String filter(String text);
}
