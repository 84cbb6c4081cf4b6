package app.core;

/** Whether the console answered the last search, and how many searches in a row went unanswered. */
public final class RetryCounter {
    public boolean found;
    public int missCount;
}
