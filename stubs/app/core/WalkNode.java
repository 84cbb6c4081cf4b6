// Stand-in for kotlin.io's FileTreeWalk.WalkState (private in the stdlib), renamed: one level of a file-tree walk.
package app.core;

import java.io.File;

public abstract class WalkNode {
    public final File root;

    public WalkNode(File root) {
        this.root = root;
    }

    /** The next file of this level, or null when it is done. */
    public abstract File nextFile();
}
