// Stand-in for AndroidX lifecycle's ViewModelStoreOwner, renamed: whatever keeps a ViewModelStore (an activity, a
// back-stack entry) and hands it out.
package app.core;

public interface StoreOwner {
    ViewModelStore getViewModelStore();
}
