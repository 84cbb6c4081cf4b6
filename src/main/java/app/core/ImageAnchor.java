/*
 * Enumerates four anchor values: COVER, ABOVE, BELOW and FIXED.
 */
package app.core;

public enum ImageAnchor { COVER, ABOVE, BELOW, FIXED }
