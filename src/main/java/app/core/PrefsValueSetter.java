/*
 * A one-argument callback whose behaviour is chosen by an integer kind fixed at construction. Most
 * kinds write the input, transformed in some way, into the target MutableValue. The string kinds
 * trim, uppercase, keep a limited number of digits, or store the input unchanged. Two boolean
 * kinds also persist the flag to ProblemReporter's shared preferences while holding a lock, and
 * kind 12 returns a disposable for a DisposableEffect scope. Every other branch returns Unit.
 */
package app.core;

import android.content.SharedPreferences;

import java.io.File;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PrefsValueSetter implements Function1 {
    /**
     * Kinds 0 to 12 each have their own case. Any other value falls to the default case, which
     * stores the same trimmed string as kinds 0 and 1.
     */
    public final int kind;
    public final MutableValue target;

    public PrefsValueSetter(MutableValue mutableValue, int i) {
        this.kind = i;
        this.target = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and the default case all store the result of StringUtils.trimmed
                // converted to a String.
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                this.target.setValue(StringUtils.trimmed(it).toString());
                return Unit.INSTANCE;
            case 1:
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "it");
                this.target.setValue(StringUtils.trimmed(input).toString());
                return Unit.INSTANCE;
            case 2:
                String input2 = (String) obj;
                Intrinsics.checkNotNullParameter(input2, "it");
                // Only characters that Character.isDigit accepts are kept, and that includes
                // non-ASCII digits. StringUtils.take then keeps at most 6 of them, so "a1-2 3"
                // becomes "123".
                StringBuilder sb = new StringBuilder();
                int length = input2.length();
                for (int i = 0; i < length; i++) {
                    char charAt = input2.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                String code = StringUtils.take(6, digits);
                this.target.setValue(code);
                return Unit.INSTANCE;
            case 3:
                // Kinds 3, 8 and 11 reject null through the parameter check and store the object
                // unchanged. Kinds 4 and 6 do the same through a cast local.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.target.setValue(obj);
                return Unit.INSTANCE;
            case 4:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.target.setValue(it2);
                return Unit.INSTANCE;
            case 5:
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Locale.ROOT makes the uppercasing independent of the device locale. Without it,
                // a Turkish locale would map i to a dotted capital I.
                String upperCase = StringUtils.trimmed(it3).toString().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                this.target.setValue(upperCase);
                return Unit.INSTANCE;
            case 6:
                String it4 = (String) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                this.target.setValue(it4);
                return Unit.INSTANCE;
            case 7:
                String input3 = (String) obj;
                Intrinsics.checkNotNullParameter(input3, "it");
                StringBuilder sb2 = new StringBuilder();
                int length2 = input3.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    char charAt2 = input3.charAt(i2);
                    if (Character.isDigit(charAt2)) {
                        sb2.append(charAt2);
                    }
                }
                String digits2 = sb2.toString();
                Intrinsics.checkNotNullExpressionValue(digits2, "toString(...)");
                // This is the same digit filter as kind 2, but up to 8 digits are kept.
                String code2 = StringUtils.take(8, digits2);
                this.target.setValue(code2);
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.target.setValue(obj);
                return Unit.INSTANCE;
            case 9:
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                SharedState state = StateChecks.state;
                // The holder is updated before the preference is written. If prefs was never set,
                // the holder has already changed by the time the uninitialized-property exception
                // is thrown.
                this.target.setValue(bool);
                synchronized (ProblemReporter.reportsLock) {
                    SharedPreferences sharedPreferences = ProblemReporter.prefs;
                    if (sharedPreferences != null) {
                        // commit writes the preference synchronously on the calling thread while
                        // reportsLock is held.
                        sharedPreferences.edit().putBoolean("automaticReports", booleanValue).commit();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 10:
                Boolean bool2 = (Boolean) obj;
                boolean booleanValue2 = bool2.booleanValue();
                SharedState state2 = StateChecks.state;
                this.target.setValue(bool2);
                // The translation flag uses linesLock rather than reportsLock, so it is serialized
                // with other users of linesDir.
                synchronized (ProblemReporter.linesLock) {
                    SharedPreferences sharedPreferences2 = ProblemReporter.prefs;
                    if (sharedPreferences2 != null) {
                        sharedPreferences2.edit().putBoolean("reviewTranslation", booleanValue2).commit();
                        // Turning the flag off also deletes every entry directly inside linesDir.
                        // listFiles returns null when the path is not a readable directory, and in
                        // that case nothing is deleted.
                        if (!booleanValue2) {
                            File file = ProblemReporter.linesDir;
                            if (file == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("linesDir");
                                throw null;
                            }
                            File[] listFiles = file.listFiles();
                            if (listFiles != null) {
                                for (File file2 : listFiles) {
                                    file2.delete();
                                }
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 11:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.target.setValue(obj);
                return Unit.INSTANCE;
            case 12:
                Intrinsics.checkNotNullParameter((NodeScope) obj, "$this$DisposableEffect");
                // Kind 12 does not read or write the target itself. It returns an ActionDisposable
                // built from the target with kind 9.
                return new ActionDisposable(this.target, 9);
            default:
                String it5 = (String) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                this.target.setValue(StringUtils.trimmed(it5).toString());
                return Unit.INSTANCE;
        }
    }
}
