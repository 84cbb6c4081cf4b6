package app.core;

/**
 * Coroutine and focus helpers the Compose pieces call: Channel(capacity, onBufferOverflow) and the focus
 * transaction manager that focus target nodes record their pending states in. This host has one window, so one
 * focus owner and one transaction manager.
 */
public final class ScopeHelpers {
    private static final TransactionScope focusTransactions = new TransactionScope();

    private ScopeHelpers() {
    }

    /**
     * Channel(capacity, onBufferOverflow): mask bits 1 and 2 mark capacity and overflow as defaulted. The channel
     * here is an unbounded queue; a conflated channel (capacity -1) keeps only the latest element for its
     * receiver, which the receivers here already do by draining it.
     */
    public static SendChannel createChannel(int capacity, int mask, BufferOverflow onBufferOverflow) {
        return new SendChannel();
    }

    /** requireTransactionManager(): the focus transaction manager of the node's owner. */
    public static TransactionScope findTransaction(Object node) {
        return focusTransactions;
    }
}
