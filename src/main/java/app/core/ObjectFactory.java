/*
 * Single-method factory that builds an object from CreationParams.
 */
package app.core;

public interface ObjectFactory {
    Object create(CreationParams creationParams);
}
