package app.core;

import android.content.Context;

/** Names on the packs screen: a game's shown title from its name key (the app's string of that name, else the key). */
public final class PackListHandler {
    private PackListHandler() {
    }

    public static String displayName(Context context, String name) {
        if (name == null) {
            return "";
        }
        if (context != null) {
            int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
            if (id != 0) {
                return context.getString(id);
            }
        }
        return name;
    }
}
