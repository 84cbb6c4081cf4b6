/*
 * Contract for making an object from an Android Context and exposing a list of items.
 */
package app.core;

import android.content.Context;

import java.util.List;

public interface ItemFactory {
        Object create(Context context);

        List getItems();
    }
