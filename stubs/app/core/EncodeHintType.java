// Stand-in for ZXing's EncodeHintType: the keys of the hints map given to the QR encoder.
package app.core;

public enum EncodeHintType {
    ERROR_CORRECTION,
    CHARACTER_SET,
    MARGIN,
    GS1_FORMAT,
    QR_VERSION,
    QR_MASK_PATTERN,
    QR_COMPACT
}
