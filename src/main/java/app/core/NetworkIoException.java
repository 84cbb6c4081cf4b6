/*
 * Declares an abstract IOException subtype that adds no members.
 */
package app.core;

import java.io.IOException;

public abstract class NetworkIoException extends IOException {
}
