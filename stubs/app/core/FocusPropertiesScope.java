// Stand-in for Compose UI's FocusProperties interface, renamed: what a focusProperties { } block sets on a focus
// target. canFocus() reads canFocus; setEnabled(b) is its setter under the name the callers use.
package app.core;

public interface FocusPropertiesScope {
    boolean canFocus();

    void setEnabled(boolean canFocus);
}
