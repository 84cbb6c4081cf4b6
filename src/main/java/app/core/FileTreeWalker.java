/*
 * Iterates the files under a root using a stack of directory nodes. The constructor seeds the
 * stack from the root: a node for a directory, a leaf for a plain file, or no items at all when
 * the path is neither. computeNext drains the top node's files and pushes a new node for each
 * subdirectory it meets. TraversalOrder decides whether a directory node is top-down or bottom-up.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

import java.io.File;
import java.util.ArrayDeque;

public final class FileTreeWalker extends IteratorBase {
    public final ArrayDeque stack;
    public final SequenceSource walkOptions;

    public FileTreeWalker(SequenceSource sequenceSource) {
        this.walkOptions = sequenceSource;
        ArrayDeque stack = new ArrayDeque();
        this.stack = stack;
        File file = (File) sequenceSource.source;
        if (file.isDirectory()) {
            stack.push(createNode(file));
            return;
        }
        if (file.isFile()) {
            stack.push(new FileLeafNode(file));
        } else {
            // A root that is neither a directory nor a file, such as a missing path, ends the
            // iteration at once with state 2.
            this.state = 2;
        }
    }

    public final void computeNext() {
        File file;
        while (true) {
            ArrayDeque stack = this.stack;
            // The top of the stack is the deepest directory currently open. When its files run out
            // it is popped, and the walk resumes in the parent.
            WalkNode walkNode = (WalkNode) stack.peek();
            if (walkNode == null) {
                file = null;
                break;
            }
            file = walkNode.nextFile();
            if (file == null) {
                stack.pop();
            } else if (file.equals(walkNode.root) || !file.isDirectory()) {
                break;
            } else {
                // This caps the stack depth at Integer.MAX_VALUE. When the cap is reached, the
                // subdirectory itself is yielded and not entered.
                if (stack.size() >= Integer.MAX_VALUE) {
                    break;
                }
                stack.push(createNode(file));
            }
        }
        // State 1 means nextValue holds the next file, and state 2 means the walk is finished.
        if (file != null) {
            this.nextValue = file;
            this.state = 1;
        } else {
            this.state = 2;
        }
    }

    public final DirectoryNode createNode(File file) {
        // Ordinal 0 builds a top-down node and ordinal 1 a bottom-up node. Any other ordinal
        // throws NoWhenBranchMatchedException.
        int ordinal = ((TraversalOrder) this.walkOptions.state).ordinal();
        if (ordinal == 0) {
            return new TopDownNode(this, file);
        }
        if (ordinal == 1) {
            return new BottomUpNode(this, file);
        }
        throw new NoWhenBranchMatchedException();
    }
}
