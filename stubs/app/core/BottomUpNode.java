// Stand-in for kotlin.io's FileTreeWalk.BottomUpDirectoryState, renamed: yields the entries, then the directory.
package app.core;

import java.io.File;

public final class BottomUpNode extends DirectoryNode {
    public final Object walker;
    private boolean rootVisited;
    private File[] entries;
    private int index;

    public BottomUpNode(Object walker, File root) {
        super(root);
        this.walker = walker;
    }

    @Override
    public File nextFile() {
        if (this.entries == null) {
            this.entries = this.root.listFiles();
            // An unlistable directory counts as empty here; kotlin.io's state also reports it
            // through onFail and calls onEnter and onLeave.
            if (this.entries == null) {
                this.entries = new File[0];
            }
        }
        if (this.index < this.entries.length) {
            return this.entries[this.index++];
        }
        if (!this.rootVisited) {
            this.rootVisited = true;
            return this.root;
        }
        return null;
    }
}
