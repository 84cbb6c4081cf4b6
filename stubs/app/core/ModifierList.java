// Stand-in for Compose's SnapshotStateList as the text-link cache uses it, renamed: the list of style modifiers.
package app.core;

import java.util.ArrayList;

public final class ModifierList extends ArrayList<Object> {
}
