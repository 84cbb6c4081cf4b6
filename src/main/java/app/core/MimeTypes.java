/*
 * Maps a content type to a file extension and builds random file names under a folder. Both
 * helpers return null rather than throwing when the type is unknown or the folder is empty.
 */
package app.core;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MimeTypes {
    /**
     * Lookups use the normalized type as the key. A type missing from this map makes buildFileName
     * return null.
     */
    public static final Object mimeExtensions = MapsKt.mapOf(new Pair2("image/jpeg", "jpg"), new Pair2("image/png", "png"), new Pair2("", ""), new Pair2("video/mp4", ""), new Pair2("", ""), new Pair2("video/3gpp", ""), new Pair2("video/quicktime", ""));

    /**
     * Drops parameters, trims and lowercases with Locale.ROOT. For example, " Image/JPEG;
     * charset=x " becomes "image/jpeg". A null or empty result gives null.
     */
    public static String normalizeMimeType(String mimeType) {
        if (mimeType != null) {
            // Parameters after ';' are dropped
            String string = StringsKt.trim(StringUtils.substringBefore(mimeType, ';')).toString();
            if (string == null) {
                return null;
            }
            Locale locale = Locale.ROOT;
            String lowerCase = OutlineHelpers.lowerCaseChecked(locale, "ROOT", string, locale, "toLowerCase(...)");
            if (lowerCase.length() > 0) {
                return lowerCase;
            }
        }
        return null;
    }

    /**
     * The name is a fresh random UUID plus the mapped extension. For example, folder "photos/"
     * with "image/png" gives "photos/<uuid>.png".
     */
    public static String buildFileName(String folder, String mimeType) {
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullParameter(string, "");
        String normalized = normalizeMimeType(mimeType);
        String extension = normalized != null ? (String) ((Map) mimeExtensions).get(normalized) : null;
        if (extension == null) {
            return null;
        }
        String trimmed = StringsKt.trim(folder).toString();
        // All trailing slashes are removed, so "a//" becomes "a". A folder of only slashes or
        // spaces becomes empty and gives null.
        String prefix = StringUtils.trimEndChars(trimmed, '/');
        if (prefix.length() == 0) {
            return null;
        }
        return prefix + "/" + string + "." + extension;
    }
}
