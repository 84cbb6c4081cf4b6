/*
 * Static helpers shared by many call sites. They cover steps of data-class hashCode calculations
 * and string concatenations with ints, exceptions or ASN.1 identifiers. Others are BouncyCastle
 * helpers that register algorithm names on a provider or build DER sequences. The rest throw
 * Kotlin-style null-parameter exceptions, name layout states, format colors and hash a device id.
 * Each helper does one fixed step and returns what its caller needs for the next one, such as a
 * match end, a fresh vector or a fresh builder.
 */
package app.core;

import java.io.IOException;
import java.security.Key;
import java.util.ArrayList;
import java.util.regex.Matcher;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import app.core.ColorUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class StringHelpers {
    /**
     * One hashCode step: (hash of f + acc) * mul, where Float.hashCode is the float's bit pattern
     * read as an int.
     */
    public static int hashFloat(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    public static int combineInt(int i, int i2, int i3) {
        return hashInt(i, i2, i3);
    }

    /** (hash(i) + acc) * mul: one step of a data-class hashCode. */
    public static int mixInt(int i, int acc, int mul) {
        return hashInt(i, acc, mul);
    }

    public static int mixFloat(float f, int acc, int mul) {
        return hashFloat(f, acc, mul);
    }

    /**
     * Integer.hashCode returns i itself, so hashInt(3, 0, 31) is 93 and a following hashInt(4, 93,
     * 31) is 3007.
     */
    public static int hashInt(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    /** hashInt under the names other data classes' hashCode calls it by. */
    public static int hashStep(int i, int acc, int mul) {
        return hashInt(i, acc, mul);
    }

    public static int mixHash(int i, int acc, int mul) {
        return hashInt(i, acc, mul);
    }

    /** hashFloat under another name. */
    public static int combineHash(float f, int acc, int mul) {
        return hashFloat(f, acc, mul);
    }

    /**
     * Adds the text from i up to the match start and returns the match end, so a split loop
     * resumes after the separator; addSubstring then adds the tail. Example: "a,b" with i 0 and a
     * match of "," at 1 adds "a" and returns 2. The matcher must hold a match, or start() throws.
     */
    public static int appendMatchedPrefix(Matcher matcher, String str, int i, ArrayList arrayList) {
        String string = str.subSequence(i, matcher.start()).toString();
        int iEnd = matcher.end();
        arrayList.add(string);
        return iEnd;
    }

    public static String concatWithInt(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    /**
     * Returns the whole builder content, not just the exception text.
     */
    public static String appendException(Exception exc, StringBuilder sb) {
        sb.append(exc.toString());
        return sb.toString();
    }

    /**
     * The order is str, i, str2, i2: ("w=", 3, 4, ",h=") gives "w=3,h=4".
     */
    public static String concatWithInts(String str, int i, int i2, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        return sb.toString();
    }

    public static String concatNumbers(String str, int i, int i2, String str2, String str3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        sb.append(str3);
        return sb.toString();
    }

    public static String concatIOException(String str, IOException iOException) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(iOException);
        return sb.toString();
    }

    public static String concatStrings(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String concatFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    public static String concatOid(String str, ASN1ObjectIdentifier aSN1ObjectIdentifier) {
        return str + aSN1ObjectIdentifier;
    }

    public static String appendWithChar(StringBuilder sb, String str, char c) {
        return sb.append(str).append(c).toString();
    }

    public static String appendKeyClass(Key key, StringBuilder sb, String str) {
        return sb.append(key.getClass()).append(str).toString();
    }

    /**
     * Registers str2 as the value of property key str on the provider, then returns str3 followed
     * by the identifier's text.
     */
    public static String addAlgorithmAndAppendOid(ConfigurableProvider configurableProvider, String str, String str2, String str3, ASN1ObjectIdentifier aSN1ObjectIdentifier) {
        configurableProvider.addAlgorithm(str, str2);
        return str3 + aSN1ObjectIdentifier;
    }

    /**
     * Registers str + str2 under key str3 and returns a new builder seeded with str4 for the next
     * name.
     */
    public static StringBuilder addAlgorithmConcat(String str, String str2, String str3, String str4, ConfigurableProvider configurableProvider) {
        configurableProvider.addAlgorithm(str3, str + str2);
        return new StringBuilder(str4);
    }

    /**
     * Wraps the first vector in a DERSequence, adds that to the second vector, and returns a fresh
     * empty vector for the next group.
     */
    public static ASN1EncodableVector addSequenceToVector(ASN1EncodableVector aSN1EncodableVector, ASN1EncodableVector aSN1EncodableVector2) {
        aSN1EncodableVector2.add(new DERSequence(aSN1EncodableVector));
        return new ASN1EncodableVector();
    }

    /**
     * intern returns one shared instance for equal identifiers.
     */
    public static ASN1ObjectIdentifier oidOf(String str) {
        return new ASN1ObjectIdentifier(str).intern();
    }

    /**
     * The integer goes into the first vector; the returned sequence is built from the second one.
     */
    public static DERSequence addIntegerAndSequence(ASN1EncodableVector aSN1EncodableVector, ASN1Integer aSN1Integer, ASN1EncodableVector aSN1EncodableVector2) {
        aSN1EncodableVector.add(aSN1Integer);
        return new DERSequence(aSN1EncodableVector2);
    }

    public static DERSequence addOctetStringAndSequence(ASN1EncodableVector aSN1EncodableVector, DEROctetString dEROctetString, ASN1EncodableVector aSN1EncodableVector2) {
        aSN1EncodableVector.add(dEROctetString);
        return new DERSequence(aSN1EncodableVector2);
    }

    /**
     * Throws only when i is 0; any other value returns at once. The exception passes through
     * RuntimeHelpers.sanitizeStackTrace with the Intrinsics class name before it is thrown.
     */
    public static void throwNullParam(int i) {
        if (i == 0) {
            NullPointerException nullPointerException = new NullPointerException();
            RuntimeHelpers.sanitizeStackTrace(nullPointerException, Intrinsics.class.getName());
            throw nullPointerException;
        }
    }

    public static void checkFiveInts(int i, int i2, int i3, int i4, int i5) {
        ComposeHelpers.packShiftedInt(i);
        ComposeHelpers.packShiftedInt(i2);
        ComposeHelpers.packShiftedInt(i3);
        ComposeHelpers.packShiftedInt(i4);
        ComposeHelpers.packShiftedInt(i5);
    }

    /**
     * Triggers only on 0, like throwNullParam. The message names the first frame after the
     * Intrinsics frames, as "Parameter specified as non-null is null: method Cls.m, parameter p".
     */
    public static void throwParamNull(int i, String str) {
        if (i == 0) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String name = Intrinsics.class.getName();
            int i2 = 0;
            // skip to the first frame outside the checking class
            while (!stackTrace[i2].getClassName().equals(name)) {
                i2++;
            }
            while (stackTrace[i2].getClassName().equals(name)) {
                i2++;
            }
            StackTraceElement stackTraceElement = stackTrace[i2];
            String message = StringConcat.startBuilder("Parameter specified as non-null is null: method ",
                    stackTraceElement.getClassName(), ".", stackTraceElement.getMethodName(), ", parameter ")
                    .append(str).toString();
            NullPointerException nullPointerException = new NullPointerException(message);
            RuntimeHelpers.sanitizeStackTrace(nullPointerException, Intrinsics.class.getName());
            throw nullPointerException;
        }
    }

    public static void addSubstring(int i, String str, ArrayList arrayList) {
        arrayList.add(str.subSequence(i, str.length()).toString());
    }

    public static void appendLongAndString(long j, String str, StringBuilder sb) {
        sb.append((Object) ColorUtils.colorString(j));
        sb.append(str);
    }

    /**
     * Completes the builder with str and registers its full content under key str2.
     */
    public static void addAlgorithmFromBuilder(StringBuilder sb, String str, ConfigurableProvider configurableProvider, String str2) {
        sb.append(str);
        configurableProvider.addAlgorithm(str2, sb.toString());
    }

    /**
     * Values outside 1 to 5 give the four-letter text "null", not a null reference.
     */
    public static String layoutStateName(int i) {
        switch (i) {
            case 1:
                return "Measuring";
            case 2:
                return "LookaheadMeasuring";
            case 3:
                return "LayingOut";
            case 4:
                return "LookaheadLayingOut";
            case 5:
                return "Idle";
            default:
                return "null";
        }
    }

    /** Appends a packed color as Compose prints it (Color(r, g, b, a, sRGB IEC61966-2.1)), then the text. */
    public static void appendColor(long color, String text, StringBuilder sb) {
        // Channels are read at bit offsets 16, 8, 0 and then 24, so the offset-24 value prints
        // fourth.
        sb.append("Color(").append(ColorUtils.channel(color, 16)).append(", ").append(ColorUtils.channel(color, 8))
            .append(", ").append(ColorUtils.channel(color, 0)).append(", ").append(ColorUtils.channel(color, 24))
            .append(", sRGB IEC61966-2.1)");
        sb.append(text);
    }

    /** The device id as sent with usage events: its SHA-256 digest in lower-case hex, never the raw id. */
    public static String hashId(String id) {
        // String.valueOf turns a null id into the text "null", which is hashed like any other.
        // Each byte becomes two lower-case hex digits, high nibble first, and the & 15 masks drop
        // sign extension: byte -1 gives "ff" and byte 10 gives "0a". The result is 64 characters
        // long.
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(String.valueOf(id).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
