/*
 * Static helpers grouped around a few paths. Widget signing starts at readWidgetEntries, which
 * collects the archive's file entries other than directories and existing signatures.
 * signXmlDocument then digests each entry and the properties Object built by buildSignatureObject
 * and buildSignatureProperty, signs the resulting SignedInfo and returns the Signature document as
 * UTF-8 bytes, escaping text through escapeXml. classifyBlock screens a recognized text block
 * against its frame and returns a short reason string or null, drawing on countWords, isNearCenter
 * and hasPunctuationBreak. The remaining methods stand alone, and several public names only
 * delegate to an access$ twin.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

import kotlin.text.StringsKt;

import android.view.inputmethod.ExtractedText;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import o.RecognizedText;
public abstract class WidgetHelpers {
    /**
     * RoundRect.isSimple: all four corners have the same radius and each radius is circular (x equals y),
     * so the outline can be drawn without a path.
     */
    public static final boolean isSimpleRect(RoundedRectangle r) {
        // Equal packed long values mean equal x and y for every corner, so checking that x equals
        // y on the top-left alone makes all four corners circular.
        long radius = r.topLeftRadius;
        return RadiusPair.x(radius) == RadiusPair.y(radius) && radius == r.topRightRadius
                && radius == r.bottomRightRadius && radius == r.bottomLeftRadius;
    }

    /** The same as access$reconcileLayout, under the name other callers use. */
    public static final void reconcileLayout(UiComposer composer, Modifier modifier) {
        access$reconcileLayout(composer, modifier);
    }

    /**
     * Emits one layout node for the modifier inside its own group. The node is created from the
     * factory when inserting and reused otherwise, then the marker, keyed map and materialized
     * modifier are applied through rememberValue.
     */
    public static final void access$reconcileLayout(UiComposer composer, Modifier modifier) {
        Marker marker = Marker.INSTANCE;
        int i = composer.compositeKeyHash;
        Modifier resolve = ModifierMaterializer.materialize(composer, modifier);
        KeyedMap keyedMap = composer.getKeyedMap();
        ComposeNodeInfo.Companion.getClass();
        Function0 composeNodeFactory = ComposeUpdaters.nodeFactory;
        Object xboxSession = composer.session;
        composer.startGroup();
        if (composer.inserting) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        LoginUtils.rememberValue(marker, composer, ComposeUpdaters.setMarker);
        LoginUtils.rememberValue(keyedMap, composer, ComposeUpdaters.setKeyed);
        LoginUtils.rememberValue(resolve, composer, ComposeUpdaters.setModifier);
        ComposeBlock composeBlock = ComposeUpdaters.setBlock;
        // The composite key hash, read once on entry, is written only on insertion or when the
        // stored key differs from it, so an unchanged node skips that update.
        if (composer.inserting || !Intrinsics.areEqual(composer.getCurrentKey(), i)) {
            ComposeRestart.updateCompositeKeyHash(i, composer, i, composeBlock);
        }
        composer.endGroup(true);
    }

    /**
     * Returns a new array two slots longer, with obj and obj2 written at i and i + 1 and the
     * ArrayUtils calls filling the other slots from objArr. i may range from 0 to objArr.length,
     * because a larger i cannot fit both writes.
     */
    public static final Object[] access$insertPair(Object[] objArr, int i, Object obj, Object obj2) {
        Object[] objArr2 = new Object[objArr.length + 2];
        ArrayUtils.copyPrefix(objArr, 0, objArr2, i, 6);
        ArrayUtils.copyRange(objArr, i + 2, objArr2, i, objArr.length);
        objArr2[i] = obj;
        objArr2[i + 1] = obj2;
        return objArr2;
    }

    /**
     * Returns a copy two slots shorter, with the ArrayUtils calls dropping the pair at i. objArr
     * needs at least two elements, since a shorter array gives a negative size and
     * NegativeArraySizeException.
     */
    public static final Object[] access$removePair(int i, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 2];
        ArrayUtils.copyPrefix(objArr, 0, objArr2, i, 6);
        ArrayUtils.copyRange(objArr, i, objArr2, i + 2, objArr.length);
        return objArr2;
    }

    /**
     * Single-slot counterpart of access$removePair. An empty objArr gives a negative size and
     * throws NegativeArraySizeException.
     */
    public static final Object[] access$removeAt(int i, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 1];
        ArrayUtils.copyPrefix(objArr, 0, objArr2, i, 6);
        ArrayUtils.copyRange(objArr, i, objArr2, i + 1, objArr.length);
        return objArr2;
    }

    /**
     * The key comes first and the object second. A missing key or a JSON null returns null before
     * optString is read. Any other value is trimmed, so "  a b " gives "a b" and a blank value
     * gives null.
     */
    public static final String access$optNonEmptyString(String str, JSONObject jSONObject) {
        if (!jSONObject.isNull(str)) {
            String optString = jSONObject.optString(str);
            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
            String string = StringsKt.trim(optString).toString();
            if (string.length() != 0) {
                return string;
            }
        }
        return null;
    }

    /**
     * Reports the whole text as one snapshot: startOffset 0 and partialStartOffset -1 mark a full
     * rather than a partial update, and partialEndOffset spans the entire text.
     */
    public static final ExtractedText access$toExtractedText(Context2 value) {
        ExtractedText extractedText = new ExtractedText();
        String str = value.content.text;
        extractedText.text = str;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = str.length();
        extractedText.partialStartOffset = -1;
        long j = value.selection;
        extractedText.selectionStart = TextRange2.minOffset(j);
        extractedText.selectionEnd = TextRange2.maxOffset(j);
        // FLAG_SINGLE_LINE (1) is set only when the text holds no line feed; any line feed leaves
        // flags at 0.
        extractedText.flags = StringUtils.contains(value.content.text, '\n') ? 0 : 1;
        return extractedText;
    }

    /**
     * Output is valid in element text and in double-quoted attributes. & < and " become entities,
     * and tab, LF and CR become character references so attribute normalisation keeps them. > and
     * the apostrophe pass through, so results must not go into single-quoted attributes. For
     * example, a<b&"c" becomes a&lt;b&amp;&quot;c&quot;.
     */
    public static String access$escapeXml(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            sb.append(charAt != '\t' ? charAt != '\n' ? charAt != '\r' ? charAt != '\"' ? charAt != '&' ? charAt != '<' ? String.valueOf(charAt) : "&lt;" : "&amp;" : "&quot;" : "&#xD;" : "&#xA;" : "&#x9;");
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    /**
     * Ceils before converting, so 2.1f gives 3 and -2.5f gives -2. Math.round maps NaN to 0 and
     * clamps values beyond the int range.
     */
    public static final int access$ceilToInt(float f) {
        return Math.round((float) Math.ceil(f));
    }

    /**
     * Rejects a size or step of zero or below with IllegalArgumentException. The message depends
     * on whether the two values differ: (3, -1) gets the combined size-and-step text, while (0, 0)
     * reports only the size.
     */
    public static final void access$requireSizeAndStep(int i, int i2) {
        if (i <= 0 || i2 <= 0) {
            String concatNumbers = i != i2 ? StringHelpers.concatNumbers("Both size ", i, i2, " and step ", " must be greater than zero.") : StringHelpers.concatWithInt(i, "size ", " must be greater than zero.");
            throw new IllegalArgumentException(concatNumbers.toString());
        }
    }

    /**
     * Hashes bArr with the digest named by algorithm.digestAlgorithm and encodes the result as
     * standard Base64, with padding and no line breaks. An unknown algorithm name throws
     * NoSuchAlgorithmException.
     */
    public static String access$digestBase64(byte[] bArr, SignatureAlgorithm algorithm) throws NoSuchAlgorithmException {
        String encodeToString = Base64.getEncoder().encodeToString(MessageDigest.getInstance(algorithm.digestAlgorithm).digest(bArr));
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
        return encodeToString;
    }

    /** The text direction of the run at offset (SelectableInfo's anchor direction). */
    public static final ResolvedDirection selectWordAt(AnchorContext anchor, int offset) {
        return anchor.getBidiRunDirection(offset);
    }

    /**
     * Returns the word range around offset i when i shares its word boundary with a neighbour, and
     * a caret range otherwise. The neighbour checks skip i - 1 at offset 0 and i + 1 at the text
     * end. Because && binds tighter than ||, either side alone is enough. Empty text yields the
     * caret range.
     */
    public static final long access$selectWordAt(AnchorContext anchor, int i) {
        AnchorSource anchorSource = anchor.source;
        if (anchorSource.layout.text.length() != 0) {
            long wordBoundary = anchor.wordBoundary(i);
            if (i != 0 && wordBoundary == anchor.wordBoundary(i - 1) || i != anchorSource.layout.text.length() && wordBoundary == anchor.wordBoundary(i + 1)) {
                return anchor.wordRangeAt(i);
            }
        }
        return anchor.caretRangeAt(i);
    }

    /**
     * Takes the 5-bit field at shift i2: 320 >> 5 is 10, and 10 & 0x1f is 10. The mask keeps the
     * result in 0..31 even when a negative i shifts in sign bits.
     */
    public static final int access$extractFlagBits(int i, int i2) {
        return 0x1f & (i >> i2);
    }

    /**
     * Same 5-bit extraction as access$extractFlagBits; 0x3e0 at shift 5 gives 31.
     */
    public static final int access$extractCodeBits(int i, int i2) {
        return 0x1f & (i >> i2);
    }

    /**
     * True when the box's horizontal centre lies within 0.12 of 0.5. A box from 0.3 to 0.8 has
     * centre 0.55 and passes; one from 0.0 to 0.7 has centre 0.35 and fails.
     */
    public static boolean access$isNearCenter(TextBox box) {
        return Math.abs(((box.left + box.right) / 2) - 0.5d) <= 0.12d;
    }

    /**
     * Compares each corner's x and y radius as floats against the top-left x. A NaN radius never
     * compares equal, so a rectangle with one is never uniform.
     */
    public static final boolean access$hasUniformValues(RoundedRectangle rect) {
        float radius = CornerRadiusUtil.radiusX(rect.topLeftRadius);
        long j = rect.topLeftRadius;
        return radius == CornerRadiusUtil.radiusY(j) && CornerRadiusUtil.radiusX(j) == CornerRadiusUtil.radiusX(rect.topRightRadius) && CornerRadiusUtil.radiusX(j) == CornerRadiusUtil.radiusY(rect.topRightRadius) && CornerRadiusUtil.radiusX(j) == CornerRadiusUtil.radiusX(rect.bottomRightRadius) && CornerRadiusUtil.radiusX(j) == CornerRadiusUtil.radiusY(rect.bottomRightRadius) && CornerRadiusUtil.radiusX(j) == CornerRadiusUtil.radiusX(rect.bottomLeftRadius) && CornerRadiusUtil.radiusX(j) == CornerRadiusUtil.radiusY(rect.bottomLeftRadius);
    }

    /**
     * True when the trimmed text, after the listed closing quotes and brackets are stripped, ends
     * in . ! ? or the ellipsis. It is also true when the untrimmed text contains a comma, a
     * semicolon, or a straight or curly double quote anywhere. So 'Hello."' passes on the full
     * stop, and 'Hi"' fails the ending test but passes the scan, because the scan reads the
     * original text.
     */
    public static boolean access$hasPunctuationBreak(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        String stripTrailing = StringUtils.stripTrailing(StringsKt.trim(str).toString(), '\"', '\'', '\u201d', '\u2019', '\u00bb', ')', ']');
        if (stripTrailing.length() <= 0 || !StringUtils.contains(".!?\u2026", StringUtils.lastChar(stripTrailing))) {
            for (int i = 0; i < str.length(); i++) {
                if (StringUtils.contains(",;\"\u201c\u201d", str.charAt(i))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Builds the properties Object, Id prop, with profile, role and identifier properties whose
     * Target is the escaped "#" + str. The role is author only when str equals AuthorSignature and
     * distributor otherwise. signXmlDocument digests the namespaced form and embeds the plain form
     * inside a Signature that declares the same namespace, so both denote the same element.
     */
    public static String access$buildSignatureObject(String str, boolean withNamespace) {
        String str2 = str.equals("AuthorSignature") ? "author" : "distributor";
        String target = access$escapeXml("#".concat(str));
        return (withNamespace ? "<Object xmlns=\"http://www.w3.org/2000/09/xmldsig#\" Id=\"prop\">" : "<Object Id=\"prop\">")
                + "<SignatureProperties xmlns:dsp=\"http://www.w3.org/2009/xmldsig-properties\">"
                + access$buildSignatureProperty(target, "profile", "Profile", "http://www.w3.org/ns/widgets-digsig#profile")
                + access$buildSignatureProperty(target, "role", "Role", "http://www.w3.org/ns/widgets-digsig#role-".concat(str2))
                + access$buildSignatureProperty(target, "identifier", "Identifier", null) + "</SignatureProperties></Object>";
    }

    /**
     * Writes one SignatureProperty element holding an empty dsp element named str3. Only str4 is
     * escaped here, and a null str4 leaves out the URI attribute, so callers pass an already
     * escaped target.
     */
    public static final String access$buildSignatureProperty(String str, String str2, String str3, String str4) {
        String concat3;
        StringBuilder startElement = StringConcat.startBuilder("<SignatureProperty Id=\"", str2, "\" Target=\"", str, "\"><dsp:");
        startElement.append(str3);
        if (str4 == null || (concat3 = CrossedStrings.concat3(" URI=\"", access$escapeXml(str4), "\"")) == null) {
            concat3 = "";
        }
        startElement.append(concat3);
        startElement.append("></dsp:");
        startElement.append(str3);
        startElement.append("></SignatureProperty>");
        return startElement.toString();
    }

    /**
     * Reads each archive entry in stream order and keeps its name and full bytes; that order
     * becomes the Reference order in signXmlDocument. The stream is closed on both the normal and
     * the failing path, and a failure rethrows the original exception after closing.
     */
    public static ArrayList access$readWidgetEntries(byte[] bArr) throws IOException {
        Intrinsics.checkNotNullParameter(bArr, "wgt");
        ArrayList arrayList = new ArrayList();
        ZipInputStream zipInputStream = new ZipInputStream(new ByteArrayInputStream(bArr));
        try {
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    break;
                }
                String name = nextEntry.getName();
                Intrinsics.checkNotNull(name);
                String lowerCase = name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // directories and existing signature files are not signed again
                if (!StringUtils.endsWith(name, "/") && !StringUtils.endsWith(lowerCase, "author-signature.xml") && !StringUtils.endsWith(lowerCase, "signature1.xml")) {
                    arrayList.add(new NamedBlob(name, CloseableUtil.readAllBytes(zipInputStream)));
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableUtil.closeFinally(zipInputStream, th);
            }
        }
        CloseableUtil.closeFinally(zipInputStream, null);
        return arrayList;
    }

    /** classifyBlock for a LineGroup: the same check run on its lines. */
    public static String classifyBlock(LineGroup block, TextBox frame, PathBuilder pathBuilder) {
        return access$classifyBlock(new RecognizedText(block.lines), frame, pathBuilder);
    }

    /**
     * Returns a reason string when a recognized block looks doubtful, or null when it passes or
     * cannot be judged. A block is let through early when it is empty, when its first line parses
     * as a speaker line, or when any line or the block itself lacks a box.
     */
    public static String access$classifyBlock(RecognizedText block, TextBox frame, PathBuilder pathBuilder) {
        Intrinsics.checkNotNullParameter(block, "block");
        ArrayList arrayList = block.lines;
        TextLine recognizedLine = (TextLine) CollectionsKt.firstOrNull(arrayList);
        if (recognizedLine == null) {
            return null;
        }
        Regex regex = SpeakerLineParser.speakerPattern;
        String str = recognizedLine.text;
        if (SpeakerLineParser.parse(str) != null) {
            return null;
        }
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (((TextLine) it.next()).box == null) {
                    return null;
                }
            }
        }
        TextBox bounds = block.getBounds();
        if (bounds == null) {
            return null;
        }
        TextBox mapTo = bounds.mapTo(frame);
        int access$countWords = access$countWords(block.getText());
        double centerY = (mapTo.top + mapTo.bottom) / 2.0d;
        boolean insideBand = false;
        if (pathBuilder != null) {
            ArrayList arrayList2 = pathBuilder.segments;
            if (arrayList2 == null || !arrayList2.isEmpty()) {
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    Sample sample = (Sample) it2.next();
                    double start = sample.start;
                    double margin = sample.margin * 1.5d;
                    // A segment's band widens by 1.5 times its margin on each side: start 0.80,
                    // extent 0.90 and margin 0.02 accept centres from 0.77 to 0.93.
                    if (centerY >= start - margin && centerY <= margin + sample.extent) {
                        insideBand = true;
                        break;
                    }
                }
            }
        }
        // A horizontally centred block low in the frame with at least two words is exempt from the
        // slant label and from the checks after the loop.
        boolean centeredLow = access$isNearCenter(mapTo) && centerY >= 0.78d && access$countWords >= 2;
        if (!arrayList.isEmpty()) {
            // a line counts as slanted when it is much taller than its words or its word centres drift steadily one way
            lines:
            for (Object item : arrayList) {
                TextLine recognizedLine2 = (TextLine) item;
                Intrinsics.checkNotNullParameter(recognizedLine2, "line");
                List list = recognizedLine2.words;
                if (list != null) {
                    TextBox textBox = recognizedLine2.box;
                    // A line with fewer than three words, or with no word list or box, is never
                    // judged slanted.
                    if (textBox != null && list.size() >= 3) {
                        Iterable iterable = (Iterable) list;
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Iterator it4 = iterable.iterator();
                        while (it4.hasNext()) {
                            TextBox textBox2 = ((PositionedText) it4.next()).box;
                            arrayList3.add(Double.valueOf(textBox2.bottom - textBox2.top));
                        }
                        List sortedCopy = CollectionsKt.sorted(arrayList3);
                        // Takes the upper median word height, so heights 4, 6, 8 and 10 give 8. A
                        // median of zero or below skips the line.
                        double doubleValue = ((Number) sortedCopy.get(sortedCopy.size() / 2)).doubleValue();
                        if (!(doubleValue <= 0.0d)) {
                            // A line box taller than 1.8 median heights counts as slanted at once,
                            // without the drift test; with median 10, a height of 19 qualifies.
                            if (!(textBox.bottom - textBox.top > 1.8d * doubleValue)) {
                                Iterable sorted = (Iterable) CollectionsKt.sortedWith(iterable, new SortKeyComparator(2));
                                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                                Iterator it5 = sorted.iterator();
                                while (it5.hasNext()) {
                                    TextBox textBox3 = ((PositionedText) it5.next()).box;
                                    arrayList4.add(Double.valueOf((textBox3.top + textBox3.bottom) / 2.0d));
                                }
                                // Drift is the last word centre minus the first. A drift within
                                // 0.6 times the median leaves the line as level.
                                double doubleValue2 = ((Number) CollectionsKt.last(arrayList4)).doubleValue() - ((Number) CollectionsKt.first(arrayList4)).doubleValue();
                                if (Math.abs(doubleValue2) <= 0.6d * doubleValue) {
                                    continue;
                                }
                                double direction = doubleValue2 > 0.0d ? 1.0d : -1.0d;
                                Iterable zipped = (Iterable) CollectionUtils.zipWithNext(arrayList4);
                                if (!(zipped instanceof Collection) || !((Collection) zipped).isEmpty()) {
                                    for (Object element : zipped) {
                                        Pair2 pair2 = (Pair2) element;
                                        double previous = ((Number) pair2.first).doubleValue();
                                        // Every step between neighbouring centres must follow the
                                        // drift direction, or go back by no more than 0.15 median
                                        // heights. With median 10, centres 100, 103, 102.5 and 108
                                        // drift 8, which is above 6; the -0.5 step stays within
                                        // 1.5, so the line is slanted.
                                        if (!((((Number) pair2.second).doubleValue() - previous) * direction >= (-0.15d) * doubleValue)) {
                                            continue lines;
                                        }
                                    }
                                }
                            }
                            // A slanted line returns the label unless the block is centred low; in
                            // that case the search stops and the later checks are skipped as well.
                            if (!centeredLow) {
                                return "eğik satır (tabela)";
                            }
                            break;
                        }
                    }
                }
            }
        }
        // Only blocks outside every band and not centred low get the confidence and short-line
        // checks; all others end with null.
        if (!insideBand && !centeredLow) {
            ArrayList arrayList5 = new ArrayList();
            Iterator it6 = arrayList.iterator();
            while (it6.hasNext()) {
                Float f = ((TextLine) it6.next()).confidence;
                Double valueOf = f != null ? Double.valueOf(f.floatValue()) : null;
                if (valueOf != null) {
                    arrayList5.add(valueOf);
                }
            }
            // Lines without a confidence are left out of the average, and when no line has one
            // this check is skipped. Confidences 0.2 and 0.3 in a block of five words or fewer
            // average 0.25, below 0.4, which gives the label with 0.25 formatted under
            // Locale.ROOT.
            if (!arrayList5.isEmpty() && CollectionsKt.averageOfDouble(arrayList5) < 0.4d && access$countWords <= 5) {
                return CrossedStrings.concat3("düşük tanıma güveni (", String.format(Locale.ROOT, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(CollectionsKt.averageOfDouble(arrayList5))}, 1)), ")");
            }
            // A lone line of at most three words, with no punctuation break in its text and a
            // centre strictly between 0.22 and 0.78, gets the short-line label.
            if (arrayList.size() == 1 && access$countWords <= 3 && !access$hasPunctuationBreak(str) && centerY > 0.22d && centerY < 0.78d) {
                return "karenin ortasında kısa satır";
            }
        }
        return null;
    }

    /**
     * Maps the two kinds to a mode. Kind 0 for i2 gives 1 and kind 2 gives 3. Kind 1 for i2 defers
     * to i, where 0 gives 1, 1 gives 2 and 2 gives 3. Any other kind throws
     * NoWhenBranchMatchedException, and i is classified only when i2 has kind 1.
     */
    public static final int access$resolveMode(int i, int i2) {
        int kindOf = StringUtils2.kindOf(i2);
        if (kindOf != 0) {
            if (kindOf != 1) {
                if (kindOf == 2) {
                    return 3;
                }
                throw new NoWhenBranchMatchedException();
            }
            int kindOf2 = StringUtils2.kindOf(i);
            if (kindOf2 != 0) {
                if (kindOf2 == 1) {
                    return 2;
                }
                if (kindOf2 != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                return 3;
            }
        }
        return 1;
    }

    /**
     * Builds the XML signature document for the given entries as UTF-8 bytes. It holds a
     * SignedInfo with one Reference per entry and a final Reference to the properties Object,
     * signed with the key in settings.prefs, followed by the certificates from settings.backing
     * and the Object itself. References follow the order of arrayList.
     */
    public static byte[] access$signXmlDocument(String str, ArrayList arrayList, SettingsStore settings, SignatureAlgorithm algorithm) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, CertificateEncodingException {
        byte[] objectBytes = access$buildSignatureObject(str, true).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(objectBytes, "getBytes(...)");
        String access$digestBase64 = access$digestBase64(objectBytes, algorithm);
        StringBuilder sb = new StringBuilder();
        // Every element is written as an explicit start and end tag with no whitespace, so the
        // signed bytes already have the shape that canonical XML produces. A self-closing tag here
        // would make them differ from what a verifier canonicalizes.
        sb.append("<SignedInfo>");
        sb.append("<CanonicalizationMethod Algorithm=\"http://www.w3.org/2001/10/xml-exc-c14n#\"></CanonicalizationMethod>");
        sb.append("<SignatureMethod Algorithm=\"" + algorithm.signatureUri + "\"></SignatureMethod>");
        Iterator entries = arrayList.iterator();
        while (entries.hasNext()) {
            NamedBlob namedBlob = (NamedBlob) entries.next();
            sb.append("<Reference URI=\"");
            sb.append(access$escapeXml(namedBlob.name));
            sb.append("\">");
            sb.append("<DigestMethod Algorithm=\"" + algorithm.digestUri + "\"></DigestMethod>");
            sb.append("<DigestValue>");
            sb.append(access$digestBase64(namedBlob.data, algorithm));
            sb.append("</DigestValue></Reference>");
        }
        sb.append("<Reference URI=\"#prop\"><Transforms><Transform Algorithm=\"http://www.w3.org/2006/12/xml-c14n11\"></Transform></Transforms>");
        sb.append("<DigestMethod Algorithm=\"" + algorithm.digestUri + "\"></DigestMethod><DigestValue>");
        sb.append(access$digestBase64);
        sb.append("</DigestValue></Reference></SignedInfo>");
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        // An unknown algorithm name, or a key that does not fit it, throws here before any output
        // is built; settings.prefs must hold a PrivateKey or the cast fails.
        Signature signature = Signature.getInstance(algorithm.signatureAlgorithm);
        signature.initSign((PrivateKey) settings.prefs);
        // the signed form of SignedInfo carries the xmldsig namespace
        byte[] bytes = "<SignedInfo xmlns=\"http://www.w3.org/2000/09/xmldsig#\">".concat(StringUtils.removeFirst(sb2, "<SignedInfo>")).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        signature.update(bytes);
        byte[] sign = signature.sign();
        StringBuilder sb3 = new StringBuilder();
        sb3.append("<Signature xmlns=\"http://www.w3.org/2000/09/xmldsig#\" Id=\"");
        sb3.append(access$escapeXml(str));
        sb3.append("\">");
        sb3.append(sb2);
        sb3.append("<SignatureValue>");
        sb3.append(Base64.getEncoder().encodeToString(sign));
        sb3.append("</SignatureValue><KeyInfo><X509Data>");
        Iterator it = ((ArrayList) settings.backing).iterator();
        while (it.hasNext()) {
            X509Certificate x509Certificate = (X509Certificate) it.next();
            sb3.append("<X509Certificate>\n");
            String encodeToString = Base64.getEncoder().encodeToString(x509Certificate.getEncoded());
            Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
            // Each certificate's DER encoding becomes Base64 text, split by wrapLines at 76
            // characters and joined with newlines, with a newline after the opening tag and
            // another before the closing tag.
            sb3.append(CollectionUtils.joinToString(StringUtils.wrapLines(76, encodeToString), "\n", null, null, null, 62));
            sb3.append("\n</X509Certificate>");
        }
        sb3.append("</X509Data></KeyInfo>");
        sb3.append(access$buildSignatureObject(str, false));
        sb3.append("</Signature>");
        String sb4 = sb3.toString();
        Intrinsics.checkNotNullExpressionValue(sb4, "toString(...)");
        byte[] bytes2 = sb4.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
        return bytes2;
    }

    /**
     * Calls translate once per string in list order, into a list presized to the input. An
     * exception from the service stops the loop and discards the partial results.
     */
    public static ArrayList access$translateAll(TranslationService2 service, List<String> list) {
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(service.translate((String) it.next()));
        }
        return arrayList;
    }

    // counts whitespace-separated tokens that contain at least one letter
    public static int access$countWords(String str) {
        // Splits on runs of whitespace, and text without any whitespace is one token. Leading or
        // trailing whitespace yields empty tokens, which hold no letter and so do not count: "  12
        // ab c3 " gives 2.
        Pattern compile = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        int i = 0;
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = compile.matcher(str);
        List parts;
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(str.toString());
        } else {
            ArrayList arrayList = new ArrayList(10);
            int start = 0;
            do {
                start = StringHelpers.appendMatchedPrefix(matcher, str, start, arrayList);
            } while (matcher.find());
            StringHelpers.addSubstring(start, str, arrayList);
            parts = arrayList;
        }
        Iterable split = (Iterable) parts;
        if (!(split instanceof Collection) || !((Collection) split).isEmpty()) {
            Iterator it = split.iterator();
            while (it.hasNext()) {
                String str2 = (String) it.next();
                for (int j = 0; j < str2.length(); j++) {
                    // Character.isLetter sees a letter outside the Basic Multilingual Plane as two
                    // surrogates and rejects them, so a token made only of such letters is not
                    // counted.
                    if (Character.isLetter(str2.charAt(j))) {
                        if (++i < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                        // The break counts each token once, however many letters it holds.
                        break;
                    }
                }
            }
        }
        return i;
    }

    /** Translates each text of the list with the service, in order. */
    public static List translateAll(TranslationService2 service, List texts) {
        ArrayList result = new ArrayList(texts.size());
        for (Object text : texts) {
            result.add(service.translate((String) text));
        }
        return result;
    }
    /** readWidgetEntries without the checked exception: a broken archive fails with UncheckedIOException. */
    public static ArrayList readWidgetEntries(byte[] wgt) {
        try {
            return access$readWidgetEntries(wgt);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** stringResource(id) (Compose), as the screens call it here. */
    public static String stringResource(int id, UiComposer composer) {
        return StringResources.stringResource(id, composer);
    }

    /** stringResource(id, args) (Compose), as the screens call it here. */
    public static String stringResourceWithArgs(int id, Object[] args, UiComposer composer) {
        return StringResources.stringResourceWithArgs(id, args, composer);
    }

    /**
     * The public isNearCenter, countWords and hasPunctuationBreak only delegate to their access$
     * counterparts.
     */
    public static boolean isNearCenter(TextBox box) {
        return access$isNearCenter(box);
    }

    public static int countWords(String str) {
        return access$countWords(str);
    }

    public static boolean hasPunctuationBreak(String str) {
        return access$hasPunctuationBreak(str);
    }

    /** Spacer(modifier). */
    public static void spacer(UiComposer composer, Modifier modifier) {
        LayoutPrimitives.spacer(modifier, composer, 0);
    }
}
