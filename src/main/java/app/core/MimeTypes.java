package app.core;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import app.core.VG;
import app.core.d60;
import app.core.iO;

public final class MimeTypes {
    public static final Object mimeExtensions = VG.E(new iO("image/jpeg", "jpg"), new iO("image/png", "png"), new iO("", ""), new iO("video/mp4", ""), new iO("", ""), new iO("video/3gpp", ""), new iO("video/quicktime", ""));

    public static String normalizeMimeType(String mimeType) {
        if (mimeType != null) {
            // Parameters after ';' are dropped
            String string = d60.H0(d60.C0(mimeType, ';')).toString();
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

    public static String buildFileName(String folder, String mimeType) {
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullParameter(string, "");
        String normalized = normalizeMimeType(mimeType);
        String extension = normalized != null ? (String) ((Map) mimeExtensions).get(normalized) : null;
        if (extension == null) {
            return null;
        }
        String trimmed = d60.H0(folder).toString();
        String prefix = d60.I0(trimmed, '/');
        if (prefix.length() == 0) {
            return null;
        }
        return prefix + "/" + string + "." + extension;
    }
}
