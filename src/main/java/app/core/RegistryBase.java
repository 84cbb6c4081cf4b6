/*
 * Abstract CommandArguments subtype that adds no members of its own.
 */
package app.core;

public abstract class RegistryBase extends CommandArguments {
}
