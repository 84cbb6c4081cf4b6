// Stand-in for AndroidX loader's LoaderManagerImpl.LoaderViewModel, renamed: keeps a LoaderManager's loaders across
// configuration changes (none are created here) and drops them when cleared.
package app.core;

import java.util.HashMap;

public final class BasicModel extends ModelBase {
    public final HashMap<Integer, Object> loaders = new HashMap<>();

    @Override
    protected void onCleared() {
        loaders.clear();
    }
}
