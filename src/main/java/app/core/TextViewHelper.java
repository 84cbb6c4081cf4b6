/*
 * Static wrappers that forward single calls to TextView and ICU number-format APIs; none of them
 * keeps state.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.util.Locale;

public abstract class TextViewHelper {
    /**
     * The platform returns the drawables in start, top, end, bottom order, so start and end follow
     * the layout direction.
     */
    public static Drawable[] getRelativeDrawables(TextView textView) {
        return textView.getCompoundDrawablesRelative();
    }

    /**
     * Arguments are start, top, end, bottom. Each drawable gets its intrinsic size as bounds, and
     * null removes the drawable on that side.
     */
    public static void setRelativeDrawablesWithBounds(TextView textView, Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawable2, drawable3, drawable4);
    }

    public static void setTextLocale(TextView textView, Locale locale) {
        textView.setTextLocale(locale);
    }

    /** TextView.getTextMetricsParams (API 28). */
    public static android.text.PrecomputedText.Params getTextMetricsParams(TextView textView) {
        return textView.getTextMetricsParams();
    }

    /** DecimalFormatSymbols.getDigitStrings (API 28). */
    public static String[] getDigitStrings(android.icu.text.DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    /** TextView.setFirstBaselineToTopHeight (API 28). */
    public static void setFirstBaselineToTopHeight(TextView textView, int height) {
        textView.setFirstBaselineToTopHeight(height);
    }
}
