package app.core;

import android.content.SharedPreferences;

import java.io.File;
import java.util.Locale;

/**
 * One setter whose kind picks the branch. Each branch casts the input to the type that kind
 * expects, so a wrong argument type throws ClassCastException.
 */
public final class PrefsValueSetter implements UnaryFunction {
    public final int kind;
    public final MutableValue target;

    public PrefsValueSetter(MutableValue mutableValue, int i) {
        this.kind = i;
        this.target = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0, 1 and the default store the trimmed text. Kinds 3, 4, 6, 8 and 11 store the
        // input unchanged.
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                Checks.checkParam(it, "it");
                this.target.setValue(StringHelpers.trim(it).toString());
                return UnitValue.INSTANCE;
            case 1:
                String input = (String) obj;
                Checks.checkParam(input, "it");
                this.target.setValue(StringHelpers.trim(input).toString());
                return UnitValue.INSTANCE;
            case 2:
                String input2 = (String) obj;
                Checks.checkParam(input2, "it");
                // Keeps only digit characters, then takes the first six. For example, "12-34 567"
                // becomes "123456". Character.isDigit also accepts digits from other scripts, and
                // they are kept as they are.
                StringBuilder sb = new StringBuilder();
                int length = input2.length();
                for (int i = 0; i < length; i++) {
                    char charAt = input2.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                Checks.checkValue(digits, "toString(...)");
                String code = StringHelpers.take(6, digits);
                this.target.setValue(code);
                return UnitValue.INSTANCE;
            case 3:
                Checks.checkParam((String) obj, "it");
                this.target.setValue(obj);
                return UnitValue.INSTANCE;
            case 4:
                String it2 = (String) obj;
                Checks.checkParam(it2, "it");
                this.target.setValue(it2);
                return UnitValue.INSTANCE;
            case 5:
                String it3 = (String) obj;
                Checks.checkParam(it3, "it");
                // Locale.ROOT keeps the upper-casing the same whatever the device locale is.
                String upperCase = StringHelpers.trim(it3).toString().toUpperCase(Locale.ROOT);
                Checks.checkValue(upperCase, "toUpperCase(...)");
                this.target.setValue(upperCase);
                return UnitValue.INSTANCE;
            case 6:
                String it4 = (String) obj;
                Checks.checkParam(it4, "it");
                this.target.setValue(it4);
                return UnitValue.INSTANCE;
            case 7:
                String input3 = (String) obj;
                Checks.checkParam(input3, "it");
                // Same digit filter as kind 2, but this one keeps up to eight digits.
                StringBuilder sb2 = new StringBuilder();
                int length2 = input3.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    char charAt2 = input3.charAt(i2);
                    if (Character.isDigit(charAt2)) {
                        sb2.append(charAt2);
                    }
                }
                String digits2 = sb2.toString();
                Checks.checkValue(digits2, "toString(...)");
                String code2 = StringHelpers.take(8, digits2);
                this.target.setValue(code2);
                return UnitValue.INSTANCE;
            case 8:
                Checks.checkParam((String) obj, "it");
                this.target.setValue(obj);
                return UnitValue.INSTANCE;
            case 9:
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                SharedState state = StateChecks.state;
                // The in-memory value is set before the preference write, and outside the lock.
                this.target.setValue(bool);
                // The write happens under ProblemReporter's reportsLock.
                synchronized (ProblemReporter.reportsLock) {
                    SharedPreferences sharedPreferences = ProblemReporter.prefs;
                    if (sharedPreferences != null) {
                        // commit() writes synchronously and blocks this thread until the value is
                        // stored.
                        sharedPreferences.edit().putBoolean("automaticReports", booleanValue).commit();
                    } else {
                        // If prefs was never set, this path ends in an exception and nothing is
                        // written.
                        Checks.throwUninitialized("prefs");
                        throw null;
                    }
                }
                return UnitValue.INSTANCE;
            case 10:
                Boolean bool2 = (Boolean) obj;
                boolean booleanValue2 = bool2.booleanValue();
                SharedState state2 = StateChecks.state;
                this.target.setValue(bool2);
                // Kind 10 uses linesLock, not reportsLock, so file deletion happens under the same
                // lock.
                synchronized (ProblemReporter.linesLock) {
                    SharedPreferences sharedPreferences2 = ProblemReporter.prefs;
                    if (sharedPreferences2 != null) {
                        sharedPreferences2.edit().putBoolean("reviewTranslation", booleanValue2).commit();
                        // Turning the option off deletes every file directly inside linesDir. If
                        // listFiles returns null, nothing is deleted.
                        if (!booleanValue2) {
                            File file = ProblemReporter.linesDir;
                            if (file == null) {
                                Checks.throwUninitialized("linesDir");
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
                        Checks.throwUninitialized("prefs");
                        throw null;
                    }
                }
                return UnitValue.INSTANCE;
            case 11:
                Checks.checkParam((String) obj, "it");
                this.target.setValue(obj);
                return UnitValue.INSTANCE;
            case 12:
                Checks.checkParam((NodeScope) obj, "$this$DisposableEffect");
                // The scope is only checked. The result is a disposable built over target.
                return new ActionDisposable(this.target, 9);
            default:
                String it5 = (String) obj;
                Checks.checkParam(it5, "it");
                this.target.setValue(StringHelpers.trim(it5).toString());
                return UnitValue.INSTANCE;
        }
    }
}
