/*
 * Exposes one Kotlin function object through getSource.
 */
package app.core;

import kotlin.Function;

public interface Source {
    Function getSource();
}
