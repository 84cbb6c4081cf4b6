// Stand-in for AndroidX ComponentActivity (with activity-compose's setContent), renamed: lifecycle
// owner, back dispatcher, saved-state registry and view-model store of an Activity. Content goes to
// the Compose stand-in's host, ComposeHost.setContent(activity, content).
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import com.targamgi.app.R;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ComposeActivity extends HostActivity implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final BackCallbackRegistry onBackPressedDispatcher = new BackCallbackRegistry(() -> ComposeActivity.super.onBackPressed());
    public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
    /** The view-model store: view models by key, cleared when the activity is finally destroyed. */
    public final LinkedHashMap<String, Object> viewModelStore = new LinkedHashMap<>();
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();

    @Override
    public BackDispatcher getLifecycle() {
        return lifecycleRegistry;
    }

    public BackCallbackRegistry getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }

    public LinkedHashMap<String, Object> getViewModelStore() {
        return viewModelStore;
    }

    /** The activity-result registry: a launch starts the contract's intent for a result, which goes back by its key. */
    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry() {
        @Override
        public void onLaunch(int requestCode, ActivityResultContract contract, Object input) {
            startActivityForResult(contract.createIntent(ComposeActivity.this, input), requestCode);
        }
    };

    public ActivityResultRegistry getActivityResultRegistry() {
        return activityResultRegistry;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public String generateActivityResultKey() {
        return "activity_rq#" + nextLocalRequestCode.getAndIncrement();
    }

    public Activity requireActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateRegistry.performRestore(savedInstanceState);
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        initViewTreeOwners();
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedStateRegistry.performSave(outState);
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    /** Tags the decor view with this activity as its lifecycle, saved-state and view-model-store owner. */
    public void initViewTreeOwners() {
        View decorView = getWindow().getDecorView();
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
    }

    /** activity-compose's setContent: the owners are put on the view tree, then the host composes. */
    public void setContent(ComposableReference content) {
        initViewTreeOwners();
        ComposeHost.setContent(this, content);
    }
}
