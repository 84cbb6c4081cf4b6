// Stand-in for ZXing's QR MinimalEncoder (compact mode). Simplified: the whole input becomes one segment in the
// densest mode that holds all of it (numeric, alphanumeric, Kanji or byte in the first charset that encodes it),
// preceded by an ECI segment when that charset is not ISO-8859-1 and by FNC1 for GS1; the version is then shrunk
// to the smallest one of its size class that fits, as ZXing does.
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class MinimalEncoder {
    public final String stringToEncode;
    public final boolean isGS1;
    public final ECIEncoderSet encoders;
    public final ErrorCorrectionLevel ecLevel;

    public MinimalEncoder(String stringToEncode, Charset priorityCharset, boolean isGS1, ErrorCorrectionLevel ecLevel) {
        this.stringToEncode = stringToEncode;
        this.isGS1 = isGS1;
        this.encoders = new ECIEncoderSet(stringToEncode, priorityCharset, -1);
        this.ecLevel = ecLevel;
    }

    /** 1 = small (versions 1-9), 2 = medium (10-26), anything else = large (27-40): the largest of the class. */
    public static QrVersion getVersion(int versionSize) {
        switch (versionSize) {
            case 1:
                return QrVersion.getVersionForNumber(9);
            case 2:
                return QrVersion.getVersionForNumber(26);
            default:
                return QrVersion.getVersionForNumber(40);
        }
    }

    static int getVersionSize(QrVersion version) {
        int number = version.versionNumber;
        return number <= 9 ? 1 : number <= 26 ? 2 : 3;
    }

    /**
     * The version must not be null here, since fitVersion reads its number straight away. ZXing's
     * encode accepts null and then tries the largest version of each of the three size classes,
     * keeping the smallest result; this stub never does that.
     */
    public ResultList encode(QrVersion version) throws WriterException {
        ResultList result = new ResultList(this, version);
        String text = stringToEncode;
        int encoderIndex = -1;
        if (encoders.priorityEncoderIndex >= 0 && encoders.canEncode(text, encoders.priorityEncoderIndex)) {
            encoderIndex = encoders.priorityEncoderIndex;
        } else {
            for (int i = 0; i < encoders.length(); i++) {
                if (encoders.canEncode(text, i)) {
                    encoderIndex = i;
                    break;
                }
            }
        }
        if (encoderIndex < 0) {
            throw new WriterException("No charset encodes the input");
        }
        QrMode mode = chooseMode(text);
        if (isGS1) {
            result.list.add(new ResultNode(result, QrMode.FNC1_FIRST_POSITION, 0, 0, 0));
        }
        if (mode == QrMode.BYTE && !encoders.getCharset(encoderIndex).equals(StandardCharsets.ISO_8859_1)) {
            result.list.add(new ResultNode(result, QrMode.ECI, 0, encoderIndex, 0));
        }
        result.list.add(new ResultNode(result, mode, 0, encoderIndex, text.length()));
        result.fitVersion();
        return result;
    }

    private static QrMode chooseMode(String text) {
        boolean numeric = !text.isEmpty();
        boolean alphanumeric = !text.isEmpty();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            numeric &= c >= '0' && c <= '9';
            alphanumeric &= QrEncoder.getAlphanumericCode(c) != -1;
        }
        if (numeric) {
            return QrMode.NUMERIC;
        }
        if (alphanumeric) {
            return QrMode.ALPHANUMERIC;
        }
        if (!text.isEmpty() && QrEncoder.isOnlyDoubleByteKanji(text)) {
            return QrMode.KANJI;
        }
        return QrMode.BYTE;
    }

    /** The segments chosen for one version size, and that version. */
    public static final class ResultList {
        public final MinimalEncoder encoder;
        public final ArrayList<ResultNode> list = new ArrayList<>();
        public QrVersion version;

        ResultList(MinimalEncoder encoder, QrVersion version) {
            this.encoder = encoder;
            this.version = version;
        }

        void fitVersion() {
            int versionNumber = version.versionNumber;
            int lowerLimit;
            int upperLimit;
            switch (getVersionSize(version)) {
                case 1:
                    lowerLimit = 1;
                    upperLimit = 9;
                    break;
                case 2:
                    lowerLimit = 10;
                    upperLimit = 26;
                    break;
                default:
                    lowerLimit = 27;
                    upperLimit = 40;
                    break;
            }
            int size = getSize(version);
            while (versionNumber < upperLimit
                    && !QrEncoder.willFit(size, QrVersion.getVersionForNumber(versionNumber), encoder.ecLevel)) {
                versionNumber++;
            }
            while (versionNumber > lowerLimit
                    && QrEncoder.willFit(size, QrVersion.getVersionForNumber(versionNumber - 1), encoder.ecLevel)) {
                versionNumber--;
            }
            version = QrVersion.getVersionForNumber(versionNumber);
        }

        public int getSize(QrVersion version) {
            int result = 0;
            for (ResultNode node : list) {
                result += node.getSize(version);
            }
            return result;
        }
    }

    /** One segment: its mode, where it starts in the input, its length and the charset encoder it uses. */
    public static final class ResultNode {
        public final ResultList resultList;
        public final QrMode mode;
        public final int fromPosition;
        public final int charsetEncoderIndex;
        public final int characterLength;

        ResultNode(ResultList resultList, QrMode mode, int fromPosition, int charsetEncoderIndex, int characterLength) {
            this.resultList = resultList;
            this.mode = mode;
            this.fromPosition = fromPosition;
            this.charsetEncoderIndex = charsetEncoderIndex;
            this.characterLength = characterLength;
        }

        private String text() {
            return resultList.encoder.stringToEncode.substring(fromPosition, fromPosition + characterLength);
        }

        public int getSize(QrVersion version) {
            int size = 4 + mode.getCharacterCountBits(version);
            switch (mode) {
                case KANJI:
                    size += 13 * characterLength;
                    break;
                case ALPHANUMERIC:
                    size += (characterLength / 2) * 11 + (characterLength % 2 == 1 ? 6 : 0);
                    break;
                case NUMERIC:
                    size += (characterLength / 3) * 10;
                    int rest = characterLength % 3;
                    size += rest == 1 ? 4 : rest == 2 ? 7 : 0;
                    break;
                case BYTE:
                    size += 8 * getCharacterCountIndicator();
                    break;
                case ECI:
                    size += 8;
                    break;
                default:
                    break;
            }
            return size;
        }

        public int getCharacterCountIndicator() {
            if (mode == QrMode.BYTE) {
                return text().getBytes(resultList.encoder.encoders.getCharset(charsetEncoderIndex)).length;
            }
            if (mode == QrMode.KANJI) {
                return characterLength;
            }
            return characterLength;
        }
    }
}
