// Stand-in for a view that hosts editable text and hands a helper its text changes, renamed.
package app.core;

public interface TextHost {
    CharSequence getText();
}
