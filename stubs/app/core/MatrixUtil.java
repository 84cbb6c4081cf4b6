// Stand-in for ZXing's QR MatrixUtil: lays finder, separator, timing and alignment patterns, type and version
// information and the masked data bits into a ByteMatrix.
package app.core;

public final class MatrixUtil {
    private static final int[][] POSITION_DETECTION_PATTERN = {
            {1, 1, 1, 1, 1, 1, 1},
            {1, 0, 0, 0, 0, 0, 1},
            {1, 0, 1, 1, 1, 0, 1},
            {1, 0, 1, 1, 1, 0, 1},
            {1, 0, 1, 1, 1, 0, 1},
            {1, 0, 0, 0, 0, 0, 1},
            {1, 1, 1, 1, 1, 1, 1},
    };

    private static final int[][] POSITION_ADJUSTMENT_PATTERN = {
            {1, 1, 1, 1, 1},
            {1, 0, 0, 0, 1},
            {1, 0, 1, 0, 1},
            {1, 0, 0, 0, 1},
            {1, 1, 1, 1, 1},
    };

    private static final int[][] TYPE_INFO_COORDINATES = {
            {8, 0}, {8, 1}, {8, 2}, {8, 3}, {8, 4}, {8, 5}, {8, 7}, {8, 8},
            {7, 8}, {5, 8}, {4, 8}, {3, 8}, {2, 8}, {1, 8}, {0, 8},
    };

    private static final int VERSION_INFO_POLY = 0x1f25;
    private static final int TYPE_INFO_POLY = 0x537;
    private static final int TYPE_INFO_MASK_PATTERN = 0x5412;

    private MatrixUtil() {
    }

    public static void clearMatrix(ByteMatrix matrix) {
        matrix.clear((byte) -1);
    }

    public static void buildMatrix(BitArray dataBits, ErrorCorrectionLevel ecLevel, QrVersion version,
                                   int maskPattern, ByteMatrix matrix) throws WriterException {
        clearMatrix(matrix);
        embedBasicPatterns(version, matrix);
        embedTypeInfo(ecLevel, maskPattern, matrix);
        maybeEmbedVersionInfo(version, matrix);
        embedDataBits(dataBits, maskPattern, matrix);
    }

    public static void embedBasicPatterns(QrVersion version, ByteMatrix matrix) throws WriterException {
        embedPositionDetectionPatternsAndSeparators(matrix);
        embedDarkDotAtLeftBottomCorner(matrix);
        maybeEmbedPositionAdjustmentPatterns(version, matrix);
        embedTimingPatterns(matrix);
    }

    public static void embedTypeInfo(ErrorCorrectionLevel ecLevel, int maskPattern, ByteMatrix matrix)
            throws WriterException {
        BitArray typeInfoBits = new BitArray();
        makeTypeInfoBits(ecLevel, maskPattern, typeInfoBits);
        for (int i = 0; i < typeInfoBits.getSize(); i++) {
            boolean bit = typeInfoBits.get(typeInfoBits.getSize() - 1 - i);
            int[] coordinates = TYPE_INFO_COORDINATES[i];
            matrix.set(coordinates[0], coordinates[1], bit);
            int x2;
            int y2;
            if (i < 8) {
                x2 = matrix.width - i - 1;
                y2 = 8;
            } else {
                x2 = 8;
                y2 = matrix.height - 7 + (i - 8);
            }
            matrix.set(x2, y2, bit);
        }
    }

