/*
 * Creates SavedStateViewModel instances whose SavedStateHandle comes from one of two sources: the
 * stored SavedStateRegistry when one is set, or the CreationExtras otherwise. In the registry path
 * the attacher returned by SavedStateHandleSupport.create is also registered on the view model as
 * a closeable under the controller tag. restore re-attaches the handle for an existing view model
 * only when a registry is present.
 */
package app.core;

public final class SavedStateViewModelFactory implements ViewModelRestorable, ModelFactory {
    public SavedStateRegistry type;
    public BackDispatcher settings;

    @Override
    public final ViewModel create(Class cls) {
        // Java returns a null canonical name for local and anonymous classes, so those are
        // rejected.
        String canonicalName = cls.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The single-argument path needs settings and passes the class name as the handle key.
        if (this.settings == null) {
            throw new UnsupportedOperationException("AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to create(modelClass: Class<T>, extras: CreationExtras).");
        }
        SavedStateRegistry type = this.type;
        BackDispatcher backDispatcher = this.settings;
        SavedStateRegistryAttacher savedStateRegistryAttacherCreateSavedStateViewModel = SavedStateHandleSupport.create(type, backDispatcher, canonicalName, null);
        SavedStateHandle savedStateHandle = savedStateRegistryAttacherCreateSavedStateViewModel.provider;
        ViewModel viewModel = new SavedStateViewModel(savedStateHandle);
        viewModel.addCloseable(SavedStateHandleSupport.TAG_SAVED_STATE_HANDLE_CONTROLLER, savedStateRegistryAttacherCreateSavedStateViewModel);
        return viewModel;
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        EmptyMarker4 emptyMarker4 = EmptyMarker4.VIEW_MODEL_KEY;
        // The key comes from the extras under VIEW_MODEL_KEY, not from the class name.
        String key = (String) creationExtras.data.get(emptyMarker4);
        if (key == null) {
            throw new IllegalStateException("VIEW_MODEL_KEY must always be provided by ViewModelProvider");
        }
        SavedStateRegistry type = this.type;
        ViewModel viewModel;
        // Without a registry, the handle is built from the extras alone and no closeable is added.
        if (type != null) {
            BackDispatcher backDispatcher = this.settings;
            SavedStateRegistryAttacher savedStateRegistryAttacherCreateSavedStateViewModel = SavedStateHandleSupport.create(type, backDispatcher, key, null);
            SavedStateHandle savedStateHandle = savedStateRegistryAttacherCreateSavedStateViewModel.provider;
            viewModel = new SavedStateViewModel(savedStateHandle);
            viewModel.addCloseable(SavedStateHandleSupport.TAG_SAVED_STATE_HANDLE_CONTROLLER, savedStateRegistryAttacherCreateSavedStateViewModel);
        } else {
            SavedStateHandle savedStateHandleCreateHandle = SavedStateHandleSupport.createSavedStateHandle(creationExtras);
            viewModel = new SavedStateViewModel(savedStateHandleCreateHandle);
        }
        return viewModel;
    }

    @Override
    public final void restore(ViewModel viewModel) {
        SavedStateRegistry type = this.type;
        if (type != null) {
            BackDispatcher backDispatcher = this.settings;
            SavedStateHandleSupport.attachHandleIfNeeded(viewModel, type, backDispatcher);
        }
    }
}
