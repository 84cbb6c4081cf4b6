// Stand-in for a Firebase component dependency that a factory requires (looked up by class only), renamed.
package app.core;

public interface RequiredService {
}
