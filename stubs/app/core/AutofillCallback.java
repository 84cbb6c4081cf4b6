// Stand-in for Compose UI's Autofill interface, renamed: what AndroidAutofill (AutofillBinding) implements.
package app.core;

public interface AutofillCallback {
}
