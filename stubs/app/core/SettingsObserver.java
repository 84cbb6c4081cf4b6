// Stand-in for Compose UI's animator-scale settings observer, renamed: a ContentObserver that signals each change.
package app.core;

import android.database.ContentObserver;
import android.os.Handler;

public class SettingsObserver extends ContentObserver {
    private final Runnable onChange;

    public SettingsObserver(Handler handler, Runnable onChange) {
        super(handler);
        this.onChange = onChange;
    }

    @Override
    public void onChange(boolean selfChange) {
        onChange.run();
    }
}
