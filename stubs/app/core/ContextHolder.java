// Stand-in for a renamed dependency-injection holder of the application Context (the Firebase transport
// runtime's context module).
package app.core;

public class ContextHolder {
    public final Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
