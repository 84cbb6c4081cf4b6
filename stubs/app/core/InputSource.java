// Stand-in for a bindable input source of the renamed runtime: something a mode can be bound to.
package app.core;

public interface InputSource {
}
