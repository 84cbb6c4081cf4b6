/*
 * Keeps console pairing credentials for accounts in one JSON array string, keyed by the Base64
 * text of an 8-byte account id. parseAccounts turns the string into AccountEntry objects and skips
 * incomplete elements. findAccount filters those entries to one account and picks a console by
 * name, then by host, then by position. saveConsoleAccount drops the account's entry for the same
 * console, puts the new entry first and writes the whole array again. The caller holds the string;
 * the only state kept here is the two static Base64 codecs.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;

import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
public abstract class ConsoleAccountStore {
    /**
     * Shared standard Base64 codec pair, used both for account-id keys and for the registKey and
     * morning byte fields, so what saveConsoleAccount writes can be read back by parseAccounts.
     */
    public static final Base64.Encoder base64Encoder;
    public static final Base64.Decoder base64Decoder;

    /**
     * Returns null when the id is not 8 bytes long or when no entry has that id. For example, with
     * entries [A:{name "Den", host h1}, A:{name "Loft", host h2}], the arguments ("Loft", null)
     * give the second entry and (null, "h1") give the first. When a name and host are given and
     * neither matches, the first entry is returned.
     */
    public static PairingCredentials findAccount(final String storedAccounts, final byte[] accountId, final String consoleName, final String host) {
        // only 8-byte account ids are stored
        if (accountId.length != 8) {
            return null;
        }
        // Matching compares Base64 text, so the same 8 bytes always give the same key that
        // saveConsoleAccount stored.
        final String encodeToString = ConsoleAccountStore.base64Encoder.encodeToString(accountId);
        // An unparseable string gives an empty list here, so corrupt storage behaves like no saved
        // accounts and the method returns null.
        final Iterable iterable = parseAccounts(storedAccounts);
        final Collection c = new ArrayList();
        for (final Object next : iterable) {
            if (((AccountEntry)next).accountId.equals(encodeToString)) {
                c.add(next);
            }
        }
        final List list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(c, 10));
        for (final Object next : c) {
            list2.add(((AccountEntry)next).console);
        }
        if (list2.isEmpty()) {
            return null;
        }
        // The name must match exactly, including case; a null or blank name skips straight to the
        // host check.
        if (consoleName != null && !StringsKt.isBlank(consoleName)) {
            PairingCredentials pairingCredentials = null;
            for (final Object next2 : list2) {
                if (((PairingCredentials)next2).name.equals(consoleName)) {
                    pairingCredentials = (PairingCredentials)next2;
                    break;
                }
            }
            if (pairingCredentials != null) {
                return pairingCredentials;
            }
        }
        if (host != null && !StringsKt.isBlank(host)) {
            PairingCredentials pairingCredentials2 = null;
            for (final Object next3 : list2) {
                if (Objects.equals(((PairingCredentials)next3).host, host)) {
                    pairingCredentials2 = (PairingCredentials)next3;
                    break;
                }
            }
            if (pairingCredentials2 != null) {
                return pairingCredentials2;
            }
        }
        // The list cannot be empty here because of the check above. The first entry is the most
        // recently saved one when the string was written by saveConsoleAccount, since it prepends.
        return (PairingCredentials)CollectionsKt.first(list2);
    }

    /**
     * Returns the new JSON string to store. A wrong-length id leaves the stored text unchanged,
     * and null input becomes an empty string.
     */
    public static String saveConsoleAccount(final String storedAccounts, final byte[] accountId, final PairingCredentials console) {
        if (accountId.length != 8) {
            return storedAccounts == null ? "" : storedAccounts;
        }
        final String encodeToString = ConsoleAccountStore.base64Encoder.encodeToString(accountId);
        // If the stored text cannot be parsed, the list is empty and the result holds only the new
        // entry, so earlier entries are lost.
        final Iterable iterable = parseAccounts(storedAccounts);
        final Collection c = new ArrayList();
        for (final Object next : iterable) {
            final AccountEntry accountEntry = (AccountEntry)next;
            // drop the stored entry that describes the same console for this account
            boolean sameConsole = true;
            // Labeled block: a break keeps sameConsole true and marks the stored entry for
            // removal, while falling through clears it. When both names are non-blank only the
            // names are compared. For example, stored "Den"@h1 against new "Den"@h2 is replaced,
            // but "Den"@h1 against "Loft"@h1 is kept. When either name is blank, the hosts decide.
            sameConsoleCheck: {
                if (accountEntry.accountId.equals(encodeToString)) {
                    final PairingCredentials stored = accountEntry.console;
                    final String name = console.name;
                    if (!StringsKt.isBlank(stored.name) && !StringsKt.isBlank(name)) {
                        if (stored.name.equals(name)) {
                            break sameConsoleCheck;
                        }
                    }
                    else {
                        if (Objects.equals(stored.host, console.host)) {
                            break sameConsoleCheck;
                        }
                    }
                }
                sameConsole = false;
            }
            if (!sameConsole) {
                c.add(next);
            }
        }
        // The new entry goes ahead of all surviving entries, so stored order runs from newest to
        // oldest.
        final Iterable merged = CollectionsKt.plus((Collection)CollectionsKt.listOf(new AccountEntry(encodeToString, console)), (List)c);
        final JSONArray jsonArray = new JSONArray();
        try {
            for (final Object item : merged) {
                final AccountEntry accountEntry2 = (AccountEntry)item;
                final JSONObject put = new JSONObject().put("accountId", (Object)accountEntry2.accountId);
                final PairingCredentials credentials = accountEntry2.console;
                // These key names must match the ones parseAccounts reads; the byte arrays are
                // stored as Base64 text.
                jsonArray.put((Object)put.put("host", (Object)credentials.host).put("name", (Object)credentials.name).put("registKey", (Object)ConsoleAccountStore.base64Encoder.encodeToString(credentials.registKey)).put("morning", (Object)ConsoleAccountStore.base64Encoder.encodeToString(credentials.morning)));
            }
        }
        catch (JSONException ex) {
            // The helper throws the JSONException itself; the throw here only satisfies the
            // compiler.
            throw rethrowUnchecked(ex);
        }
        return jsonArray.toString();
    }

    /**
     * Returns an empty list for null, blank or unparseable input. Array elements that are not
     * objects, or that lack a non-empty accountId, host, registKey or morning, are skipped; name
     * may be empty.
     */
    public static List parseAccounts(final String storedAccounts) {
        if (storedAccounts != null && !StringsKt.isBlank(storedAccounts)) {
            try {
                final JSONArray jsonArray = new JSONArray(storedAccounts);
                final IntRange indexRange = RangesKt.until(0, jsonArray.length());
                final Collection c = new ArrayList();
                final Iterator iterator = indexRange.iterator();
                while (iterator.hasNext()) {
                    final int index = ((IntIterator)iterator).nextInt();
                    final JSONObject optJSONObject = jsonArray.optJSONObject(index);
                    AccountEntry accountEntry = null;
                    if (optJSONObject != null) {
                        final String optString = optJSONObject.optString("accountId", "");
                        final String optString2 = optJSONObject.optString("host", "");
                        final String optString3 = optJSONObject.optString("name", "");
                        final String optString4 = optJSONObject.optString("registKey", "");
                        final String optString5 = optJSONObject.optString("morning", "");
                        if (optString.length() != 0) {
                            if (optString2.length() != 0 && optString4.length() != 0 && optString5.length() != 0) {
                                // Invalid Base64 throws IllegalArgumentException, which the catch
                                // below handles by discarding the whole list, not just this
                                // element.
                                final byte[] decode = ConsoleAccountStore.base64Decoder.decode(optString4);
                                final byte[] decode2 = ConsoleAccountStore.base64Decoder.decode(optString5);
                                accountEntry = new AccountEntry(optString, new PairingCredentials(optString2, optString3, decode, decode2));
                            }
                        }
                    }
                    if (accountEntry != null) {
                        c.add(accountEntry);
                    }
                }
                return (List)c;
            }
            catch (Exception ex) {
                // malformed stored data is treated as no accounts
            }
        }
        // Kotlin's shared read-only empty list; unlike the ArrayList returned above, it does not
        // accept additions.
        return EmptyList.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        base64Encoder = Base64.getEncoder();
        base64Decoder = Base64.getDecoder();
    }
}
