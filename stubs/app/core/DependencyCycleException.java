// Stand-in for Firebase components' DependencyCycleException, renamed.
package app.core;

public final class DependencyCycleException extends RuntimeException {
    public DependencyCycleException(String message) {
        super(message);
    }
}
