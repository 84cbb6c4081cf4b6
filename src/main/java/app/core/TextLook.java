/*
 * Immutable text style value made of an alignment string plus bold, condensed and upper flags,
 * equal only when all four fields match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TextLook {
  public final boolean bold;
  public final boolean condensed;
  public final String align;
  public final boolean upper;

  public TextLook(String align, boolean bold, boolean condensed, boolean upper) {
    // align must be non-null; the boolean fields need no check.
    Intrinsics.checkNotNullParameter(align, "align");
    this.bold = bold;
    this.condensed = condensed;
    this.align = align;
    this.upper = upper;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TextLook)) {
      return false;
    }
    TextLook other = (TextLook) obj;
    if (this.bold != other.bold) {
      return false;
    }
    if (this.condensed != other.condensed) {
      return false;
    }
    if (!Intrinsics.areEqual(this.align, other.align)) {
      return false;
    }
    return this.upper == other.upper;
  }

  /**
   * Starts from bold times 31, then folds condensed, align and upper through HashUtils with
   * multiplier 31, using the same fields that equals compares.
   */
  public int hashCode() {
    return Boolean.hashCode(this.upper)
        + HashUtils.mixString(
            HashUtils.mixBoolean(Boolean.hashCode(this.bold) * 31, 31, this.condensed),
            31,
            this.align);
  }

  /**
   * Lists the fields in the order bold, condensed, align, upper, which differs from the
   * constructor's argument order.
   */
  public String toString() {
    return "TextLook(bold="
        + this.bold
        + ", condensed="
        + this.condensed
        + ", align="
        + this.align
        + ", upper="
        + this.upper
        + ")";
  }
}
