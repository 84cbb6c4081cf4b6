/*
 * Immutable value type holding five event-store limits, with a shared DEFAULT instance. Two
 * configs are equal exactly when all five fields match. hashCode and toString read the same five
 * fields, so equal configs hash alike and print alike.
 */
package app.core;

public final class EventStoreConfig {
  /**
   * The inline argument comments follow the constructor's parameter order, which differs from the
   * field order used by toString.
   */
  public static final EventStoreConfig DEFAULT =
      new EventStoreConfig(
          /* loadBatchSize= */ 200,
          /* criticalSectionEnterTimeoutMs= */ 10000,
          /* maxStorageSizeInBytes= */ 10485760L,
          /* eventCleanUpAge= */ 604800000L,
          /* maxBlobByteSizePerRow= */ 81920);

  public final long maxStorageSizeInBytes;
  public final long eventCleanUpAge;
  public final int criticalSectionEnterTimeoutMs;
  public final int loadBatchSize;
  public final int maxBlobByteSizePerRow;

  /**
   * Positional calls must pass loadBatchSize first and maxBlobByteSizePerRow last; swapping two
   * ints of the same type compiles without error.
   */
  public EventStoreConfig(
      int loadBatchSize,
      int criticalSectionEnterTimeoutMs,
      long maxStorageSizeInBytes,
      long eventCleanUpAge,
      int maxBlobByteSizePerRow) {
    this.maxStorageSizeInBytes = maxStorageSizeInBytes;
    this.loadBatchSize = loadBatchSize;
    this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
    this.eventCleanUpAge = eventCleanUpAge;
    this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
  }

  @Override
  public boolean equals(Object that) {
    if (that == this) {
      return true;
    }

    // A null argument fails instanceof, so equals(null) returns false.
    if (that instanceof EventStoreConfig) {
      EventStoreConfig other = (EventStoreConfig) that;
      return this.maxStorageSizeInBytes == other.maxStorageSizeInBytes
          && this.loadBatchSize == other.loadBatchSize
          && this.criticalSectionEnterTimeoutMs == other.criticalSectionEnterTimeoutMs
          && this.eventCleanUpAge == other.eventCleanUpAge
          && this.maxBlobByteSizePerRow == other.maxBlobByteSizePerRow;
    }

    return false;
  }

  @Override
  public int hashCode() {
    // Each field is XORed in and the result multiplied by 1000003 before the next field, so field
    // order changes the hash.
    int h = 1000003;
    // A long is folded to an int by XORing its high and low halves; for example 0x100000001 folds
    // to 1 ^ 1 = 0.
    h ^= (int) (maxStorageSizeInBytes ^ (maxStorageSizeInBytes >>> 32));
    h *= 1000003;
    h ^= loadBatchSize;
    h *= 1000003;
    h ^= criticalSectionEnterTimeoutMs;
    h *= 1000003;
    h ^= (int) (eventCleanUpAge ^ (eventCleanUpAge >>> 32));
    h *= 1000003;
    h ^= maxBlobByteSizePerRow;
    return h;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("EventStoreConfig{");
    sb.append("maxStorageSizeInBytes=").append(maxStorageSizeInBytes);
    sb.append(", loadBatchSize=").append(loadBatchSize);
    sb.append(", criticalSectionEnterTimeoutMs=").append(criticalSectionEnterTimeoutMs);
    sb.append(", eventCleanUpAge=").append(eventCleanUpAge);
    sb.append(", maxBlobByteSizePerRow=").append(maxBlobByteSizePerRow);
    sb.append("}");
    return sb.toString();
  }
}
