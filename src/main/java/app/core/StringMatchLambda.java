/*
 * A one-argument function whose behaviour caseId selects, every case closing over the same key
 * string. The cases copy a Preset with key, tag a semantics receiver with key, test a
 * SourceConfig's source against key, or test a NumberedTranslation's text for equality with key.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StringMatchLambda implements Function1 {
    public final int caseId;
    public final String key;

    public StringMatchLambda(String str, int i) {
        this.caseId = i;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        String str = this.key;
        // Case 1 and every caseId outside 0 to 3 behave the same: they tag the receiver with key
        // and return Unit.
        switch (this.caseId) {
            case 0:
                Preset it = (Preset) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return Preset.copy(it, str, null, false, 125);
            case 1:
                AccessibilityVisitor semantics = (AccessibilityVisitor) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsTable.setTag(semantics, str);
                return unit;
            case 2:
                SourceConfig it2 = (SourceConfig) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                Set set = TextUtils2.sources;
                String str2 = it2.source;
                // True only when TextUtils2 counts key and the source as the same source and the
                // source is not a sub-source of key.
                if (TextUtils2.isSameSource(str, str2) && !TextUtils2.isSubSource(str2, str)) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 3:
                NumberedTranslation it3 = (NumberedTranslation) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Intrinsics.areEqual counts two nulls as equal, so a null text matches a null
                // key.
                return Boolean.valueOf(Intrinsics.areEqual(it3.text, str));
            default:
                AccessibilityVisitor semantics2 = (AccessibilityVisitor) obj;
                Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
                SemanticsTable.setTag(semantics2, str);
                return unit;
        }
    }
}
