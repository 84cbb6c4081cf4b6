package app.core;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Normalizer;
import java.util.Locale;

/**
 * Normalizes a screen or subtitle line and turns it into the 64-bit key that packs are looked up
 * by: the first 8 bytes (big-endian) of the SHA-256 of the normalized text's UTF-8, written as 16
 * lowercase hex digits in pack files.
 */
public final class SubtitleTextNormalizer {
    /** One SHA-256 digest per thread. */
    public static final ThreadLocal DIGEST_CACHE = ThreadLocal.withInitial(SubtitleTextNormalizer::newDigest);
    /** Other names the callers read (to make sure the class is set up). */
    public static final ThreadLocal cache = DIGEST_CACHE;
    public static final ThreadLocal state = DIGEST_CACHE;

    private SubtitleTextNormalizer() {
    }

    private static MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * NFKC, lower case (Locale.ROOT), curly quotes made straight; every run of characters that are
     * not letters, digits or apostrophes becomes one space; trimmed.
     */
    public static String normalize(String text) {
        String nfkc = Normalizer.normalize(text, Normalizer.Form.NFKC).toLowerCase(Locale.ROOT);
        StringBuilder out = new StringBuilder(nfkc.length());
        boolean pendingSpace = false;
        for (int i = 0; i < nfkc.length(); ) {
            int cp = nfkc.codePointAt(i);
            i += Character.charCount(cp);
            if (cp == '\u2018' || cp == '\u2019') {
                cp = '\'';
            }
            if (Character.isLetterOrDigit(cp) || cp == '\'') {
                if (pendingSpace && out.length() > 0) {
                    out.append(' ');
                }
                pendingSpace = false;
                out.appendCodePoint(cp);
            } else {
                pendingSpace = true;
            }
        }
        return out.toString();
    }

    /** The 64-bit key of text as given (not normalized here), or null for empty text. */
    public static Long parseNumber(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        MessageDigest digest = (MessageDigest) DIGEST_CACHE.get();
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        digest.update(bytes, 0, bytes.length);
        return ByteBuffer.wrap(digest.digest()).getLong();
    }

    /** The key of the normalized text as 16 lowercase hex digits, or null when nothing is left. */
    public static String normalizeKey(String text) {
        if (text == null) {
            return null;
        }
        Long key = parseNumber(normalize(text));
        return key == null ? null : String.format(Locale.ROOT, "%016x", key);
    }

    /** Same as normalizeKey: the key a line is queued and matched under. */
    public static String keyOf(String text) {
        return normalizeKey(text);
    }

    /** The 64-bit fingerprint of a (normalized) line, or null for empty text. */
    public static Long fingerprint(String text) {
        return parseNumber(text);
    }
}
