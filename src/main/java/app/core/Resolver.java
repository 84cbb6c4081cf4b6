/*
 * Single-method contract that produces an object from an AbortOwner and a ContextEmitter.
 */
package app.core;

public interface Resolver {
    Object resolve(AbortOwner owner, ContextEmitter emitter);
}
