// Stand-in for Compose UI's pooling-container/detach listener callback, renamed: told once when the view leaves its window.
package app.core;

public interface Callback5 {
    void onDetached();
}
