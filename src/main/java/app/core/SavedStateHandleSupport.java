package app.core;

import android.os.Bundle;

/**
 * AndroidX lifecycle's SavedStateHandleSupport (createSavedStateHandle from CreationExtras) and
 * LegacySavedStateHandleController (create, attachHandleIfNeeded), renamed: how a saved-state
 * view-model factory gets a model's SavedStateHandle and ties it to the registry.
 */
public final class SavedStateHandleSupport {
    /** The key the handle's controller is kept under among the view model's closeables. */
    public static final String TAG_SAVED_STATE_HANDLE_CONTROLLER = "androidx.lifecycle.savedstate.vm.tag";

    /** CreationExtras keys: the saved-state registry owner, the view-model store owner, the default arguments. */
    public static final Object SAVED_STATE_REGISTRY_OWNER_KEY = new Object();
    public static final Object VIEW_MODEL_STORE_OWNER_KEY = new Object();
    public static final Object DEFAULT_ARGS_KEY = new Object();

    private static final String HANDLES_PROVIDER_KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";

    private SavedStateHandleSupport() {
    }

    /** A controller for key: its handle is built from the state restored under key (or defaultArgs) and attached. */
    public static SavedStateRegistryAttacher create(SavedStateRegistry registry, BackDispatcher lifecycle, String key,
            Bundle defaultArgs) {
        Bundle restoredState = registry.consumeRestoredState(key);
        SavedStateHandle handle = PsnScreenHelpers.restoreSavedState(restoredState, defaultArgs);
        SavedStateRegistryAttacher controller = new SavedStateRegistryAttacher(key, handle);
        controller.attachTo(lifecycle, registry);
        return controller;
    }

    /** Attaches the view model's handle controller again when it was handed out after its lifecycle ended. */
    public static void attachHandleIfNeeded(ViewModel viewModel, SavedStateRegistry registry, BackDispatcher lifecycle) {
        AutoCloseable closeable = viewModel.getCloseable(TAG_SAVED_STATE_HANDLE_CONTROLLER);
        if (closeable instanceof SavedStateRegistryAttacher && !((SavedStateRegistryAttacher) closeable).attached) {
            ((SavedStateRegistryAttacher) closeable).attachTo(lifecycle, registry);
        }
    }

    /** The handle for the extras' view-model key, kept in the store owner's HandlesViewModel. */
    public static SavedStateHandle createSavedStateHandle(CreationExtras extras) {
        Object registryOwner = extras.get(SAVED_STATE_REGISTRY_OWNER_KEY);
        if (!(registryOwner instanceof StateRegistryOwner)) {
            throw new IllegalArgumentException("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
        }
        Object storeOwner = extras.get(VIEW_MODEL_STORE_OWNER_KEY);
        if (!(storeOwner instanceof StoreOwner)) {
            throw new IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
        }
        Bundle defaultArgs = (Bundle) extras.get(DEFAULT_ARGS_KEY);
        String key = (String) extras.get(EmptyMarker4.VIEW_MODEL_KEY);
        if (key == null) {
            throw new IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_KEY`");
        }
        Object provider = ((StateRegistryOwner) registryOwner).getSavedStateRegistry().providers.get(HANDLES_PROVIDER_KEY);
        if (!(provider instanceof SavedStateHandlesSaver)) {
            throw new IllegalStateException("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
        }
        HandlesViewModel handles = HandlesViewModel.of((StoreOwner) storeOwner);
        SavedStateHandle handle = (SavedStateHandle) handles.handles.get(key);
        if (handle == null) {
            SavedStateHandlesSaver saver = (SavedStateHandlesSaver) provider;
            saver.restoreState();
            Bundle restored = saver.restoredState != null ? saver.restoredState.getBundle(key) : null;
            if (restored != null) {
                saver.restoredState.remove(key);
                if (saver.restoredState.isEmpty()) {
                    saver.restoredState = null;
                }
            }
            handle = PsnScreenHelpers.restoreSavedState(restored, defaultArgs);
            handles.handles.put(key, handle);
        }
        return handle;
    }
}
