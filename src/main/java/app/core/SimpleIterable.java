/*
 * Minimal contract exposing only an iterator() method, without Iterable's default methods.
 */
package app.core;

import java.util.Iterator;

public interface SimpleIterable {
    Iterator iterator();
}
