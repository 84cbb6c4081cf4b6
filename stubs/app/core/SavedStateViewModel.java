// Stand-in for AndroidX navigation's NavBackStackEntry.SavedStateViewModel: the view model that keeps a back-stack
// entry's SavedStateHandle.
package app.core;

public final class SavedStateViewModel extends ModelBase {
    public final SavedStateHandle handle;

    public SavedStateViewModel(SavedStateHandle handle) {
        this.handle = handle;
    }
}
