/*
 * Mutable holder pairing a KBiConsumer callback with a GroupAnchor config.
 */
package app.core;

public final class ConfigHolder2 {
  public KBiConsumer callback;
  public GroupAnchor config;
}
