// Stand-in for androidx.activity.result.ActivityResultCallback: told of the parsed result of a launch.
package app.core;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
