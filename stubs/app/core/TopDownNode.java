// Stand-in for kotlin.io's FileTreeWalk.TopDownDirectoryState, renamed: yields the directory, then its entries.
package app.core;

import java.io.File;

public final class TopDownNode extends DirectoryNode {
    public final Object walker;
    private boolean rootVisited;
    private File[] entries;
    private int index;

    public TopDownNode(Object walker, File root) {
        super(root);
        this.walker = walker;
    }

    @Override
    public File nextFile() {
        if (!this.rootVisited) {
            this.rootVisited = true;
            return this.root;
        }
        // Unlike kotlin.io, no onEnter, onFail or onLeave hooks run; an unlistable directory just
        // yields nothing.
        if (this.entries == null) {
            this.entries = this.root.listFiles();
            if (this.entries == null) {
                this.entries = new File[0];
            }
        }
        return this.index < this.entries.length ? this.entries[this.index++] : null;
    }
}
