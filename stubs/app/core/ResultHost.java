// Stand-in for androidx.activity's ComponentActivity as its result callbacks see it, renamed: the owner of the
// activity-result registry that results are dispatched to.
package app.core;

public class ResultHost {
    public final ActivityResultRegistry registry;

    public ResultHost(ActivityResultRegistry registry) {
        this.registry = registry;
    }
}
