// Stand-in for kotlin.io's FileTreeWalk.DirectoryState, renamed: the walk state of one directory.
package app.core;

import java.io.File;

public abstract class DirectoryNode extends WalkNode {
    public DirectoryNode(File root) {
        super(root);
    }
}
