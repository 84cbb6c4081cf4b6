/*
 * Recursive-descent JSON parser over text, reading from the cursor pos. readValue dispatches on
 * the next non-whitespace character and returns a String, Boolean, NullSentinel.VALUE, Double,
 * ArrayList of values, or NamedEntryList of Pair2 name/value pairs. Every syntax error calls fail,
 * which always throws SubtitleException with INVALID_JSON, so the throw null after each call is
 * never reached. readValue stops after one value and does not reject trailing text; a caller that
 * needs the whole input consumed must compare pos with the text length.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.text.CharsKt;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class JsonParser {
    /**
     * Index of the next unread char; every read method leaves it just past the last consumed char.
     */
    public int pos;
    public final String text;

    /**
     * Both two-argument constructors set the same fields and differ only in argument order.
     */
    public JsonParser(int i, String str) {
        this.pos = i;
        this.text = str;
    }

    public JsonParser(String str, int i) {
        this.text = str;
        this.pos = i;
    }

    /**
     * pos starts at 0 by Java's default for int fields.
     */
    public JsonParser(String str) {
        this.text = str;
    }

    /**
     * Skips only space, tab, newline and carriage return, the four JSON whitespace characters, and
     * stops at the end of the text without failing.
     */
    public void skipWhitespace() {
        while (this.pos < this.text.length()) {
            char charAt = this.text.charAt(this.pos);
            if (charAt != ' ' && charAt != '\t' && charAt != '\n' && charAt != '\r') {
                break;
            }
            this.pos++;
        }
    }

    /** Same as readValue. */
    public Object parseValue(int i) {
        return readValue(i);
    }

    /**
     * i is the nesting depth. Arrays and objects recurse with i + 1, and a depth above 512 fails,
     * so from a start of 0 the value at depth 513 fails instead of recursing further.
     */
    public Object readValue(int i) {
        if (i > 512) {
            fail();
            throw null;
        }
        skipWhitespace();
        // peek fails at the end of the text, so empty or whitespace-only input fails.
        char peek = peek();
        Object d;
        if (peek != '\"') {
            if (peek != '[') {
                if (peek != 'f') {
                    if (peek != 'n') {
                        if (peek != 't') {
                            if (peek != '{') {
                                // Any other first char is read as a number: an optional minus,
                                // then either a single 0 or a digit 1-9 followed by more digits.
                                // So "01" stops after the 0, leaving the 1 unread.
                                int i2 = this.pos;
                                if (i2 < this.text.length() && this.text.charAt(this.pos) == '-') {
                                    this.pos++;
                                }
                                if (this.pos >= this.text.length() || this.text.charAt(this.pos) != '0') {
                                    if (this.pos >= this.text.length()) {
                                        fail();
                                        throw null;
                                    }
                                    char charAt = this.text.charAt(this.pos);
                                    // ':' follows '9', so this accepts 1-9. A lone minus, or a
                                    // start such as 'x' or ']', fails.
                                    if ('1' > charAt || charAt >= ':') {
                                        fail();
                                        throw null;
                                    }
                                    while (this.pos < this.text.length() && isDigit(this.text.charAt(this.pos))) {
                                        this.pos++;
                                    }
                                } else {
                                    this.pos++;
                                }
                                if (this.pos < this.text.length() && this.text.charAt(this.pos) == '.') {
                                    this.pos++;
                                    // A fraction needs at least one digit, so "1." fails.
                                    if (this.pos >= this.text.length() || !isDigit(this.text.charAt(this.pos))) {
                                        fail();
                                        throw null;
                                    }
                                    while (this.pos < this.text.length() && isDigit(this.text.charAt(this.pos))) {
                                        this.pos++;
                                    }
                                }
                                if (this.pos < this.text.length() && (this.text.charAt(this.pos) == 'e' || this.text.charAt(this.pos) == 'E')) {
                                    this.pos++;
                                    if (this.pos < this.text.length() && (this.text.charAt(this.pos) == '+' || this.text.charAt(this.pos) == '-')) {
                                        this.pos++;
                                    }
                                    // The exponent allows an optional sign but needs a digit: 1e5
                                    // and 1E-2 pass, and 1e fails.
                                    if (this.pos >= this.text.length() || !isDigit(this.text.charAt(this.pos))) {
                                        fail();
                                        throw null;
                                    }
                                    while (this.pos < this.text.length() && isDigit(this.text.charAt(this.pos))) {
                                        this.pos++;
                                    }
                                }
                                // The slice starts at the sign, so -12.5e1 yields -125.0. Integers
                                // beyond double's 53-bit mantissa lose precision.
                                String substring = this.text.substring(i2, this.pos);
                                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                                d = Double.valueOf(Double.parseDouble(substring));
                            } else {
                                // Object branch: {} gives an empty list. Each member needs a
                                // quoted name, a colon, a value, then a comma or the closing
                                // brace. A trailing comma as in {"a":1,} fails, because the next
                                // member must start with a quote.
                                this.pos++;
                                ArrayList arrayList = new ArrayList();
                                skipWhitespace();
                                if (peek() != '}') {
                                    while (true) {
                                        skipWhitespace();
                                        if (peek() != '\"') {
                                            fail();
                                            throw null;
                                        }
                                        String readString = readString();
                                        skipWhitespace();
                                        expect(':');
                                        Object readValue = readValue(i + 1);
                                        // Pairs are appended in source order, so duplicate names
                                        // are kept, not merged.
                                        arrayList.add(new Pair2(readString, readValue));
                                        skipWhitespace();
                                        if (peek() != ',') {
                                            expect('}');
                                            break;
                                        } else {
                                            this.pos++;
                                        }
                                    }
                                } else {
                                    this.pos++;
                                }
                                d = new NamedEntryList(arrayList);
                            }
                        } else {
                            d = Boolean.TRUE;
                            // Matched case-sensitively at pos, so "True" or "tru" fails.
                            consumeLiteral(d, "true");
                        }
                    } else {
                        // JSON null becomes the NullSentinel.VALUE object, so a null entry is a
                        // non-null element of the result.
                        d = NullSentinel.VALUE;
                        consumeLiteral(d, "null");
                    }
                } else {
                    d = Boolean.FALSE;
                    consumeLiteral(d, "false");
                }
            } else {
                // Array branch: [] gives an empty list, and values are read at depth i + 1,
                // separated by commas. A trailing comma as in [1,] fails, because readValue then
                // meets ] and rejects it as a number.
                this.pos++;
                ArrayList arrayList2 = new ArrayList();
                skipWhitespace();
                if (peek() != ']') {
                    while (true) {
                        arrayList2.add(readValue(i + 1));
                        skipWhitespace();
                        if (peek() != ',') {
                            break;
                        }
                        this.pos++;
                    }
                    expect(']');
                } else {
                    this.pos++;
                }
                d = arrayList2;
            }
        } else {
            d = readString();
        }
        return d;
    }

    public String readString() {
        expect('\"');
        StringBuilder sb = new StringBuilder();
        while (true) {
            int i = this.pos;
            if (i < this.text.length()) {
                String str = this.text;
                int i2 = this.pos;
                this.pos = i2 + 1;
                char charAt = str.charAt(i2);
                if (charAt == '\"') {
                    String sb2 = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                    return sb2;
                } else if (charAt == '\\') {
                    if (this.pos < this.text.length()) {
                        String str2 = this.text;
                        int i3 = this.pos;
                        this.pos = i3 + 1;
                        char charAt2 = str2.charAt(i3);
                        if (charAt2 != '\"') {
                            if (charAt2 != '/') {
                                if (charAt2 != '\\') {
                                    if (charAt2 != 'b') {
                                        if (charAt2 != 'f') {
                                            if (charAt2 != 'n') {
                                                if (charAt2 != 'r') {
                                                    if (charAt2 != 't') {
                                                        if (charAt2 == 'u') {
                                                            int i4 = this.pos;
                                                            if (i4 + 4 <= this.text.length()) {
                                                                int i5 = this.pos;
                                                                String substring = this.text.substring(i5, i5 + 4);
                                                                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                                                                String str3 = substring;
                                                                int i6 = 0;
                                                                while (true) {
                                                                    if (i6 >= str3.length()) {
                                                                        break;
                                                                    } else if (('0' <= str3.charAt(i6) && str3.charAt(i6) < ':') || (('a' <= str3.charAt(i6) && str3.charAt(i6) < 'g') || ('A' <= str3.charAt(i6) && str3.charAt(i6) < 'G'))) {
                                                                        i6++;
                                                                    } else {
                                                                        fail();
                                                                        throw null;
                                                                    }
                                                                }
                                                                CharsKt.checkRadix(16);
                                                                sb.append((char) Integer.parseInt(substring, 16));
                                                                // pos moves past the four digits only after they are
                                                                // appended.
                                                                this.pos += 4;
                                                            } else {
                                                                fail();
                                                                throw null;
                                                            }
                                                        } else {
                                                            fail();
                                                            throw null;
                                                        }
                                                    } else {
                                                        sb.append('\t');
                                                    }
                                                } else {
                                                    sb.append('\r');
                                                }
                                            } else {
                                                sb.append('\n');
                                            }
                                        } else {
                                            sb.append('\f');
                                        }
                                    } else {
                                        sb.append('\b');
                                    }
                                } else {
                                    sb.append('\\');
                                }
                            } else {
                                sb.append('/');
                            }
                        } else {
                            sb.append('\"');
                        }
                    } else {
                        fail();
                        throw null;
                    }
                } else if (Intrinsics.compare((int) charAt, 32) < 0) {
                    fail();
                    throw null;
                } else {
                    sb.append(charAt);
                }
            } else {
                fail();
                throw null;
            }
        }
    }

    public static boolean isDigit(char c) {
        // ':' follows '9' in ASCII, so only 0-9 pass.
        return '0' <= c && c < ':';
    }

    public void consumeLiteral(Object obj, String str) {
        // Compares case-sensitively and does not look at what follows, so "nullx" consumes "null"
        // and leaves "x".
        if (StringsKt.startsWith(this.text, str, this.pos, false)) {
            this.pos += str.length();
        } else {
            fail();
            throw null;
        }
    }

    /**
     * Returns the current char without advancing, and fails at the end of the text.
     */
    public char peek() {
        if (this.pos < this.text.length()) {
            return this.text.charAt(this.pos);
        }
        fail();
        throw null;
    }

    public void expect(char c) {
        // Consumes exactly one char, failing at the end of the text or on any other char.
        if (this.pos >= this.text.length() || this.text.charAt(this.pos) != c) {
            fail();
            throw null;
        }
        this.pos++;
    }

    // Reads pos as an HTTP status code.
    public boolean isSuccessCode() {
        int i = this.pos;
        // 200 through 299 inclusive count as success: 204 gives true and 300 gives false.
        return 200 <= i && i < 300;
    }

    /**
     * Always throws; routing through sneakyThrow means no caller needs a throws clause for
     * SubtitleException.
     */
    public static void fail() {
        try {
            throw new SubtitleException(SubtitleError.INVALID_JSON);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
