// Stand-in for ZXing's QR Mode (renamed, app.core.Mode is the app's own enum): segment modes, their 4-bit
// indicators and character-count field widths per version range.
package app.core;

public enum QrMode {
    TERMINATOR(new int[]{0, 0, 0}, 0x00),
    NUMERIC(new int[]{10, 12, 14}, 0x01),
    ALPHANUMERIC(new int[]{9, 11, 13}, 0x02),
    STRUCTURED_APPEND(new int[]{0, 0, 0}, 0x03),
    BYTE(new int[]{8, 16, 16}, 0x04),
    ECI(new int[]{0, 0, 0}, 0x07),
    KANJI(new int[]{8, 10, 12}, 0x08),
    FNC1_FIRST_POSITION(new int[]{0, 0, 0}, 0x05),
    FNC1_SECOND_POSITION(new int[]{0, 0, 0}, 0x09),
    HANZI(new int[]{8, 10, 12}, 0x0D);

    private final int[] characterCountBitsForVersions;
    public final int bits;

    QrMode(int[] characterCountBitsForVersions, int bits) {
        this.characterCountBitsForVersions = characterCountBitsForVersions;
        this.bits = bits;
    }

    public int getCharacterCountBits(QrVersion version) {
        int number = version.versionNumber;
        int offset;
        if (number <= 9) {
            offset = 0;
        } else if (number <= 26) {
            offset = 1;
        } else {
            offset = 2;
        }
        return characterCountBitsForVersions[offset];
    }
}
