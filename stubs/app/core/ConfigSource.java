// Stand-in for the Firebase transport runtime's Provider<String> of the package name, renamed.
package app.core;

public interface ConfigSource extends Provider {
}
