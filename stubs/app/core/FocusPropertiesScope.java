// Stand-in for Compose UI's FocusProperties interface, renamed: what a focusProperties { } block sets on a focus
// target. canFocus() reads canFocus (isEnabled() is its getter under the other name the implementations use);
// setEnabled(b) is its setter under the name the callers use; setStartListener/setEndListener set enter and exit.
package app.core;

public interface FocusPropertiesScope {
    default boolean canFocus() {
        return isEnabled();
    }

    boolean isEnabled();

    void setEnabled(boolean canFocus);

    /** FocusProperties.enter: the (FocusDirection) -> FocusRequester function run when focus enters. */
    void setStartListener(ActionInvoker2 enter);

    /** FocusProperties.exit: the (FocusDirection) -> FocusRequester function run when focus leaves. */
    void setEndListener(ActionInvoker2 exit);
}
