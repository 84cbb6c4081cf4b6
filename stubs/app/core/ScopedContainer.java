// Stand-in for Firebase components' ComponentContainer as the transport factories cast it, renamed: CreationParams
// (its other name) that RestrictedContainer implements.
package app.core;

public interface ScopedContainer extends CreationParams {
}
