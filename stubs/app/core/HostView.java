// Stand-in for Compose UI's AndroidViewHolder (renamed): the Android view group that hosts an embedded view in
// the composition, laid out where its layout node is.
package app.core;

import android.content.Context;
import android.widget.FrameLayout;

public class HostView extends FrameLayout {
    public HostView(Context context) {
        super(context);
    }
}
