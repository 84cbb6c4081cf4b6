// Stand-in for Kotlin's () -> R function type under another renamed alias; perform() hands on to invoke().
package app.core;

public interface ClickAction2 extends Clock {
    default Object perform() {
        return invoke();
    }
}
