// Stand-in for ZXing's ECIEncoderSet: the charset encoders a string may be encoded with (ISO-8859-1 first, then
// the priority charset if given, then UTF-8), of which MinimalEncoder picks one per segment.
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ECIEncoderSet {
    public final CharsetEncoder[] encoders;
    public final int priorityEncoderIndex;

    /**
     * The fnc1 argument is ignored and no other single-byte charsets are tried, where ZXing skips
     * the fnc1 character when checking coverage, picks further charsets per character and adds
     * UTF-16BE along with UTF-8.
     */
    public ECIEncoderSet(String stringToEncode, Charset priorityCharset, int fnc1) {
        List<CharsetEncoder> list = new ArrayList<>();
        list.add(StandardCharsets.ISO_8859_1.newEncoder());
        if (priorityCharset != null && !priorityCharset.equals(StandardCharsets.ISO_8859_1)
                && CharacterSetECI.NAME_TO_ECI.containsKey(priorityCharset.name())) {
            list.add(priorityCharset.newEncoder());
        }
        if (!list.get(0).canEncode(stringToEncode)) {
            boolean covered = false;
            for (CharsetEncoder encoder : list) {
                covered |= encoder.canEncode(stringToEncode);
            }
            if (!covered) {
                list.add(StandardCharsets.UTF_8.newEncoder());
            }
        }
        encoders = list.toArray(new CharsetEncoder[0]);
        int priority = -1;
        if (priorityCharset != null) {
            for (int i = 0; i < encoders.length; i++) {
                if (encoders[i].charset().equals(priorityCharset)) {
                    priority = i;
                    break;
                }
            }
        }
        priorityEncoderIndex = priority;
    }

    public int length() {
        return encoders.length;
    }

    public Charset getCharset(int index) {
        return encoders[index].charset();
    }

    public boolean canEncode(String text, int index) {
        return encoders[index].canEncode(text);
    }
}
