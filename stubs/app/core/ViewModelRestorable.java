// Stand-in for AndroidX lifecycle's ViewModelProvider.OnRequeryFactory, renamed: told when a stored view model is handed out again.
package app.core;

public interface ViewModelRestorable {
    void restore(ViewModel viewModel);
}
