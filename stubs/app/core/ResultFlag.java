// Stand-in for the Ref.BooleanRef a text field's key command uses to report whether it consumed the key, renamed.
package app.core;

public final class ResultFlag {
    public boolean handled;
}
