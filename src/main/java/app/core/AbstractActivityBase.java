/*
 * Empty abstract base class that adds nothing to AppHelpers.
 */
package app.core;

public abstract class AbstractActivityBase extends AppHelpers {
}
