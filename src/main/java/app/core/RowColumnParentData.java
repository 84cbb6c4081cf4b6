/*
 * Mutable per-child layout settings for weight, fill and cross-axis alignment, with value equality
 * and a readable toString. equals and hashCode cover the same three fields, so changing a field
 * changes the equality of an instance that already sits in a hash collection. toString reports
 * flowLayoutData as a fixed null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class RowColumnParentData {
    public HorizontalCrossAxisAlignment crossAxisAlignment;
    public boolean fill;
    public float weight;

    public RowColumnParentData() {
        // The defaults give no weight, fill enabled and no alignment, so any fresh instance equals
        // any other fresh one.
        this.weight = 0.0f;
        this.fill = true;
        this.crossAxisAlignment = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        // Float.compare treats NaN weights as equal to each other and treats 0.0f and -0.0f as
        // different, which matches Float.hashCode.
        if (Float.compare(this.weight, rowColumnParentData.weight) != 0 || this.fill != rowColumnParentData.fill || !Intrinsics.areEqual(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combine = HashUtils.combine(Float.hashCode(this.weight) * 31, 31, this.fill);
        HorizontalCrossAxisAlignment horizontalCrossAxisAlignment = this.crossAxisAlignment;
        return (combine + (horizontalCrossAxisAlignment == null ? 0 : horizontalCrossAxisAlignment.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
