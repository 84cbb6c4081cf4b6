/*
 * Static helpers that share no state, except for getStartRoute, which reads the shared AppState
 * settings and preferences. The local HTTP path runs in order: parseHttpRequest turns raw text
 * into an HttpRequest, and authorize then checks it. authorize uses isAppUri and isPlainHttpRoot
 * to judge the Origin and Host headers, and it checks a key for most paths. joinFragmentTexts and
 * joinSentenceFragments merge text lines, and isSentenceBoundary decides each split. The rest
 * packs and reads text units (sp/em), applies spans, classifies IP addresses and reads a packed
 * five-int record array whose anchors are found by binary search.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.Charsets;

import kotlin.text.StringsKt;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.Window;

import com.targamgi.app.R;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URI;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
public abstract class CommonUtilsKt {
    /**
     * Rejects only null and zero-length values, so a whitespace-only string such as "  " passes.
     */
    public static final void requireNonBlankArg(String str, String parameterName) {
        if (str == null || str.length() <= 0) {
            throw new IllegalArgumentException(CrossedStrings.concat("Argument '", parameterName, "' cannot be null or empty").toString());
        }
    }

    /**
     * Maps the choice's ordinal to a guide of three resolved string lists, in the order
     * requirements, steps and tips. Ordinal 5 has no guide and yields null, so callers must handle
     * null. Any ordinal past 5 throws NoWhenBranchMatchedException, so a new enum constant needs a
     * case here.
     */
    public static GuideContent buildGuide(DeviceType2 deviceType2) {
        Intrinsics.checkNotNullParameter(deviceType2, "choice");
        switch (deviceType2.ordinal()) {
            case 0:
                return new GuideContent(ArrayUtil.resolveStrings(new int[]{R.string.guide_android_req1, R.string.guide_android_req2, R.string.guide_android_req3, R.string.guide_android_req4}), ArrayUtil.resolveStrings(new int[]{R.string.guide_android_step1, R.string.guide_android_step2, R.string.guide_android_step3, R.string.guide_android_step4, R.string.guide_android_step5, R.string.guide_android_step6}), ArrayUtil.resolveStrings(new int[]{R.string.guide_android_tip1, R.string.guide_android_tip2, R.string.guide_android_tip3, R.string.guide_android_tip4}));
            case 1:
                return new GuideContent(ArrayUtil.resolveStrings(new int[]{R.string.guide_lg_req1, R.string.guide_lg_req2, R.string.guide_lg_req3}), ArrayUtil.resolveStrings(new int[]{R.string.guide_lg_step1, R.string.guide_lg_step2, R.string.guide_lg_step3, R.string.guide_lg_step4, R.string.guide_lg_step5}), ArrayUtil.resolveStrings(new int[]{R.string.guide_lg_tip1, R.string.guide_lg_tip2, R.string.guide_lg_tip3, R.string.guide_lg_tip4}));
            case 2:
                return new GuideContent(ArrayUtil.resolveStrings(new int[]{R.string.guide_samsung_req1, R.string.guide_samsung_req2, R.string.guide_samsung_req3}), ArrayUtil.resolveStrings(new int[]{R.string.guide_samsung_step1, R.string.guide_samsung_step2, R.string.guide_samsung_step3, R.string.guide_samsung_step4, R.string.guide_samsung_step5, R.string.guide_samsung_step6}), ArrayUtil.resolveStrings(new int[]{R.string.guide_samsung_tip1, R.string.guide_samsung_tip2, R.string.guide_samsung_tip3, R.string.guide_samsung_tip4}));
            case 3:
                return new GuideContent(ArrayUtil.resolveStrings(new int[]{R.string.guide_browser_req1, R.string.guide_browser_req2, R.string.guide_browser_req3}), ArrayUtil.resolveStrings(new int[]{R.string.guide_browser_step1, R.string.guide_browser_step2, R.string.guide_browser_step3, R.string.guide_browser_step4}), ArrayUtil.resolveStrings(new int[]{R.string.guide_browser_tip1, R.string.guide_browser_tip2, R.string.guide_browser_tip3}));
            case 4:
                return new GuideContent(ArrayUtil.resolveStrings(new int[]{R.string.guide_phone_req1, R.string.guide_phone_req2}), ArrayUtil.resolveStrings(new int[]{R.string.guide_phone_step1, R.string.guide_phone_step2, R.string.guide_phone_step3}), ArrayUtil.resolveStrings(new int[]{R.string.guide_phone_tip1, R.string.guide_phone_tip2, R.string.guide_phone_tip3}));
            case 5:
                return null;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final boolean isPlainHttpRoot(URI uri) {
        return Intrinsics.areEqual(uri.getScheme(), "http") && uri.getHost() != null && uri.getRawUserInfo() == null && CollectionsKt.listOf(new String[]{"", "/"}).contains(uri.getRawPath()) && uri.getRawQuery() == null && uri.getRawFragment() == null;
    }

    // Packs the float bits into the low 32 bits, keeping the unit type bits of j.
    public static final long packUnit(float f, long j) {
        return j | (4294967295L & Float.floatToIntBits(f));
    }

    public static boolean isAppUri(String section) {
        URI uri = null;
        if (Intrinsics.areEqual(section, "null") || Intrinsics.areEqual(section, "file://")) {
            return true;
        }
        try {
            // URI syntax errors are swallowed, so uri stays null and the method returns false.
            uri = new URI(section);
        } catch (Exception unused) {
        }
        if (uri == null) {
            return false;
        }
        if (Intrinsics.areEqual(uri.getScheme(), "app")) {
            String host = uri.getHost();
            if (!(host == null || host.length() == 0) && uri.getRawUserInfo() == null && CollectionsKt.listOf(new String[]{"", "/"}).contains(uri.getRawPath()) && uri.getRawQuery() == null && uri.getRawFragment() == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Merges lines with the same rule as joinFragmentTexts, but returns the icon lists gathered
     * for each merged group, in group order. The merged texts exist only to drive the boundary
     * test, and null icon lists count as empty.
     */
    public static ArrayList joinSentenceFragments(List list) {
        ArrayList texts = new ArrayList();
        ArrayList spans = new ArrayList();
        for (TextLine textLine : (List<TextLine>) list) {
            String trimmed = StringsKt.trim(textLine.text).toString();
            List list2 = textLine.icons;
            if (list2 == null) {
                list2 = EmptyList.INSTANCE;
            }
            String lastText = (String) CollectionsKt.lastOrNull(texts);
            if (lastText == null || isSentenceBoundary(lastText, trimmed)) {
                texts.add(trimmed);
                // The icons are copied into a new list so that a later addAll on merge leaves the
                // TextLine's own list untouched.
                spans.add(new ArrayList((Collection) list2));
            } else {
                texts.set(texts.size() - 1, lastText + " " + trimmed);
                ((List) spans.get(spans.size() - 1)).addAll((Collection) list2);
            }
        }
        return spans;
    }

    /**
     * Trims each line and appends it to the previous merged text with one space, unless
     * isSentenceBoundary starts a new entry. Example: ["Open the", "menu.", "Then tap"] gives
     * ["Open the menu.", "Then tap"]. "menu." starts lowercase and joins, while "Then tap" follows
     * a period and starts its own entry.
     */
    public static ArrayList joinFragmentTexts(List list) {
        ArrayList highlights = new ArrayList();
        Iterable lines = (Iterable) list;
        ArrayList trimmedTexts = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10));
        for (TextLine line : (Iterable<TextLine>) lines) {
            trimmedTexts.add(StringsKt.trim(line.text).toString());
        }
        for (String text : (ArrayList<String>) trimmedTexts) {
            String lastText = (String) CollectionsKt.lastOrNull(highlights);
            if (lastText == null || isSentenceBoundary(lastText, text)) {
                highlights.add(text);
            } else {
                highlights.set(highlights.size() - 1, lastText + " " + text);
            }
        }
        return highlights;
    }

    /**
     * Reads only the request line and the headers, split on CRLF. The request line needs exactly
     * three space-separated parts and a target containing '/'. Any malformed line returns null.
     * Example: "GET /view?k=x HTTP/1.1\r\nHost: a:8080\r\n\r\n" yields method GET, target
     * /view?k=x, no origin and host "a:8080".
     */
    public static HttpRequest parseHttpRequest(String rawRequest) {
        List lines = StringUtils.split(rawRequest, new String[]{"\r\n"}, 0, 6);
        List requestLineParts = StringUtils.splitChars((CharSequence) lines.get(0), new char[]{' '}, 0, 6);
        if (requestLineParts.size() != 3 || !StringUtils.containsChar((CharSequence) requestLineParts.get(1), '/')) {
            return null;
        }
        String origin = null;
        String str = null;
        // drop(1) skips the request line, so only header lines are checked here.
        for (String line : (List<String>) CollectionsKt.drop((Iterable) lines, 1)) {
            // Headers end at the first empty line.
            if (line.length() == 0) {
                break;
            }
            int colonIndex = StringUtils.indexOfChar(line, ':', 0, false, 6);
            // The whole request is rejected when the line has no colon (-1), has a colon at index
            // 0 (an empty name) or starts with whitespace (a folded continuation line).
            if (colonIndex <= 0 || PairingUtils.isWhitespaceOrSpace(line.charAt(0))) {
                return null;
            }
            String headerName = line.substring(0, colonIndex);
            Intrinsics.checkNotNullExpressionValue(headerName, "substring(...)");
            String headerValue = line.substring(colonIndex + 1);
            Intrinsics.checkNotNullExpressionValue(headerValue, "substring(...)");
            String value = StringsKt.trim(headerValue).toString();
            // Every char of the trimmed value must be printable ASCII 0x20..0x7e. Tabs, other
            // control chars and non-ASCII chars make the request invalid.
            for (int i = 0; i < value.length(); i++) {
                char it = value.charAt(i);
                if (' ' > it || it >= '\u007f') {
                    return null;
                }
            }
            // Header names match case-insensitively. A second Origin or Host header rejects the
            // request rather than letting one value win.
            if (headerName.equalsIgnoreCase("Origin")) {
                if (origin != null) {
                    return null;
                }
                origin = value;
            }
            if (headerName.equalsIgnoreCase("Host")) {
                if (str != null) {
                    return null;
                }
                str = value;
            }
        }
        // A missing Host header becomes "" rather than null.
        return new HttpRequest((String) requestLineParts.get(0), (String) requestLineParts.get(1), origin, str == null ? "" : str);
    }

    /**
     * Converts a packed text unit to pixels, with f as the base size. For sp (4294967296L) it uses
     * callback2.toPx while the font scale is at most 1.05. Above that it scales f by the ratio of
     * j to f expressed in sp: j=14sp, f=28 and toSp(28)=20sp give 14/20*28 = 19.6. For em
     * (8589934592L) it returns value times f, so 1.5em at f=16 gives 24. Any other type yields
     * NaN.
     */
    public static final float toPx(long j, float f, Callback2 callback2) {
        long type = TextUnits.typeOf(j);
        if (TextUnitType.isSameType(type, 4294967296L)) {
            double fontScale = callback2.getFontScale();
            if (!(fontScale > 1.05d)) {
                return callback2.toPx(j);
            }
            long fontScaleAttr = callback2.toSp(f);
            return (TextUnits.value(j) / TextUnits.value(fontScaleAttr)) * f;
        } else if (TextUnitType.isSameType(type, 8589934592L)) {
            return TextUnits.value(j) * f;
        } else {
            return Float.NaN;
        }
    }

    /**
     * Throws SdkNotInitializedException while the shared SdkState.initialized flag is false.
     */
    public static final void checkSdkInitialized() {
        if (!SdkState.initialized.get()) {
            throw new SdkNotInitializedException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
    }

    /**
     * Binary search over anchors sorted by effective offset, where a negative stored offset counts
     * from the end (offset + stateLength). Returns the index of a match, or -(insertionPoint + 1)
     * when there is none. Example: effective offsets [2, 5, 9] searched for 6 end with lo=2 and
     * return -3.
     */
    public static final int binarySearchOffset(ArrayList anchors, int offset, int stateLength) {
        int lo = 0;
        int hi = anchors.size() - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct even if lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            int offsetAtMid = ((GroupAnchor) anchors.get(mid)).offset;
            int midAbs = offsetAtMid < 0 ? offsetAtMid + stateLength : offsetAtMid;
            int cmp = Intrinsics.compare(midAbs, offset);
            if (cmp < 0) {
                lo = mid + 1;
            } else if (cmp <= 0) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        return -(lo + 1);
    }

    public static final void setForegroundColor(Spannable target, long color, int start, int end) {
        // A color equal to 16 adds no span. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
        // inserted at either edge is not colored.
        if (color != 16) {
            target.setSpan(new ForegroundColorSpan(ColorUtils.toArgb(color)), start, end, 33);
        }
    }

    public static void setLightStatusBar(Window window, boolean light) {
        // Uses the API-specific helper on 35+ and on 30+. Below 30 it edits the decor view's
        // system UI visibility bits directly.
        if (Build.VERSION.SDK_INT >= 35) {
            StatusBarApi.setLightBarsApi35(window, light);
        } else if (Build.VERSION.SDK_INT >= 30) {
            StatusBarApi.setLightBarsApi30(window, light);
        } else {
            View window2 = window.getDecorView();
            int sdk = window2.getSystemUiVisibility();
            // light clears bits 1792 (-1793 is their complement mask) and dark sets them; all
            // other visibility bits are kept.
            window2.setSystemUiVisibility(light ? sdk & -1793 : sdk | 1792);
        }
    }

    /**
     * Sp sizes become an AbsoluteSizeSpan in rounded pixels, with dip=false because they are
     * already converted. Em sizes become a RelativeSizeSpan using the em value as the factor. Any
     * other unit adds nothing.
     */
    public static final void setFontSizeSpan(Spannable target, long sp, Callback2 callback2, int start, int end) {
        long type = TextUnits.typeOf(sp);
        if (TextUnitType.isSameType(type, 4294967296L)) {
            float px = callback2.toPx(sp);
            target.setSpan(new AbsoluteSizeSpan(AppUiHelpers.roundFloatToInt(px), false), start, end, 33);
        } else if (TextUnitType.isSameType(type, 8589934592L)) {
            target.setSpan(new RelativeSizeSpan(TextUnits.value(sp)), start, end, 33);
        }
    }

    /**
     * First test: the trimmed buffer, after dropping trailing closing quotes and brackets, ends in
     * '.', '!', '?' or '…', so "He said \"Stop.\"" counts. Otherwise, a next piece starting
     * uppercase still opens a new entry when the buffer has at most three non-empty words and no
     * comma. "Main Menu" then "Settings" splits, but "Press the big red" then "Button" has four
     * words and merges.
     */
    public static boolean isSentenceBoundary(String buffer, String next) {
        String trimmedEnd = StringUtils.trimTrailing(StringsKt.trim(buffer).toString(), '\"', '\'', '\u201d', '\u2019', '\u00bb', ')', ']');
        if (trimmedEnd.length() > 0 && StringUtils.containsCharIn(".!?\u2026", StringUtils.lastChar(trimmedEnd))) {
            return true;
        }
        // An empty next string gives null here, so it never starts a new entry under this second
        // rule.
        Character firstChar = StringUtils.firstCharOrNull(next);
        if (firstChar == null || !Character.isUpperCase(firstChar.charValue())) {
            return false;
        }
        // Split the buffer on runs of whitespace.
        Pattern pattern = Pattern.compile("\\s+");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(buffer);
        List words;
        if (!matcher.find()) {
            words = CollectionsKt.listOf(buffer.toString());
        } else {
            ArrayList pieces = new ArrayList(10);
            int lastEnd = 0;
            do {
                lastEnd = MatcherSplitter.addSegmentBefore(matcher, buffer, lastEnd, pieces);
            } while (matcher.find());
            MatcherSplitter.addTail(lastEnd, buffer, pieces);
            words = pieces;
        }
        Iterable wordIterable = (Iterable) words;
        int count = 0;
        if ((wordIterable instanceof Collection) && ((Collection) wordIterable).isEmpty()) {
            count = 0;
        } else {
            for (String word : (Iterable<String>) wordIterable) {
                // Empty pieces, such as the one before leading whitespace in the untrimmed buffer,
                // are not counted as words.
                if (word.length() > 0 && (count = count + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return count <= 3 && !StringUtils.containsText(buffer, ",");
    }

    public static final Rect toAndroidRect(TimeSpan timeSpan) {
        return new Rect(timeSpan.left, timeSpan.top, timeSpan.right, timeSpan.bottom);
    }

    /** Float rectangle to android.graphics.RectF (Compose's Rect.toAndroidRectF). */
    public static final RectF toAndroidRect(FloatRect rect) {
        return new RectF(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * The (int) casts truncate toward zero, so 1.9 becomes 1 and -1.9 becomes -1.
     */
    public static final Rect toIntRect(FloatRect listener2) {
        return new Rect((int) listener2.left, (int) listener2.top, (int) listener2.right, (int) listener2.bottom);
    }

    public static final RectF toAndroidRectF(FloatRect listener2) {
        return new RectF(listener2.left, listener2.top, listener2.right, listener2.bottom);
    }

    public static final FloatRect fromAndroidRectF(RectF rectF) {
        return new FloatRect(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    // Each record in the packed array takes 5 ints; slot 1 holds the payload in its low 26 bits and flags above.
    public static final boolean hasFlagBit26(int[] iArr, int offset) {
        return (iArr[(offset * 5) + 1] & 67108864) != 0;
    }

    public static final int getExtra(int[] iArr, int offset) {
        return iArr[(offset * 5) + 4];
    }

    public static final int getDepth(int[] iArr, int offset) {
        return iArr[(offset * 5) + 3];
    }

    public static final boolean hasFlagBit28(int[] iArr, int offset) {
        return (iArr[(offset * 5) + 1] & 268435456) != 0;
    }

    public static final boolean hasFlagBit29(int[] iArr, int offset) {
        return (iArr[(offset * 5) + 1] & 536870912) != 0;
    }

    public static final boolean hasFlagBit30(int[] iArr, int offset) {
        return (iArr[(offset * 5) + 1] & 1073741824) != 0;
    }

    /**
     * Turns binarySearchOffset's result into a plain index: the match index when found, otherwise
     * the insertion point that keeps the order. For example, -3 becomes 2.
     */
    public static final int findInsertIndex(ArrayList anchors, int offset, int stateLength) {
        int i = binarySearchOffset(anchors, offset, stateLength);
        return i >= 0 ? i : -(i + 1);
    }

    public static final int getPayload(int[] iArr, int offset) {
        // 67108863 is 2^26-1, which masks off the flag bits above the payload.
        return iArr[(offset * 5) + 1] & 67108863;
    }

    public static final int getStart(int[] iArr, int offset) {
        return iArr[(offset * 5) + 2];
    }

    public static final int getEnd(int[] iArr, int offset) {
        // classifyCode(slot1 >> 28) counts the set flag bits among 28–30 when bit 31 is clear; a
        // negative shift result maps to 3. Example: bits 28 and 30 set give 5, so the result is
        // the extra slot plus 2.
        return iArr[(offset * 5) + 4] + classifyCode(iArr[(offset * 5) + 1] >> 28);
    }

    public static final void setDepth(int index, int depth, int[] iArr) {
        Utilities.check(depth >= 0);
        iArr[(index * 5) + 3] = depth;
    }

    public static final void setPayload(int index, int payload, int[] iArr) {
        boolean z = true;
        // The payload must lie in [0, 67108863), so the all-ones 26-bit value is excluded.
        if (payload < 0 || payload >= 67108863) {
            z = false;
        }
        Utilities.check(z);
        int slot = (index * 5) + 1;
        // Clearing the low 26 bits with -67108864 before the OR keeps the flag bits and drops old
        // payload bits that would otherwise mix with the new ones.
        iArr[slot] = iArr[slot] & -67108864;
        iArr[slot] = iArr[slot] | payload;
    }

    /**
     * The origin check comes first. A present Origin that is not an app origin must be a plain
     * http root whose host equals the Host header's host case-insensitively and whose port
     * matches, with a missing port counting as 80. Any mismatch gives 403. The paths /hello, /obs
     * and /pair then get 200 with false and no key. Every other path needs query parameter k equal
     * to expectedKey, else 401.
     */
    public static AuthResponse authorize(HttpRequest req, String expectedKey, boolean allowAnonymousAppRequests) throws UnsupportedEncodingException {
        Intrinsics.checkNotNullParameter(expectedKey, "key");
        String origin = req.origin;
        if (origin != null && !isAppUri(origin)) {
            URI originUri = null;
            try {
                originUri = new URI(origin);
            } catch (Exception unused) {
            }
            if (originUri == null) {
                return new AuthResponse(403, false);
            }
            URI hostUri = null;
            try {
                hostUri = new URI("http://" + req.host);
            } catch (Exception unused2) {
            }
            if (hostUri == null || !isPlainHttpRoot(originUri) || !isPlainHttpRoot(hostUri) || !StringsKt.equals(originUri.getHost(), hostUri.getHost(), true)) {
                return new AuthResponse(403, false);
            }
            int originPort = originUri.getPort() == -1 ? 80 : originUri.getPort();
            int hostPort = hostUri.getPort() == -1 ? 80 : hostUri.getPort();
            if (originPort != hostPort) {
                return new AuthResponse(403, false);
            }
        }
        if (!Intrinsics.areEqual(req.getPath(), "/hello") && !Intrinsics.areEqual(req.getPath(), "/obs") && !Intrinsics.areEqual(req.getPath(), "/pair")) {
            String givenKey = req.getQueryParameter("k");
            // The keyless grant (200 with true) applies only when all of these hold: it is
            // allowed, the path is not /view, the request is not /events with viewer=second, and
            // the origin is absent or an app origin. A keyless request from an accepted http
            // origin falls through to 401.
            if (givenKey == null && allowAnonymousAppRequests && !Intrinsics.areEqual(req.getPath(), "/view") && (!Intrinsics.areEqual(req.getPath(), "/events") || !Intrinsics.areEqual(req.getQueryParameter("viewer"), "second"))) {
                if (origin != null) {
                    if (isAppUri(origin)) return new AuthResponse(200, true);
                } else {
                    return new AuthResponse(200, true);
                }
            }
            if (givenKey != null) {
                Charset utf8 = Charsets.UTF_8;
                byte[] encode = expectedKey.getBytes(utf8);
                Intrinsics.checkNotNullExpressionValue(encode, "getBytes(...)");
                byte[] encode2 = givenKey.getBytes(utf8);
                Intrinsics.checkNotNullExpressionValue(encode2, "getBytes(...)");
                // MessageDigest.isEqual compares the UTF-8 bytes in time that does not depend on
                // where they first differ.
                if (!MessageDigest.isEqual(encode, encode2)) {
                    return new AuthResponse(401, false);
                }
            } else {
                return new AuthResponse(401, false);
            }
        }
        return new AuthResponse(200, false);
    }

    /** A packed text unit: the unit bits (upper half) with value's float bits in the lower half. */
    public static final long packFloatBits(float value, long unitBits) {
        return unitBits | (((long) Float.floatToRawIntBits(value)) & 0xFFFFFFFFL);
    }

    /**
     * Throws when the type byte read by isUnspecified is zero.
     */
    public static final void requireSpecified(long j) {
        if (isUnspecified(j)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /**
     * For inputs 0..7 the result is the count of set bits, so 6 (binary 110) gives 2. 7 and every
     * other value, negatives included, return 3.
     */
    public static final int classifyCode(int codepoint) {
        switch (codepoint) {
            case 0:
                return 0;
            case 1:
            case 2:
            case 4:
                return 1;
            case 3:
            case 5:
            case 6:
                return 2;
            default:
                return 3;
        }
    }

    /**
     * Fails unless access_token is non-empty; optString returns "" for a missing key. When
     * refresh_token is missing or empty, it reuses the previous token's non-empty refresh token.
     * It adds expires_on as an ISO-8601 instant: now in milliseconds plus expires_in seconds times
     * 1000. Example: expires_in 3600 adds 3,600,000 ms, and a missing expires_in counts as 0, so
     * the token expires at now.
     */
    public static MicrosoftToken parseTokenResponse(JSONObject response, long now, MicrosoftToken previous) throws CodedException2, JSONException {
        String str = response.optString("access_token");
        Intrinsics.checkNotNull(str);
        if (str.length() == 0) {
            throw new CodedException2(AuthFailureReason.SERVICE, "لا يوجد access_token في رد رمز Microsoft", null);
        }
        // The puts below go to this copy, so the caller's response object is left unchanged.
        JSONObject json = new JSONObject(response.toString());
        String optString = json.optString("refresh_token");
        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
        String str2 = null;
        if (optString.length() == 0 && previous != null) {
            String refreshToken = previous.getRefreshToken();
            if (refreshToken.length() > 0) {
                str2 = refreshToken;
            }
            if (str2 != null) {
                json.put("refresh_token", str2);
            }
        }
        json.put("expires_on", Instant.ofEpochMilli((response.optLong("expires_in", 0) * 1000) + now).toString());
        return new MicrosoftToken(json);
    }

    /**
     * Looks up the key in the visitor's values map; a missing key gives null.
     */
    public static final Object getElement(AccessibilityVisitor accessibilityVisitor, AccessibilityKey accessibilityKey) {
        Object obj = accessibilityVisitor.values.get(accessibilityKey);
        return obj == null ? null : obj;
    }

    public static final long doubleToSp(double value) {
        // The double is narrowed to float before packing as sp, so extra precision is rounded
        // away.
        return packUnit((float) value, 4294967296L);
    }

    public static final long intToSp(int value) {
        return packUnit(value, 4294967296L);
    }

    /**
     * True for loopback addresses and for private, shared and link-local ranges. Bytes are widened
     * to unsigned ints first, so 0xC0 reads as 192, not -64. Four-byte addresses go straight to
     * isPrivateIpv4, and mapped IPv6 addresses reuse it on their last four bytes.
     */
    public static boolean isPrivateAddress(InetAddress address) {
        boolean z;
        Intrinsics.checkNotNullParameter(address, "address");
        byte[] rawAddress = address.getAddress();
        Intrinsics.checkNotNullExpressionValue(rawAddress, "getAddress(...)");
        ArrayList bytes = new ArrayList(rawAddress.length);
        for (byte b : rawAddress) {
            bytes.add(Integer.valueOf(b & 255));
        }
        if (address.isLoopbackAddress()) {
            return true;
        }
        if (bytes.size() != 16) {
            return isPrivateIpv4(bytes);
        }
        // An IPv4-mapped IPv6 address starts with ten zero bytes followed by 0xff 0xff.
        Iterable firstTen = (Iterable) CollectionsKt.take(bytes, 10);
        if (!(firstTen instanceof Collection) || !((Collection) firstTen).isEmpty()) {
            Iterator it = firstTen.iterator();
            while (true) {
                if (!it.hasNext()) {
                    z = true;
                    break;
                } else if (((Number) it.next()).intValue() != 0) {
                    z = false;
                    break;
                }
            }
        } else {
            z = true;
        }
        if (!z || ((Number) bytes.get(10)).intValue() != 255 || ((Number) bytes.get(11)).intValue() != 255) {
            // Other IPv6 addresses match fc00::/7 (first byte & 0xfe == 0xfc) or fe80::/10 (0xfe,
            // then the top two bits of the next byte equal 10).
            if ((((Number) bytes.get(0)).intValue() & 254) == 252) return true;
            if (((Number) bytes.get(0)).intValue() == 254 && (((Number) bytes.get(1)).intValue() & 192) == 128) return true;
            return false;
        }
        return isPrivateIpv4(CollectionUtils.takeLast(4, bytes));
    }

    public static final boolean isUnspecified(long j) {
        // The mask covers bits 32–39, the unit-type byte. The float value in the low 32 bits is
        // ignored, so 0sp still counts as specified.
        return (0xff00000000L & j) == 0;
    }

    /**
     * Needs at least two letters in total, then at least one whitespace-separated word with two or
     * more letters. Example: "a b c" has three letters but no such word and returns false, while
     * "ok" returns true. Letters follow Character.isLetter, so non-Latin scripts count.
     */
    public static boolean hasMultiLetterWord(String value) {
        Intrinsics.checkNotNullParameter(value, "text");
        int letterCount = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLetter(value.charAt(i))) {
                letterCount++;
            }
        }
        if (letterCount < 2) {
            return false;
        }
        // Split the text on runs of whitespace.
        Pattern pattern = Pattern.compile("\\s+");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(value);
        List words;
        if (!matcher.find()) {
            words = CollectionsKt.listOf(value.toString());
        } else {
            ArrayList pieces = new ArrayList(10);
            int lastEnd = 0;
            do {
                lastEnd = MatcherSplitter.addSegmentBefore(matcher, value, lastEnd, pieces);
            } while (matcher.find());
            MatcherSplitter.addTail(lastEnd, value, pieces);
            words = pieces;
        }
        Iterable wordIterable = (Iterable) words;
        if ((wordIterable instanceof Collection) && ((Collection) wordIterable).isEmpty()) return false;
        Iterator it = wordIterable.iterator();
        while (true) {
            if (!it.hasNext()) return false;
            String it2 = (String) it.next();
            int letterCount2 = 0;
            for (int i2 = 0; i2 < it2.length(); i2++) {
                if (Character.isLetter(it2.charAt(i2))) {
                    letterCount2++;
                }
            }
            if (letterCount2 >= 2) return true;
        }
    }

    public static boolean isPrivateIpv4(List list) {
        if (((Number) list.get(0)).intValue() == 127 || ((Number) list.get(0)).intValue() == 10) return true;
        if (((Number) list.get(0)).intValue() == 172 && 16 <= ((Number) list.get(1)).intValue() && ((Number) list.get(1)).intValue() < 32) return true;
        if (((Number) list.get(0)).intValue() == 192 && ((Number) list.get(1)).intValue() == 168) return true;
        if (((Number) list.get(0)).intValue() != 169 || ((Number) list.get(1)).intValue() != 254) return ((Number) list.get(0)).intValue() == 100 && 64 <= ((Number) list.get(1)).intValue() && ((Number) list.get(1)).intValue() < 128;
        return true;
    }

    /**
     * Only shrinks. NaN or a scale of 1 or more returns j unchanged; otherwise the value is
     * multiplied and the unit kept, so 20sp at 0.5 gives 10sp.
     */
    public static final long scaleByFraction(float scale, long j) {
        if (Float.isNaN(scale) || scale >= 1) {
            return j;
        }
        return TextUnits.pack(TextUnits.value(j) * scale, j);
    }

    /** The start route under the name the screen code calls. */
    public static String startRoute() {
        return getStartRoute();
    }

    /**
     * Returns the first unmet onboarding step, checked in a fixed order. "welcome" comes first
     * until welcomeSeen is set. When isXboxPlatform() holds, login comes next, then console
     * selection; otherwise account, then a paired console. setupSkipped bypasses only those steps.
     * "target" still shows until onboarded is set, and only after that does "main" come back.
     */
    public static String getStartRoute() {
        AppState appState = AppState.instance;
        SettingsStore contextVar = AppState.getSettings();
        SharedPreferences prefs = (SharedPreferences) contextVar.prefs;
        if (!prefs.getBoolean("welcomeSeen", false)) {
            return "welcome";
        }
        if (contextVar.isXboxPlatform() && !AppState.getHealth().isLoggedIn() && !prefs.getBoolean("setupSkipped", false)) {
            return "xboxlogin";
        }
        if (contextVar.isXboxPlatform() && contextVar.getConsoleName() == null && !prefs.getBoolean("setupSkipped", false)) {
            return "xboxconsole";
        }
        if (contextVar.isXboxPlatform()) {
            if (!prefs.getBoolean("onboarded", false)) {
                return "target";
            }
        } else {
            if (contextVar.getAccountId() == null && !prefs.getBoolean("setupSkipped", false)) {
                return "psn";
            }
            if (contextVar.getConsoleWithVault() == null && !prefs.getBoolean("setupSkipped", false)) {
                return "pair";
            }
            if (!prefs.getBoolean("onboarded", false)) {
                return "target";
            }
        }
        return "main";
    }

    public static final void requireNonEmptyArg(String str, String parameterName) {
        // Unlike requireNonBlankArg, a null str fails the non-null parameter check instead of
        // giving the empty-argument message.
        Intrinsics.checkNotNullParameter(str, "arg");
        if (str.length() <= 0) {
            throw new IllegalArgumentException(CrossedStrings.concat("Argument '", parameterName, "' cannot be empty").toString());
        }
    }

    /** The Int.sp extension: value sp as a packed TextUnit. */
    public static final long sp(int value) {
        return TextUnits.pack((float) value, 4294967296L);
    }

    /** TextUnitKt.pack(value, type): a TextUnit of that type (4294967296L sp, 8589934592L em). */
    public static final long pack(float value, long type) {
        return TextUnits.pack(value, type);
    }
}
