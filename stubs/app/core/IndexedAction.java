// Stand-in for a merged group of small AndroidX/Compose lambdas (R8 merged them into one class), renamed.
// Members here: EdgeToEdge's default dark-mode detector.
package app.core;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class IndexedAction {
    /** SystemBarStyle.auto's detectDarkMode. */
    public static final IndexedAction instance = new IndexedAction();

    /** Whether the resources' configuration is in night mode. */
    public boolean getIsDarkMode(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
