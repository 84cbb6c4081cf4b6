// Stand-in for AndroidX navigation's NavControllerViewModel, renamed: one ViewModelStore per back-stack entry id,
// cleared with the entry or when this model is cleared.
package app.core;

import java.util.HashMap;

public final class FallbackModel extends ModelBase {
    public final HashMap<String, Object> viewModelStores = new HashMap<>();

    @Override
    protected void onCleared() {
        viewModelStores.clear();
    }
}
