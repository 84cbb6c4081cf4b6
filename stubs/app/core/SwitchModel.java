// Stand-in for AndroidX fragment's FragmentManagerViewModel, renamed: the retained state of a FragmentManager across
// configuration changes (whether its state is saved automatically; the child managers' view models by fragment id).
package app.core;

import java.util.HashMap;

public final class SwitchModel extends ModelBase {
    public final boolean stateAutomaticallySaved;
    public final HashMap<String, SwitchModel> childModels = new HashMap<>();
    public boolean cleared;

    public SwitchModel(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }

    @Override
    protected void onCleared() {
        cleared = true;
    }
}
