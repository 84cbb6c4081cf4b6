// Stand-in for a cancel callback (android.animation-style onCancel), renamed.
package app.core;

public interface CancelListener {
    void onCancel();
}
