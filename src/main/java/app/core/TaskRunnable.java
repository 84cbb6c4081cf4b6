/*
 * Bundles several zero-argument actions behind one Producer, chosen by kind and working on up to
 * three stored objects and a flag. Kind 0 copies an AndroidCandidate's host and reachability into
 * two values, and kind 1 builds and sends a translation request. Kind 2 routes the main activity
 * to its current screen. Any other kind adds a pack selection's items to a stored set, or removes
 * them, and saves the set. Every branch casts its objects to the types it needs, so each
 * constructor must supply matching types.
 */
package app.core;

import kotlin.text.StringsKt;

import android.content.SharedPreferences;

import com.taldelor.mobile.ui.MainActivity;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
public final class TaskRunnable implements Producer {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    /**
     * Always kind 1. It takes the translator, the texts, an optional context string, and whether x
     * tags are to be treated as markup.
     */
    public TaskRunnable(GlossaryTranslator first, List second, String third, boolean flag) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    public TaskRunnable(boolean flag, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Always kind 3, which the default branch handles. The SettingsStore is stored as third and
     * the set value as second, though they are passed in the other order.
     */
    public TaskRunnable(boolean flag, PackSelection first, SettingsStore third, MutableValue second) {
        this.kind = 3;
        this.flag = flag;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            Object obj = this.third;
            Object obj2 = this.second;
            boolean z = this.flag;
            Object obj3 = this.first;
            switch (this.kind) {
                case 0:
                    // With the flag set nothing changes. Otherwise the second value gets the host,
                    // and the third value gets the opposite of legacyAdbReachable.
                    if (!z) {
                        MutableValue mutableValue = (MutableValue) obj2;
                        AndroidCandidate androidCandidate = (AndroidCandidate) obj3;
                        mutableValue.setValue(androidCandidate.host);
                        ((MutableValue) obj).setValue(Boolean.valueOf(!androidCandidate.legacyAdbReachable));
                    }
                    return unit;
                case 1:
                    GlossaryTranslator glossaryTranslator = (GlossaryTranslator) obj3;
                    ComponentFactory componentFactory = glossaryTranslator.pageSource;
                    String str = glossaryTranslator.sourceKey;
                    Intrinsics.checkNotNullParameter(str, "key");
                    // A key that ends in :fx after trimming selects the free API host, and any
                    // other key selects the paid one. The header still uses the untrimmed key.
                    String concat = (StringUtils.endsWith(StringsKt.trim(str).toString(), ":fx") ? "https://api-free.deepl.com/v2/" : "https://api.deepl.com/v2/").concat("translate");
                    Pair2[] headerPairArr = new Pair2[2];
                    headerPairArr[0] = new Pair2("Authorization", "DeepL-Auth-Key ".concat(str));
                    headerPairArr[1] = new Pair2("Content-Type", "application/json");
                    Map mapOf = CloseableUtil.mapOf(headerPairArr);
                    List list = (List) obj2;
                    String str2 = glossaryTranslator.targetLanguage;
                    Intrinsics.checkNotNullParameter(str2, "target");
                    // Sends source_lang EN with the texts as a JSON array. target_lang is
                    // upper-cased with the root locale, so tr becomes TR.
                    JSONObject put = new JSONObject().put("text", new JSONArray((Collection) list)).put("source_lang", "EN");
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                    String upperCase = str2.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    JSONObject put2 = put.put("target_lang", upperCase);
                    String str3 = (String) obj;
                    // context is added only when the third value is a non-empty string.
                    if (str3 != null && str3.length() != 0) {
                        put2.put("context", str3);
                    }
                    // The match is on the target as given, so only lower-case tr asks for
                    // formality prefer_less.
                    if (str2.equals("tr")) {
                        put2.put("formality", "prefer_less");
                    }
                    put2.put("preserve_formatting", true);
                    // With the flag set, tag_handling xml is requested and x is listed in
                    // ignore_tags.
                    if (z) {
                        put2.put("tag_handling", "xml").put("ignore_tags", new JSONArray().put("x"));
                    }
                    String jSONObject = put2.toString();
                    Intrinsics.checkNotNullExpressionValue(jSONObject, "toString(...)");
                    // The request goes out as a POST with the JSON body and 4000 as the final
                    // argument of sendRequest. Its result is what invoke returns.
                    return componentFactory.sendRequest("POST", concat, mapOf, jSONObject, 4000);
                case 2:
                    if (z) {
                        String lowerCase = ((SettingsStore) obj3).getTarget().name().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    }
                    // Reading the static field makes sure MainActivity is initialised.
                    int i = MainActivity.classInit;
                    ((MainActivity) obj2).getClass();
                    // third is cast to NavRouter here.
                    MainActivity.routeToCurrentScreen((NavRouter) this.third);
                    return unit;
                default:
                    List list2 = ((PackSelection) obj3).items;
                    MutableValue mutableValue2 = (MutableValue) obj2;
                    // A true flag adds every item of the selection to the current set, and a false
                    // flag removes them. The updated set is then read back for saving.
                    mutableValue2.setValue(z ? UiUtilsKt.plusElements((Set) mutableValue2.getValue(), (Iterable) list2) : UiUtilsKt.minusElements((Set) mutableValue2.getValue(), (Iterable) CollectionsKt.toList((Iterable) list2)));
                    Set set = (Set) mutableValue2.getValue();
                    SettingsStore settingsStore = (SettingsStore) this.third;
                    Intrinsics.checkNotNullParameter(set, "value");
                    SharedPreferences.Editor edit = ((SharedPreferences) settingsStore.prefs).edit();
                    // The set is stored under disabledPacks. apply updates the in-memory
                    // preferences at once and writes to disk in the background.
                    edit.putStringSet("disabledPacks", set);
                    edit.apply();
                    return unit;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
