/*
 * One two-argument function class whose behavior is fixed by kind at construction, standing in for
 * many small lambdas. Its kinds cover boolean and token casts, folds over coroutine-context
 * elements, UTF-8 byte comparison of strings, loading and decrypting an SSH private key with JSch,
 * and state savers that flatten items or pass a map through. invoke casts both arguments to what
 * its kind expects, so a mismatched argument fails with ClassCastException. Any throwable leaves
 * through sneakyThrow unwrapped.
 */
package app.core;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.KeyPair;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import app.core.SaverScope;
import kotlin.jvm.functions.Function2;
import app.core.CoroutineContext;
import kotlin.collections.CollectionsKt;

public final class SwitchFunction implements Function2 {
    /**
     * Selects the case in invoke; kinds without a case of their own fall to the default cast to
     * Token.
     */
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
        this.captured = null;
    }

    /** A kind that keeps one captured value (kind 4: the locale a region list is resolved for). */
    public final Object captured;

    public SwitchFunction(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        try {
            switch (this.kind) {
                case 0:
                    return (Boolean) first;
                // Kinds 1 and 2 both add the element to the accumulated context, one step of a
                // context fold.
                case 1:
                    return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
                case 2:
                    return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
                // Compares the two strings by their UTF-8 bytes and returns what
                // CoreUtils.compareBytes gives; a null side fails checkNotNull first.
                case 3: {
                    String left = (String) first;
                    String right = (String) second;
                    Glossary glossary = Glossary.instance;
                    Intrinsics.checkNotNull(left);
                    Charset charset = Charsets.UTF_8;
                    byte[] leftBytes = left.getBytes(charset);
                    Intrinsics.checkNotNullExpressionValue(leftBytes, "getBytes(...)");
                    Intrinsics.checkNotNull(right);
                    byte[] rightBytes = right.getBytes(charset);
                    Intrinsics.checkNotNullExpressionValue(rightBytes, "getBytes(...)");
                    return CoreUtils.compareBytes(leftBytes, rightBytes);
                }
                case 4: {
                    Label label = (Label) first;
                    Label otherLabel = (Label) second;
                    Glossary glossary = Glossary.instance;
                    label.getClass();
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(StringUtils.lowerCase(locale, "ROOT", null, locale, "toLowerCase(...)").getBytes(Charsets.UTF_8), "getBytes(...)");
                    otherLabel.getClass();
                    throw null;
                }
                // Turns an SSH private key into the private-key bytes JSch writes for it after any
                // decryption. A key JSch cannot parse fails as KEY_SERVER_OFF with JSch's message
                // appended. A passphrase that fails both as given and upper-cased fails as
                // WRONG_PASSPHRASE.
                case 5: {
                    byte[] key = (byte[]) first;
                    String passphrase = (String) second;
                    Intrinsics.checkNotNullParameter(key, "key");
                    Intrinsics.checkNotNullParameter(passphrase, "passphrase");
                    KeyPair load;
                    try {
                        load = KeyPair.load(new JSch(), key, null);
                    } catch (JSchException e) {
                        throw new InstallException(PairingError.KEY_SERVER_OFF,
                                StringHelpers.concatStrings("تعذّرت قراءة المفتاح: ", e.getMessage()));
                    }
                    byte[] byteArray;
                    try {
                        // an encrypted key is also tried with the upper-cased passphrase
                        if (load.isEncrypted() && !load.decrypt(passphrase)) {
                            String upperCase = passphrase.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                            if (!load.decrypt(upperCase)) {
                                throw new InstallException(PairingError.WRONG_PASSPHRASE, null);
                            }
                        }
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        load.writePrivateKey(byteArrayOutputStream);
                        byteArray = byteArrayOutputStream.toByteArray();
                        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                    } finally {
                        // dispose runs on success and on every failure after loading, including
                        // WRONG_PASSPHRASE.
                        load.dispose();
                    }
                    return byteArray;
                }
                // Flattens each item into four consecutive values: name, identifier, contacts and
                // rowId. So n items save as 4n entries, and a restore must read them back in
                // groups of four in that order.
                case 6: {
                    SaverScope saverScope = (SaverScope) first;
                    List items = (List) second;
                    Intrinsics.checkNotNullParameter(saverScope, "$this$listSaver");
                    Intrinsics.checkNotNullParameter(items, "items");
                    Iterable iterable = (Iterable) items;
                    ArrayList saved = new ArrayList<>();
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        IdentifiedItem identifiedItem = (IdentifiedItem) it.next();
                        Object[] values = {identifiedItem.name, identifiedItem.identifier, identifiedItem.contacts, identifiedItem.rowId};
                        CollectionsKt.addAll(saved, (Iterable) CollectionsKt.listOf(values));
                    }
                    return saved;
                }
                // Map saver: checks the arguments and returns the map itself as the saved form.
                case 7: {
                    SaverScope saverScope = (SaverScope) first;
                    Map map = (Map) second;
                    Intrinsics.checkNotNullParameter(saverScope, "$this$mapSaver");
                    Intrinsics.checkNotNullParameter(map, "");
                    return map;
                }
                // Increments an Integer accumulator; a non-Integer first argument throws
                // ClassCastException.
                case 8:
                    return (Integer) first + 1;
                // Fold over context elements that reacts only to StateSource elements; others
                // return the accumulator unchanged. A non-Integer accumulator counts as 1, a 0 is
                // replaced by the element itself, and any other count grows by one. Example: 2
                // becomes 3, and an accumulator that is an element becomes 2.
                case 9: {
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    if (element instanceof StateSource) {
                        Integer count = first instanceof Integer ? (Integer) first : null;
                        int value = count != null ? count : 1;
                        if (value == 0) {
                            first = element;
                        } else {
                            first = value + 1;
                        }
                    }
                    return first;
                }
                // Keeps the first StateSource seen: once the accumulator is non-null it is
                // returned as is; otherwise the element is taken if it is a StateSource.
                case 10: {
                    StateSource stateSource = (StateSource) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    if (stateSource == null) {
                        if (element instanceof StateSource) {
                            stateSource = (StateSource) element;
                        } else {
                            stateSource = null;
                        }
                    }
                    return stateSource;
                }
                default:
                    return (Token) first;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
