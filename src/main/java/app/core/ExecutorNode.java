/*
 * Pairs a command with an Executor and links to a following node through next; EMPTY is one shared
 * node with both fields null.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorNode {
    public final Action command;
    public final Executor executor;
    public ExecutorNode next;
    public static final ExecutorNode EMPTY = new ExecutorNode(null, null);

    public ExecutorNode(Action command, Executor executor) {
        this.command = command;
        this.executor = executor;
    }
}
