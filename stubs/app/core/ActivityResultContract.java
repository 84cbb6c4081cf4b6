// Stand-in for androidx.activity.result.contract.ActivityResultContract, renamed into app.core: how an input
// becomes an Intent to start, and how the returned result code and Intent become the output.
package app.core;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);
}
