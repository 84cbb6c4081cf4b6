/*
 * Turns raw TV install and query output into results the app can act on. classifyInstallError maps
 * an error message to an InstallResultCode by case-insensitive substring tests, and
 * toConnectionError turns that code into a ConnectionError. parseAppInfo reads key=value output in
 * blocks and returns the version of a matching app. isVersionNewer compares two versions part by
 * part. summarizeErrorMessage shortens a long error text for display.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import app.core.Regex;
import kotlin.jvm.internal.Intrinsics;
import app.core.ReversedOrGroupList;
import app.core.RegexMatcher;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.core.ObjectBox;

public abstract class InstallErrorClassifier {
    /**
     * Each input line is matched with this pattern. Group 1 is taken as the key and group 2 as the
     * value.
     */
    public static final Regex ENTRY_PATTERN = new Regex("");

    /**
     * Checks run in a fixed order and the first match wins. For example, a message with both
     * "install failed" and "broken pipe" gives CONNECTION_LOST, not a certificate or space code.
     */
    public static InstallResultCode classifyInstallError(String message) {
        // If none of these gate phrases appear, the message is not treated as an install error and
        // NONE is returned.
        if (!containsIgnoreCase(message, "install failed") && !containsIgnoreCase(message, "val[fail]") && !containsIgnoreCase(message, "not enough space") && !containsIgnoreCase(message, "download failed[116]") && !containsIgnoreCase(message, "transport connection") && !containsIgnoreCase(message, "connection reset by peer") && !containsIgnoreCase(message, "broken pipe")) {
            return InstallResultCode.NONE;
        }
        if (containsIgnoreCase(message, "transport connection") || containsIgnoreCase(message, "connection reset by peer") || containsIgnoreCase(message, "broken pipe")) {
            return InstallResultCode.CONNECTION_LOST;
        }
        // These specific codes mean INCOMPATIBLE. They are checked before the space and
        // certificate rules.
        if (containsIgnoreCase(message, "install failed[118, -4]") || containsIgnoreCase(message, "install failed[118, -19]") || containsIgnoreCase(message, "install failed[118019]")) {
            return InstallResultCode.INCOMPATIBLE;
        }
        if (containsIgnoreCase(message, "download failed[116]") || containsIgnoreCase(message, "not enough space")) {
            return InstallResultCode.NOT_ENOUGH_SPACE;
        }
        // The -12 and -11 codes are matched in both spellings, with a comma and as one joined
        // number.
        boolean certificateFailure = containsIgnoreCase(message, "install failed[118, -12]") || containsIgnoreCase(message, "install failed[118012]") || containsIgnoreCase(message, "install failed[118, -11]") || containsIgnoreCase(message, "install failed[118011]");
        // A certificate code with "Check certificate error" gives NOT_YET_VALID if the text says
        // "not valid yet", else REJECTED. If the text also says "same id and different
        // certificate", this branch is skipped and the result is MISMATCH.
        if (certificateFailure && containsIgnoreCase(message, "Check certificate error") && !containsIgnoreCase(message, "same id and different certificate")) {
            return containsIgnoreCase(message, "not valid yet") ? InstallResultCode.CERTIFICATE_NOT_YET_VALID : InstallResultCode.CERTIFICATE_REJECTED;
        }
        // Anything that reached the gate but matched no rule becomes OTHER. For example, "install
        // failed[118, -99]" ends here.
        return (certificateFailure || containsIgnoreCase(message, "Author certificate not match")) ? InstallResultCode.CERTIFICATE_MISMATCH : (containsIgnoreCase(message, "install failed[118, -22]") || containsIgnoreCase(message, "install failed[118022]")) ? InstallResultCode.PACKAGE_BLOCKED : InstallResultCode.OTHER;
    }

    /**
     * An empty text gives false for any part, including an empty part.
     */
    public static boolean containsIgnoreCase(String text, String part) {
        return text.length() != 0 && StringsKt.contains(text, part, true);
    }

    /**
     * Blank output gives null. Otherwise the result is the first matching block's version, or null
     * if no block matches.
     */
    public static String parseAppInfo(String output) {
        if (StringsKt.isBlank(output)) {
            return null;
        }
        HashMap map = new HashMap();
        // Holds the found version across block flushes. Once it is set, later blocks cannot
        // replace it.
        ObjectBox found = new ObjectBox();
        // Carriage returns are removed before splitting, so Windows line endings do not end up in
        // the keys or values.
        for (String line : (List<String>) StringUtils.split(StringUtils.replace(output, "\r", ""), new char[]{}, 0, 6)) {
            // A dashed line without '=' ends the current block
            if (!StringUtils.contains(line, '=') && StringsKt.contains(line, "----", false)) {
                storeAppVersion(map, found);
            } else {
                RegexMatcher match = ENTRY_PATTERN.find(line, 0);
                if (match != null) {
                    // Keys are lowercased with Locale.ROOT so lookups like "app_version" match
                    // whatever case the output uses.
                    String key = ((String) ((ReversedOrGroupList) match.getGroupValues()).get(1)).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
                    map.put(key, StringsKt.trim((String) ((ReversedOrGroupList) match.getGroupValues()).get(2)).toString());
                }
            }
        }
        // Flushes the last block, which may not end with a dashed line.
        storeAppVersion(map, found);
        return (String) found.value;
    }

    /**
     * Records the block's app_version when app_tizen_id or app_id, after trimming, equals one of
     * two fixed ids, ignoring case. A blank or missing id never matches. An empty version is not
     * stored. The map is always cleared, so keys do not carry over into the next block.
     */
    public static final void storeAppVersion(HashMap map, ObjectBox found) {
        List ids = CollectionsKt.listOf(new String[]{(String) map.get("app_tizen_id"), (String) map.get("app_id")});
        String version = (String) map.get("app_version");
        // When a version is already found, the block is only cleared.
        if (found.value == null) {
            Iterable iterable = (Iterable) ids;
            if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                map.clear();
                return;
            }
            Iterator it = iterable.iterator();
            while (true) {
                if (it.hasNext()) {
                    String id = (String) it.next();
                    if (id != null && !StringsKt.isBlank(id) && (StringsKt.equals(StringsKt.trim(id).toString(), "TaldeLorT.TaldeLor", true) || StringsKt.equals(StringsKt.trim(id).toString(), "TaldeLorT", true))) {
                        if (version != null && version.length() != 0) {
                            found.value = version;
                        }
                    }
                } else {
                    break;
                }
            }
        }
        map.clear();
    }

    /**
     * Missing trailing parts count as zero. So [1,2] against [1,2,1] compares 2 with 2 and then 0
     * with 1, giving false. Equal versions also give false. Only the first argument is
     * null-checked.
     */
    public static boolean isVersionNewer(String version, String other) {
        Intrinsics.checkNotNullParameter(version, "");
        ArrayList versionParts = parseVersionParts(version);
        ArrayList otherParts = parseVersionParts(other);
        int partCount = Math.max(versionParts.size(), otherParts.size());
        Integer zero = 0;
        // The first part that differs decides the result, so [2,0] beats [1,9] at index 0.
        for (int i = 0; i < partCount; i++) {
            int part = ((Number) (i >= 0 && i < versionParts.size() ? versionParts.get(i) : zero)).intValue();
            int otherPart = ((Number) (i >= 0 && i < otherParts.size() ? otherParts.get(i) : zero)).intValue();
            if (part != otherPart) {
                return part > otherPart;
            }
        }
        return false;
    }

    /**
     * Each part is parsed as an int where possible, so a part like "beta" or one too large for an
     * int becomes 0.
     */
    public static ArrayList parseVersionParts(String version) {
        Iterable parts = (Iterable) StringUtils.split(version, new char[]{}, 0, 6);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (true) {
            Integer num = null;
            if (!it.hasNext()) {
                return arrayList;
            }
            String part = (String) it.next();
            Integer parsed = StringsKt.toIntOrNull(part);
            if (parsed != null) {
                num = Integer.valueOf(parsed.intValue());
            }
            // Non-numeric parts count as zero
            arrayList.add(Integer.valueOf(num == null ? 0 : num.intValue()));
        }
    }

    /**
     * Blank input gives a fixed fallback text instead of an empty summary.
     */
    public static String summarizeErrorMessage(String message) {
        if (StringsKt.isBlank(message)) {
            return "TV yanıt vermedi";
        }
        Iterable lines = (Iterable) StringUtils.split(message, new char[]{}, 0, 6);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10));
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            arrayList.add(StringsKt.trim((String) it.next()).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        // Lines that are empty after trimming are dropped before the keyword search and the
        // fallback.
        for (Object line : arrayList) {
            if (((String) line).length() > 0) {
                arrayList2.add(line);
            }
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            String line = (String) next;
            // A line is kept once, on its first keyword match, ignoring case. The break stops a
            // line with both "fail" and "error" from being added twice.
            Iterable keywords = (Iterable) CollectionsKt.listOf(new String[]{"fail", "error", "reason", "not match", "space"});
            if (!(keywords instanceof Collection) || !((Collection) keywords).isEmpty()) {
                Iterator it3 = keywords.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    }
                    if (StringsKt.contains(line, (String) it3.next(), true)) {
                        arrayList3.add(next);
                        break;
                    }
                }
            }
        }
        // Prefer lines that look like errors, else fall back to the first lines
        List errorLines = CollectionsKt.take((Iterable) CollectionsKt.distinct(arrayList3), 3);
        // Up to three distinct keyword lines are joined with " | ". With none, the last three
        // non-empty lines are joined the same way.
        if (!((Collection) errorLines).isEmpty()) {
            message = CollectionUtils.joinToString((Iterable) errorLines, " | ", null, null, null, 62);
        } else {
            message = CollectionUtils.joinToString((Iterable) CollectionUtils.takeLast(3, arrayList2), " | ", null, null, null, 62);
        }
        // The summary is capped at its first 400 characters.
        return message.length() > 400 ? StringUtils.take(400, message).concat("") : message;
    }

    /**
     * The mapping uses the enum's ordinal, so reordering InstallResultCode constants changes which
     * ConnectionError each one gets. Unlisted ordinals, including 0, give INSTALL_FAILED.
     */
    public static ConnectionError toConnectionError(InstallResultCode installResultCode) {
        switch (installResultCode.ordinal()) {
            case 1:
                return ConnectionError.CONNECTION_LOST;
            case 2:
                return ConnectionError.NOT_ENOUGH_SPACE;
            case 3:
                return ConnectionError.CERTIFICATE_MISMATCH;
            case 4:
                return ConnectionError.CERTIFICATE_REJECTED;
            case 5:
                return ConnectionError.TV_CLOCK_WRONG;
            case 6:
                return ConnectionError.PACKAGE_BLOCKED;
            default:
                return ConnectionError.INSTALL_FAILED;
        }
    }

    /** toConnectionError under the name the Tizen install steps use. */
    public static ConnectionError toFailure(InstallResultCode installResultCode) {
        return toConnectionError(installResultCode);
    }
}
