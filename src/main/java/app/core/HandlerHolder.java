package app.core;

import android.os.Handler;

/** Something that posts its work on a Handler; callers remove posted actions through it. */
public class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
