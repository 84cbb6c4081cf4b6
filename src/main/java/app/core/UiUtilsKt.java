/*
 * Static helpers for the UI layer: composables that provide content locals or show a retry error
 * screen, pointer-gesture math, ordered set arithmetic, JSON parsing of a server offering, bounded
 * system-property reads and resource-string lookups. ProvideLocalContent and RetryErrorScreen each
 * open a restart group and compare inputs against the change mask. They skip the body when nothing
 * changed and hand the returned scope a restart block built from their arguments.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.targamgi.app.R;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
public abstract class UiUtilsKt {
    /**
     * The changed mask holds flags per parameter: color in bits 1–2, textStyle in 4–5 and content
     * in 7–8. Values 2, 16 and 128 mean unchanged, and 4, 32 and 256 mean changed. When the caller
     * leaves a slot at zero, the composer comparison fills it in.
     */
    public static final void ProvideLocalContent(long color, TextStyleSpec textStyle, Function2 content, UiComposer composer, int changed) {
        int i;
        composer.startRestartGroup(-716124955);
        if ((changed & 6) == 0) {
            i = (composer.changedLong(color) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(textStyle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changedInstance(content) ? 256 : 128;
        }
        // Masking with 147 keeps bit 0 plus the low flag of each slot. A result of 146 means every
        // parameter is unchanged and bit 0 is clear, and only then can the body be skipped.
        if ((i & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProvidableLocal textStyleLocal = TextComposable.textStyleLocal;
            // The given style is merged onto the one already in scope. Both the content colour and
            // the merged style are then provided to content.
            TextStyleSpec merged = ((TextStyleSpec) composer.consume(textStyleLocal)).merge(textStyle);
            ProvidedValue[] providers = {ColorLocals.contentColor.provides(new ColorDefaults(color)), textStyleLocal.provides(merged)};
            // Shifting right by 3 and masking with 112 moves content's flags from bits 7–8 into
            // bits 4–5 for the callee.
            ColorConstants.provideValues(providers, content, composer, (i >> 3) & 112 | 8);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProvideLocalContentBlock(color, textStyle, content, changed, 0);
        }
    }

    /**
     * Error screen with a retry action. It reads the context, a remembered update state and a
     * boolean resource, keeps two remembered states across recompositions, and launches an effect
     * with them. Everything is then passed to a themed provider along with two composable lambdas.
     */
    public static final void RetryErrorScreen(Clock onRetry, UiComposer composer, int changed) {
        int i;
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        composer.startRestartGroup(1098928560);
        if ((changed & 6) == 0) {
            i = (composer.changedInstance(onRetry) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // The body is skipped only when onRetry is known unchanged (bit 1 set, bit 0 clear) and
        // the composer allows skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            MutableValue updateState = PsnScreenHelpers.rememberValueState(AppUpdater.state, composer);
            boolean z = context.getResources().getBoolean(R.bool.ui_english);
            composer.startReplaceGroup(2045980840);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker4 empty = DispatcherHolder.pool;
            KeyStore2 policy = KeyStore2.STRUCTURAL_EQUALITY;
            // The empty marker means this slot holds nothing yet. The state is created once,
            // starting at true, and reused on every later recomposition.
            if (rememberedValue == empty) {
                rememberedValue = PsnScreenHelpers.createMutableState(Boolean.TRUE, policy);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableValue flagState = (MutableValue) rememberedValue;
            Object rememberedValue2 = ComposeGroups.nextRememberedValue(composer, false, 2045982518);
            // Second remembered slot, created once with a null initial value.
            if (rememberedValue2 == empty) {
                rememberedValue2 = PsnScreenHelpers.createMutableState(null, policy);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableValue valueState = (MutableValue) rememberedValue2;
            composer.endGroup(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(2045984978);
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedValue3 = composer.rememberedValue();
            // The effect block is rebuilt on first composition and whenever the context instance
            // changes.
            if (contextChanged || rememberedValue3 == empty) {
                rememberedValue3 = new LaunchedEffectBlock(context, flagState, valueState, null);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function2 effect = (Function2) rememberedValue3;
            composer.endGroup(false);
            Effects.launchedEffect(unit, composer, effect);
            ThemeComponentsKt.themedProvider(ConfigHolder.config, AppHelpers.rememberValue(487475600, new ComposableLambda(context, onRetry, updateState, 3), composer), false, AppHelpers.rememberValue(-1379233074, new ErrorContentLambda(z, updateState, flagState, valueState, 1), composer), composer, 3126, 4);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RetryErrorScreenBlock(changed, 7, onRetry);
        }
    }

    /**
     * Returns the negated atan2(x, y) in degrees, with the zero vector short-circuited to 0. For
     * example, (1, 0) gives atan2(1, 0) = π/2, so -90, and (0, 1) gives 0.
     */
    public static final float angleDegrees(long j) {
        if (PackedOffset.getX(j) == 0.0f && PackedOffset.getY(j) == 0.0f) {
            return 0.0f;
        }
        return -(float) Math.atan2(PackedOffset.getX(j), PackedOffset.getY(j)) * 180.0f / 3.1415927f;
    }

    /**
     * Averages the current positions (z true) or the previous positions (z false) of pointers that
     * are both pressed and valid. Returns UNSPECIFIED if none qualify. For example, (0, 0) and
     * (10, 4) sum to (10, 4), which divided by 2 gives (5, 2).
     */
    public static final long centroid(PointerSnapshot pointerSnapshot, boolean z) {
        List list = (List) pointerSnapshot.changes;
        int size = list.size();
        int count = 0;
        long j = 0;
        for (int index = 0; index < size; index++) {
            PointerSample pointerSample = (PointerSample) list.get(index);
            if (pointerSample.pressed && pointerSample.valid) {
                j = PackedOffset.plus(j, z ? pointerSample.position : pointerSample.previousPosition);
                count++;
            }
        }
        return count == 0 ? PackedOffset.UNSPECIFIED : PackedOffset.divide(count, j);
    }

    /**
     * Mean distance of the qualifying pointers from their centroid, or 0 when there are none. Both
     * loops use the same filter, so count is at least 1 at the division. For example, (0, 0) and
     * (10, 0) have centroid (5, 0) and distances 5 and 5, giving 5.
     */
    public static final float averageDistance(PointerSnapshot pointerSnapshot, boolean z) {
        long centroid = centroid(pointerSnapshot, z);
        if (PackedOffset.equalsPacked(centroid, PackedOffset.UNSPECIFIED)) {
            return 0.0f;
        }
        float f = 0.0f;
        int count = 0;
        List list = (List) pointerSnapshot.changes;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            PointerSample pointerSample = (PointerSample) list.get(index);
            if (pointerSample.pressed && pointerSample.valid) {
                f += PackedOffset.distance(PackedOffset.minus(z ? pointerSample.position : pointerSample.previousPosition, centroid));
                count++;
            }
        }
        return f / count;
    }

    public static final boolean equalInts(int i, int i2) {
        return i == i2;
    }

    /**
     * Builds a sequence that starts at the view, with each next element produced by ViewToOwner.
     * Each element is mapped through ViewToRegistry, nulls are dropped, and the first result or
     * null is returned.
     */
    public static final StateRegistryOwner findViewTreeOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return (StateRegistryOwner) SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(view, TypeConverter.ViewToOwner), TypeConverter.ViewToRegistry));
    }

    public static final Segment2 asSegment(Object next) {
        // next must not be the closed-state marker; anything else is cast to Segment2.
        if (next == ComposeHelpers.closedState) {
            throw new IllegalStateException("Does not contain segment");
        }
        return (Segment2) next;
    }

    public static final boolean isNullSentinel(Object obj) {
        return obj == ComposeHelpers.closedState;
    }

    /**
     * Returns a new set that keeps the receiver's order, and an empty elements argument yields the
     * receiver passed through toSet. A Set argument is filtered by membership, and any other
     * collection by removeAll on a copy. For example, {a, b, c} minus [b] gives {a, c}.
     */
    public static Set minusElements(Set set, Iterable elements) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Collection from = CollectionUtils.toCollection(elements);
        if (from.isEmpty()) {
            return CollectionsKt.toSet((Iterable) set);
        }
        if (from instanceof Set) {
            Iterable mutableCollection = (Iterable) set;
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            for (Object obj : mutableCollection) {
                if (!from.contains(obj)) {
                    linkedHashSet.add(obj);
                }
            }
            return linkedHashSet;
        }
        LinkedHashSet linkedHashSet2 = new LinkedHashSet((Collection) set);
        linkedHashSet2.removeAll(from);
        return linkedHashSet2;
    }

    public static final TimeSpan toTimeDuration(long j) {
        int i = MainThread.flags;
        return new TimeSpan(j);
    }

    /**
     * Picks the region flagged isDefault, or else the first region, and trims trailing slashes
     * from its baseUri. It also requires a non-empty gsToken. A missing base URI or token throws
     * CodedException2 with the SERVICE reason.
     */
    public static ServerConfig parseOffering(JSONObject jSONObject, long j) throws CodedException2 {
        JSONArray optJSONArray;
        JSONObject optJSONObject = jSONObject.optJSONObject("offeringSettings");
        if (optJSONObject != null) {
            optJSONArray = optJSONObject.optJSONArray("regions");
        } else {
            optJSONArray = null;
        }
        JSONObject region = null;
        if (optJSONArray != null) {
            int length = optJSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject candidate = optJSONArray.optJSONObject(i);
                if (candidate != null && candidate.optBoolean("isDefault")) {
                    region = candidate;
                    break;
                }
            }
        }
        if (region == null) {
            if (optJSONArray != null) {
                region = optJSONArray.optJSONObject(0);
            } else {
                region = null;
            }
        }
        String baseUriValue;
        if (region != null) {
            baseUriValue = region.optString("baseUri");
        } else {
            baseUriValue = null;
        }
        // A missing region or baseUri becomes an empty string, which then fails the length check.
        // A value like "a/b//" becomes "a/b".
        String baseUri = StringsKt.trimEnd(baseUriValue == null ? "" : baseUriValue, '/');
        AuthFailureReason reason = AuthFailureReason.SERVICE;
        if (baseUri.length() == 0) {
            throw new CodedException2(reason, "لم تصل منطقة البث المنزلي من Xbox", null);
        }
        String optString = jSONObject.optString("gsToken");
        Intrinsics.checkNotNull(optString);
        if (optString.length() == 0) {
            throw new CodedException2(reason, "لم يصل رمز البث المنزلي من Xbox", null);
        }
        // Expiry is j plus the duration in milliseconds. For example, 3600 seconds with j = 1000
        // gives 1000 + 3,600,000 = 3,601,000.
        long optLong = jSONObject.optLong("durationInSeconds", 0L);
        // Falls back to 30 minutes when no duration is given
        return new ServerConfig(1, baseUri, optString, j + (optLong > 0 ? optLong * 1000 : 1800000L));
    }

    /**
     * Union in a new LinkedHashSet: the receiver's elements come first in their order, then new
     * ones, with duplicates kept once. Capacity is sized for both sizes when elements is a
     * Collection, and otherwise guessed as twice the receiver's size.
     */
    public static LinkedHashSet plusElements(Set set, Iterable elements) {
        int size;
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        Integer knownSize;
        if (elements instanceof Collection) {
            knownSize = ((Collection) elements).size();
        } else {
            knownSize = null;
        }
        if (knownSize != null) {
            size = set.size() + knownSize.intValue();
        } else {
            size = set.size() * 2;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(CloseableUtil.mapCapacity(size));
        linkedHashSet.addAll((Collection) set);
        CollectionsKt.addAll(linkedHashSet, elements);
        return linkedHashSet;
    }

    public static LinkedHashSet plusElement(Set set, Object obj) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        // Same as plusElements for a single element, presized for size + 1.
        LinkedHashSet linkedHashSet = new LinkedHashSet(CloseableUtil.mapCapacity(set.size() + 1));
        linkedHashSet.addAll((Collection) set);
        linkedHashSet.add(obj);
        return linkedHashSet;
    }

    public static final OwnerState rememberSavedStateRegistryOwner(UiComposer composer) {
        composer.startReplaceGroup(-796080049);
        // An empty key array, the SAVER and the createOwner factory go to rememberSaveable. The
        // value store is then reassigned from the local every time this runs.
        OwnerState ownerState = (OwnerState) SaveableHelpers.rememberSaveable(new Object[0], OwnerState.SAVER, null, OwnerFactories.createOwner, composer, 3072, 4);
        ownerState.valueStore = (ValueStore) composer.consume(ValueStoreLocal.instance);
        composer.endGroup(false);
        return ownerState;
    }

    public static final void setViewTreeSavedStateRegistryOwner(View view, StateRegistryOwner savedStateRegistryOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Stored under its resource-id tag, replacing any earlier owner set on this view.
        view.setTag(R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner);
    }

    /**
     * Results depend on the count: none gives the shared empty set, and one gives an immutable
     * singleton. More give an insertion-ordered LinkedHashSet in which duplicates collapse, so (a,
     * b, a) yields {a, b}.
     */
    public static Set setOf(Object... objArr) {
        Set singleton;
        int length = objArr.length;
        if (length != 0) {
            if (length != 1) {
                LinkedHashSet linkedHashSet = new LinkedHashSet(CloseableUtil.mapCapacity(objArr.length));
                ArraysKt.toCollection(objArr, linkedHashSet);
                return linkedHashSet;
            }
            singleton = Collections.singleton(objArr[0]);
            Intrinsics.checkNotNullExpressionValue(singleton, "singleton(...)");
        } else {
            singleton = kotlin.collections.EmptySet.INSTANCE;
        }
        return singleton;
    }

    /**
     * Starts function2 with the receiver and scopedJob as its continuation, then completes the job
     * with the result. A thrown exception becomes a Failure2. A suspended start, or a job already
     * completing, returns COROUTINE_SUSPENDED. A failed completion rethrows its exception, and
     * otherwise the unwrapped state is returned.
     */
    public static final Object runScopedCoroutine(ScopedJob scopedJob, ScopedJob receiver, Function2 function2) {
        try {
            Object result;
            try {
                ColorConstants.checkFunctionArity(2, function2);
                result = function2.invoke(receiver, scopedJob);
            } catch (Throwable th) {
                result = new Failure2(th, false);
            }
            Object obj = SuspendState2.COROUTINE_SUSPENDED;
            if (result != obj) {
                Object state = scopedJob.makeCompletingOnce(result);
                if (state != CloseableUtil.COMPLETING_ALREADY) {
                    if (state instanceof Failure2) {
                        throw ((Failure2) state).exception;
                    }
                    obj = CloseableUtil.unwrap(state);
                }
            }
            return obj;
        } catch (Throwable thrown) {
            // Passes the original throwable on unchanged instead of wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public static final String stringResource(int i, UiComposer composer) {
        composer.consume(AndroidCompositionLocals_androidKt.a);
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getResources().getString(i);
    }

    public static final String stringResourceWithArgs(int i, Object[] objArr, UiComposer composer) {
        composer.consume(AndroidCompositionLocals_androidKt.a);
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getResources().getString(i, Arrays.copyOf(objArr, objArr.length));
    }

    /**
     * string, format, formatString and formattedStringResource only delegate to the two resource
     * lookups above.
     */
    public static final String string(int i, UiComposer composer) {
        return stringResource(i, composer);
    }

    public static final String format(int i, Object[] objArr, UiComposer composer) {
        return stringResourceWithArgs(i, objArr, composer);
    }

    public static final String formatString(int i, Object[] objArr, UiComposer composer) {
        return stringResourceWithArgs(i, objArr, composer);
    }

    public static final String formattedStringResource(int i, Object[] objArr, UiComposer composer) {
        return stringResourceWithArgs(i, objArr, composer);
    }

    /**
     * Reads a system property as a long. A SecurityException counts as absent, and absence returns
     * defaultValue without a range check. A non-number or a value outside minValue..maxValue
     * throws IllegalStateException. With range 1..100, "250" throws and "42" returns 42.
     */
    public static final long getLongProperty(long defaultValue, long minValue, long maxValue, String str) {
        int i = SystemProperties.initFlag;
        String str2 = null;
        try {
            str2 = System.getProperty(str);
        } catch (SecurityException unused) {
        }
        if (str2 != null) {
            Long longOrNull = StringsKt.toLongOrNull(str2);
            if (longOrNull != null) {
                long longValue = longOrNull.longValue();
                if (minValue > longValue || longValue > maxValue) {
                    throw new IllegalStateException(("System property '" + str + "' should be in range " + minValue + ".." + maxValue + ", but is '" + longValue + '\'').toString());
                }
                return longValue;
            }
            throw new IllegalStateException(("System property '" + str + "' has unrecognized value '" + str2 + '\'').toString());
        }
        return defaultValue;
    }

    /**
     * Bit 4 of mask forces the minimum to 1, and bit 8 lifts the maximum to Integer.MAX_VALUE. The
     * long result is narrowed to int, which stays in range because the bounds and the default are
     * ints.
     */
    public static int getIntProperty(String str, int defaultValue, int minValue, int maxValue, int mask) {
        int min;
        if ((mask & 4) != 0) {
            min = 1;
        } else {
            min = minValue;
        }
        if ((mask & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }
        return (int) getLongProperty(defaultValue, min, maxValue, str);
    }

    public static String overflowName(int i) {
        // Maps 1 to Clip, 2 to Ellipsis, 3 to Visible and anything else to Invalid.
        return equalInts(i, 1) ? "Clip" : equalInts(i, 2) ? "Ellipsis" : equalInts(i, 3) ? "Visible" : "Invalid";
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails at run time. The RuntimeException return type lets
        // callers write throw sneakyThrow(t) so flow analysis sees the method end.
        throw (T) thrown;
    }
}
