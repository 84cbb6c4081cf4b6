/*
 * Holds one observable snapshot state that starts at PackedSize(0L) and compares new values by
 * structural equality.
 */
package app.core;

public final class ClockHolder implements ClockSource2 {
    public final SnapshotMutableState clockState = PsnScreenHelpers.createMutableState(new PackedSize(0L), KeyStore2.STRUCTURAL_EQUALITY);
}
