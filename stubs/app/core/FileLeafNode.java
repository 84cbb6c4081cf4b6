// Stand-in for kotlin.io's FileTreeWalk.SingleFileState, renamed: a walk started on a plain file yields just that file.
package app.core;

import java.io.File;

public final class FileLeafNode extends WalkNode {
    private boolean visited;

    public FileLeafNode(File root) {
        super(root);
    }

    @Override
    public File nextFile() {
        if (this.visited) {
            return null;
        }
        this.visited = true;
        return this.root;
    }
}
