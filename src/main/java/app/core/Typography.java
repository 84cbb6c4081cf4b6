/*
 * An immutable set of fifteen text styles: display, headline, title, body and label, each in
 * large, medium and small. It is compared by value across all fifteen slots, with a matching hash
 * and a readable string. A second constructor accepts TextStyle arguments and casts each one to
 * Density2, and two shared styles, body and caption, hang off the class. Nothing here derives one
 * style from another, so every slot is exactly what the caller passed.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Typography {
    /**
     * The fifteen slots are grouped by role and then by size. The constructor, equals, hashCode
     * and toString all go through them in the same order, which is the order to keep when adding a
     * slot.
     */
    public final Density2 bodyLarge;
    public final Density2 bodyMedium;
    public final Density2 bodySmall;
    public final Density2 displayLarge;
    public final Density2 displayMedium;
    public final Density2 displaySmall;
    public final Density2 headlineLarge;
    public final Density2 headlineMedium;
    public final Density2 headlineSmall;
    public final Density2 labelLarge;
    public final Density2 labelMedium;
    public final Density2 labelSmall;
    public final Density2 titleLarge;
    public final Density2 titleMedium;
    public final Density2 titleSmall;

    /**
     * Stores each argument as given, without copying or checks. The position of each argument
     * decides its slot.
     */
    public Typography(Density2 displayLarge, Density2 displayMedium, Density2 displaySmall, Density2 headlineLarge, Density2 headlineMedium, Density2 headlineSmall, Density2 titleLarge, Density2 titleMedium, Density2 titleSmall, Density2 bodyLarge, Density2 bodyMedium, Density2 bodySmall, Density2 labelLarge, Density2 labelMedium, Density2 labelSmall) {
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Typography)) {
            return false;
        }
        Typography typography = (Typography) obj;
        // Fields are compared in declaration order with null-tolerant equality. Two typographies
        // are equal only when all fifteen styles match, and the first mismatch stops the
        // comparison.
        return Intrinsics.areEqual(this.displayLarge, typography.displayLarge) && Intrinsics.areEqual(this.displayMedium, typography.displayMedium) && Intrinsics.areEqual(this.displaySmall, typography.displaySmall) && Intrinsics.areEqual(this.headlineLarge, typography.headlineLarge) && Intrinsics.areEqual(this.headlineMedium, typography.headlineMedium) && Intrinsics.areEqual(this.headlineSmall, typography.headlineSmall) && Intrinsics.areEqual(this.titleLarge, typography.titleLarge) && Intrinsics.areEqual(this.titleMedium, typography.titleMedium) && Intrinsics.areEqual(this.titleSmall, typography.titleSmall) && Intrinsics.areEqual(this.bodyLarge, typography.bodyLarge) && Intrinsics.areEqual(this.bodyMedium, typography.bodyMedium) && Intrinsics.areEqual(this.bodySmall, typography.bodySmall) && Intrinsics.areEqual(this.labelLarge, typography.labelLarge) && Intrinsics.areEqual(this.labelMedium, typography.labelMedium) && Intrinsics.areEqual(this.labelSmall, typography.labelSmall);
    }

    public final int hashCode() {
        // This is the usual base-31 polynomial with displayLarge as the highest term and
        // labelSmall added last. For example, hashes 2 and 3 for displayLarge and displayMedium
        // give 2 * 31 + 3 = 65, which is multiplied by 31 before displaySmall is added. Int
        // overflow wraps silently. Every slot must be non-null here, because each field's hashCode
        // is called directly.
        return this.labelSmall.hashCode() + ((this.labelMedium.hashCode() + ((this.labelLarge.hashCode() + ((this.bodySmall.hashCode() + ((this.bodyMedium.hashCode() + ((this.bodyLarge.hashCode() + ((this.titleSmall.hashCode() + ((this.titleMedium.hashCode() + ((this.titleLarge.hashCode() + ((this.headlineSmall.hashCode() + ((this.headlineMedium.hashCode() + ((this.headlineLarge.hashCode() + ((this.displaySmall.hashCode() + ((this.displayMedium.hashCode() + (this.displayLarge.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        Density2 displayLarge = this.displayLarge;
        Density2 displayMedium = this.displayMedium;
        Density2 displaySmall = this.displaySmall;
        Density2 headlineLarge = this.headlineLarge;
        Density2 headlineMedium = this.headlineMedium;
        Density2 headlineSmall = this.headlineSmall;
        Density2 titleLarge = this.titleLarge;
        Density2 titleMedium = this.titleMedium;
        Density2 titleSmall = this.titleSmall;
        Density2 bodyLarge = this.bodyLarge;
        Density2 bodyMedium = this.bodyMedium;
        Density2 bodySmall = this.bodySmall;
        Density2 labelLarge = this.labelLarge;
        Density2 labelMedium = this.labelMedium;
        Density2 labelSmall = this.labelSmall;
        // Each style is printed through its own toString, in declaration order, inside one
        // Typography(...) wrapper.
        StringBuilder sb = new StringBuilder("Typography(displayLarge=");
        sb.append(displayLarge);
        sb.append(", displayMedium=");
        sb.append(displayMedium);
        sb.append(",displaySmall=");
        sb.append(displaySmall);
        sb.append(", headlineLarge=");
        sb.append(headlineLarge);
        sb.append(", headlineMedium=");
        sb.append(headlineMedium);
        sb.append(", headlineSmall=");
        sb.append(headlineSmall);
        sb.append(", titleLarge=");
        sb.append(titleLarge);
        sb.append(", titleMedium=");
        sb.append(titleMedium);
        sb.append(", titleSmall=");
        sb.append(titleSmall);
        sb.append(", bodyLarge=");
        sb.append(bodyLarge);
        sb.append(", bodyMedium=");
        sb.append(bodyMedium);
        sb.append(", bodySmall=");
        sb.append(bodySmall);
        sb.append(", labelLarge=");
        sb.append(labelLarge);
        sb.append(", labelMedium=");
        sb.append(labelMedium);
        sb.append(", labelSmall=");
        sb.append(labelSmall);
        sb.append(")");
        return sb.toString();
    }

    /** The same typography from styles typed TextStyle (each one a Density2 at run time). */
    public Typography(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge, TextStyle headlineMedium,
            TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium, TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMedium,
            TextStyle bodySmall, TextStyle labelLarge, TextStyle labelMedium, TextStyle labelSmall) {
        // Each TextStyle is cast to Density2, so an argument that is not a Density2 throws
        // ClassCastException before any field is set. The order of the arguments is kept.
        this((Density2) displayLarge, (Density2) displayMedium, (Density2) displaySmall, (Density2) headlineLarge, (Density2) headlineMedium,
                (Density2) headlineSmall, (Density2) titleLarge, (Density2) titleMedium, (Density2) titleSmall, (Density2) bodyLarge,
                (Density2) bodyMedium, (Density2) bodySmall, (Density2) labelLarge, (Density2) labelMedium, (Density2) labelSmall);
    }

    /** The body text style (16sp) used by plain app texts. */
    public static final TextStyle body = new TextStyle(ColorDefaults.UNSPECIFIED, TextUnits.sp(16f), null, null, 0L, 0, 0L, 0);

    /** The caption style (12sp) of small notes under a section. */
    public static final TextStyle caption = AppTypography.caption;
}
