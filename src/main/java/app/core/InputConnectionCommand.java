/*
 * Four commands for starting or stopping input and showing or hiding the keyboard.
 */
package app.core;

public enum InputConnectionCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
