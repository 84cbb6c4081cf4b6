// Stand-in for a renamed Compose value that some no-op callbacks receive (they only check it is not null).
package app.core;

public interface CallbackValue {
}
