package app.core;

// Stand-in for the Compose runtime's State: a value that records its reads.
public interface ValueHolder5 {
    Object getValue();
}
