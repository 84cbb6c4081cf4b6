/*
 * Holds a text string together with a list of items.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TextBundle {
    public static final int DEFAULT_INDEX;
    public final List items;
    public final String text;

    static {
        DEFAULT_INDEX = 0;
        Collections.unmodifiableList(new ArrayList());
    }

    /**
     * Both references are stored as given, so later changes to the list show through items.
     */
    public TextBundle(String str, List list) {
        this.text = str;
        this.items = list;
    }
}