    public static void maybeEmbedVersionInfo(QrVersion version, ByteMatrix matrix) throws WriterException {
        if (version.versionNumber < 7) {
            return;
        }
        BitArray versionInfoBits = new BitArray();
        versionInfoBits.appendBits(version.versionNumber, 6);
        versionInfoBits.appendBits(calculateBCHCode(version.versionNumber, VERSION_INFO_POLY), 12);
        if (versionInfoBits.getSize() != 18) {
            throw new WriterException("should not happen but we got: " + versionInfoBits.getSize());
        }
        int bitIndex = 6 * 3 - 1;
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 3; j++) {
                boolean bit = versionInfoBits.get(bitIndex);
                bitIndex--;
                matrix.set(i, matrix.height - 11 + j, bit);
                matrix.set(matrix.height - 11 + j, i, bit);
            }
        }
    }

    public static void embedDataBits(BitArray dataBits, int maskPattern, ByteMatrix matrix) throws WriterException {
        int bitIndex = 0;
        int direction = -1;
        int x = matrix.width - 1;
        int y = matrix.height - 1;
        while (x > 0) {
            if (x == 6) {
                x -= 1;
            }
            while (y >= 0 && y < matrix.height) {
                for (int i = 0; i < 2; i++) {
                    int xx = x - i;
                    if (matrix.get(xx, y) != -1) {
                        continue;
                    }
                    boolean bit;
                    if (bitIndex < dataBits.getSize()) {
                        bit = dataBits.get(bitIndex);
                        bitIndex++;
                    } else {
                        bit = false;
                    }
                    if (maskPattern != -1 && MaskUtil.getDataMaskBit(maskPattern, xx, y)) {
                        bit = !bit;
                    }
                    matrix.set(xx, y, bit);
                }
                y += direction;
            }
            direction = -direction;
            y += direction;
            x -= 2;
        }
        if (bitIndex != dataBits.getSize()) {
            throw new WriterException("Not all bits consumed: " + bitIndex + '/' + dataBits.getSize());
        }
    }

    static int findMSBSet(int value) {
        return 32 - Integer.numberOfLeadingZeros(value);
    }

    static int calculateBCHCode(int value, int poly) {
        if (poly == 0) {
            throw new IllegalArgumentException("0 polynomial");
        }
        int msbSetInPoly = findMSBSet(poly);
        value <<= msbSetInPoly - 1;
        while (findMSBSet(value) >= msbSetInPoly) {
            value ^= poly << (findMSBSet(value) - msbSetInPoly);
        }
        return value;
    }

    static void makeTypeInfoBits(ErrorCorrectionLevel ecLevel, int maskPattern, BitArray bits)
            throws WriterException {
        if (maskPattern < 0 || maskPattern >= 8) {
            throw new WriterException("Invalid mask pattern");
        }
        int typeInfo = (ecLevel.bits << 3) | maskPattern;
        bits.appendBits(typeInfo, 5);
        bits.appendBits(calculateBCHCode(typeInfo, TYPE_INFO_POLY), 10);
        BitArray maskBits = new BitArray();
        maskBits.appendBits(TYPE_INFO_MASK_PATTERN, 15);
        bits.xor(maskBits);
        if (bits.getSize() != 15) {
            throw new WriterException("should not happen but we got: " + bits.getSize());
        }
    }

    private static void embedTimingPatterns(ByteMatrix matrix) {
        for (int i = 8; i < matrix.width - 8; i++) {
            int bit = (i + 1) % 2;
            if (matrix.get(i, 6) == -1) {
                matrix.set(i, 6, bit);
            }
            if (matrix.get(6, i) == -1) {
                matrix.set(6, i, bit);
            }
        }
    }

    private static void embedDarkDotAtLeftBottomCorner(ByteMatrix matrix) throws WriterException {
        if (matrix.get(8, matrix.height - 8) == 0) {
            throw new WriterException();
        }
        matrix.set(8, matrix.height - 8, 1);
    }

    private static void embedHorizontalSeparationPattern(int xStart, int yStart, ByteMatrix matrix)
            throws WriterException {
        for (int x = 0; x < 8; x++) {
            if (matrix.get(xStart + x, yStart) != -1) {
                throw new WriterException();
            }
            matrix.set(xStart + x, yStart, 0);
        }
    }

    private static void embedVerticalSeparationPattern(int xStart, int yStart, ByteMatrix matrix)
            throws WriterException {
        for (int y = 0; y < 7; y++) {
            if (matrix.get(xStart, yStart + y) != -1) {
                throw new WriterException();
            }
            matrix.set(xStart, yStart + y, 0);
        }
    }

    private static void embedPositionAdjustmentPattern(int xStart, int yStart, ByteMatrix matrix) {
        for (int y = 0; y < 5; y++) {
            for (int x = 0; x < 5; x++) {
                matrix.set(xStart + x, yStart + y, POSITION_ADJUSTMENT_PATTERN[y][x]);
            }
        }
    }

    private static void embedPositionDetectionPattern(int xStart, int yStart, ByteMatrix matrix) {
        for (int y = 0; y < 7; y++) {
            for (int x = 0; x < 7; x++) {
                matrix.set(xStart + x, yStart + y, POSITION_DETECTION_PATTERN[y][x]);
            }
        }
    }

    private static void embedPositionDetectionPatternsAndSeparators(ByteMatrix matrix) throws WriterException {
        int pdpWidth = 7;
        embedPositionDetectionPattern(0, 0, matrix);
        embedPositionDetectionPattern(matrix.width - pdpWidth, 0, matrix);
        embedPositionDetectionPattern(0, matrix.width - pdpWidth, matrix);
        int hspWidth = 8;
        embedHorizontalSeparationPattern(0, hspWidth - 1, matrix);
        embedHorizontalSeparationPattern(matrix.width - hspWidth, hspWidth - 1, matrix);
        embedHorizontalSeparationPattern(0, matrix.width - hspWidth, matrix);
        int vspSize = 7;
        embedVerticalSeparationPattern(vspSize, 0, matrix);
        embedVerticalSeparationPattern(matrix.height - vspSize - 1, 0, matrix);
        embedVerticalSeparationPattern(vspSize, matrix.height - vspSize, matrix);
    }

    /** Centre coordinates of the alignment patterns of a version (ISO 18004 Annex E), 6 first. */
    static int[] alignmentPatternPositions(int version) {
        if (version == 1) {
            return new int[0];
        }
        int numAlign = version / 7 + 2;
        int step = version == 32 ? 26 : (version * 4 + numAlign * 2 + 1) / (numAlign * 2 - 2) * 2;
        int[] result = new int[numAlign];
        result[0] = 6;
        for (int i = numAlign - 1, pos = version * 4 + 10; i >= 1; i--, pos -= step) {
            result[i] = pos;
        }
        return result;
    }

    private static void maybeEmbedPositionAdjustmentPatterns(QrVersion version, ByteMatrix matrix) {
        if (version.versionNumber < 2) {
            return;
        }
        // Positions are computed by formula, where ZXing reads a fixed per-version table padded
        // with -1. For example, version 7 gives numAlign 3 and step (28 + 6 + 1) / 4 * 2 = 16, so
        // the positions are {6, 22, 38}, the same as that table's row.
        int[] coordinates = alignmentPatternPositions(version.versionNumber);
        for (int y : coordinates) {
            for (int x : coordinates) {
                if (matrix.get(x, y) == -1) {
                    embedPositionAdjustmentPattern(x - 2, y - 2, matrix);
                }
            }
        }
    }
}
