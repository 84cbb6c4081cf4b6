/*
 * Bundle of 42 long colour values and one SelectionColors style, held in final fields with value
 * equality. The constructor stores its 43 arguments in declaration order. It also copies ten of
 * them into named alias fields for the cursor, container and indicator colours, so each alias
 * always equals its source. equals compares every positional colour with ColorDefaults.colorsEqual
 * and the style with Intrinsics.areEqual. hashCode folds the same 43 values in the same order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class MediaConfig {

    /**
     * First colour: equals checks it first, and hashCode seeds its fold with Long.hashCode of it
     * times 31.
     */
    public final long valueA;

    public final long valueB;

    public final long valueC;
    public final long valueD;
    public final long valueE;
    public final long valueF;
    public final long valueG;
    public final long valueH;
    public final long valueI;
    public final long valueJ;
    /**
     * The only non-long field. equals compares it null-tolerantly through Intrinsics.areEqual, but
     * hashCode calls style.hashCode() directly, so it must be non-null whenever the object is
     * hashed.
     */
    public final SelectionColors style;
    public final long valueL;
    public final long valueM;
    public final long valueN;
    /**
     * Last of the L to O3 group, which the constructor also copies, in order, into the four border
     * alias fields.
     */
    public final long valueO3;

    /**
     * From here on no field has an alias; each still takes part in equals and hashCode like the
     * earlier colours.
     */
    public final long valueP;
    public final long valueQ;
    public final long valueR;

    public final long valueS;
    public final long valueT;
    public final long valueU;
    public final long valueV;
    public final long valueW;
    public final long valueX;
    /**
     * valueY opens the third hash segment: its Long.hashCode is added to the second segment's
     * result before that sum is multiplied by 31.
     */
    public final long valueY;
    public final long valueZ;

    public final long valueBigA;

    public final long valueBigB;

    public final long valueBigC;

    public final long valueBigD;

    public final long valueBigE;

    public final long valueBigF;

    public final long valueBigG;

    public final long valueBigH;

    public final long valueBigI;

    public final long valueBigJ;

    public final long valueBigK;

    public final long valueBigL;

    public final long valueBigM;

    public final long valueBigN;

    public final long valueBigO;

    public final long valueBigP;

    public final long valueBigQ;

    // Material3 TextFieldColors names of the fields the text-field decoration reads (field order: text colours
    // A-D, container E-H, cursor I-J, selection style, indicator L-O3, then leading/trailing icon, label,
    // placeholder, supporting text, prefix and suffix colours, focused/unfocused/disabled/error each).
    /** cursorColor and errorCursorColor. */
    public final long cursorColor;
    /**
     * Aliases are neither compared in equals nor hashed. They need not be, because each is set
     * from a positional field that is.
     */
    public final long errorCursorColor;
    /** The container fill: focused, unfocused (default), disabled, error (alternate). */
    public final long fillFocused;
    public final long fillDefault;
    public final long fillDisabled;
    public final long fillAlternate;
    /** The indicator (outline border): focused, unfocused (default), disabled, error (alternate). */
    public final long borderFocused;
    public final long borderDefault;
    public final long borderDisabled;
    public final long borderAlternate;

    /**
     * Takes the 43 values in field declaration order: ten colours, the style, four colours, then
     * 28 more colours. Swapping two long arguments still compiles but silently swaps colours.
     */
    public MediaConfig(long valueA, long valueB, long valueC, long valueD, long valueE, long valueF, long valueG, long valueH, long valueI, long valueJ, SelectionColors style, long valueL, long valueM, long valueN, long valueO3, long valueP, long valueQ, long valueR, long valueS, long valueT, long valueU, long valueV, long valueW, long valueX, long valueY, long valueZ, long valueBigA, long valueBigB, long valueBigC, long valueBigD, long valueBigE, long valueBigF, long valueBigG, long valueBigH, long valueBigI, long valueBigJ, long valueBigK, long valueBigL, long valueBigM, long valueBigN, long valueBigO, long valueBigP, long valueBigQ) {
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
        this.valueE = valueE;
        this.valueF = valueF;
        this.valueG = valueG;
        this.valueH = valueH;
        this.valueI = valueI;
        this.valueJ = valueJ;
        this.style = style;
        this.valueL = valueL;
        this.valueM = valueM;
        this.valueN = valueN;
        this.valueO3 = valueO3;
        this.valueP = valueP;
        this.valueQ = valueQ;
        this.valueR = valueR;
        this.valueS = valueS;
        this.valueT = valueT;
        this.valueU = valueU;
        this.valueV = valueV;
        this.valueW = valueW;
        this.valueX = valueX;
        this.valueY = valueY;
        this.valueZ = valueZ;
        this.valueBigA = valueBigA;
        this.valueBigB = valueBigB;
        this.valueBigC = valueBigC;
        this.valueBigD = valueBigD;
        this.valueBigE = valueBigE;
        this.valueBigF = valueBigF;
        this.valueBigG = valueBigG;
        this.valueBigH = valueBigH;
        this.valueBigI = valueBigI;
        this.valueBigJ = valueBigJ;
        this.valueBigK = valueBigK;
        this.valueBigL = valueBigL;
        this.valueBigM = valueBigM;
        this.valueBigN = valueBigN;
        this.valueBigO = valueBigO;
        this.valueBigP = valueBigP;
        this.valueBigQ = valueBigQ;
        this.cursorColor = valueI;
        this.errorCursorColor = valueJ;
        // Container aliases come from E to H in the order focused, default, disabled, alternate.
        this.fillFocused = valueE;
        this.fillDefault = valueF;
        this.fillDisabled = valueG;
        this.fillAlternate = valueH;
        // Border aliases come from L to O3 in the same order.
        this.borderFocused = valueL;
        this.borderDefault = valueM;
        this.borderDisabled = valueN;
        this.borderAlternate = valueO3;
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof MediaConfig)) {
            return false;
        }
        MediaConfig mediaConfig = (MediaConfig) obj;
        long otherA = mediaConfig.valueA;
        // Every long field goes through ColorDefaults.colorsEqual rather than ==. A field added to
        // this class must be compared the same way here and also folded into hashCode.
        if (!ColorDefaults.colorsEqual(this.valueA, otherA)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueB, mediaConfig.valueB)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueC, mediaConfig.valueC)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueD, mediaConfig.valueD)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueE, mediaConfig.valueE)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueF, mediaConfig.valueF)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueG, mediaConfig.valueG)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueH, mediaConfig.valueH)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueI, mediaConfig.valueI)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueJ, mediaConfig.valueJ)) {
            return false;
        }
        // Intrinsics.areEqual treats two null styles as equal and otherwise calls equals on this
        // side's style.
        if (!Intrinsics.areEqual(this.style, mediaConfig.style)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueL, mediaConfig.valueL)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueM, mediaConfig.valueM)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueN, mediaConfig.valueN)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueO3, mediaConfig.valueO3)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueP, mediaConfig.valueP)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueQ, mediaConfig.valueQ)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueR, mediaConfig.valueR)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueS, mediaConfig.valueS)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueT, mediaConfig.valueT)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueU, mediaConfig.valueU)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueV, mediaConfig.valueV)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueW, mediaConfig.valueW)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueX, mediaConfig.valueX)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueY, mediaConfig.valueY)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueZ, mediaConfig.valueZ)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueBigA, mediaConfig.valueBigA)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueBigB, mediaConfig.valueBigB)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueBigC, mediaConfig.valueBigC)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueBigD, mediaConfig.valueBigD)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueBigE, mediaConfig.valueBigE)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueBigF, mediaConfig.valueBigF)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueBigG, mediaConfig.valueBigG)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueBigH, mediaConfig.valueBigH)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueBigI, mediaConfig.valueBigI)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueBigJ, mediaConfig.valueBigJ)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueBigK, mediaConfig.valueBigK)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueBigL, mediaConfig.valueBigL)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueBigM, mediaConfig.valueBigM)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueBigN, mediaConfig.valueBigN)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueBigO, mediaConfig.valueBigO)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueBigP, mediaConfig.valueBigP)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueBigQ, mediaConfig.valueBigQ)) {
            return false;
        }
        // Reached only when all 42 colours and the style match.
        return true;
    }

    /**
     * Folds the fields in three chained segments, each nesting HashUtils.combine calls with
     * multiplier 31. The first covers valueA to valueJ, the second the style and valueL to valueX,
     * the third valueY to valueBigP. Reordering any call changes every hash value.
     */
    @Override
    public final int hashCode() {
        int seed = ColorDefaults.hashSeed;
        // Seeds with Long.hashCode(valueA) * 31, then combines valueB through valueJ from the
        // innermost call outward.
        int first = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(
                Long.hashCode(this.valueA) * 31, 31, this.valueB), 31, this.valueC), 31, this.valueD), 31, this.valueE),
                31, this.valueF), 31, this.valueG), 31, this.valueH), 31, this.valueI), 31, this.valueJ);
        // The style's hash is added to the first segment and the sum multiplied by 31 before
        // valueL through valueX are combined.
        int second = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(
                (this.style.hashCode() + first) * 31, 31, this.valueL), 31, this.valueM), 31, this.valueN), 31, this.valueO3),
                31, this.valueP), 31, this.valueQ), 31, this.valueR), 31, this.valueS), 31, this.valueT), 31, this.valueU),
                31, this.valueV), 31, this.valueW), 31, this.valueX);
        // The same add-then-multiply step joins valueY onto the second segment before valueZ
        // through valueBigP are combined.
        int third = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(
                (Long.hashCode(this.valueY) + second) * 31, 31, this.valueZ), 31, this.valueBigA), 31, this.valueBigB),
                31, this.valueBigC), 31, this.valueBigD), 31, this.valueBigE), 31, this.valueBigF), 31, this.valueBigG),
                31, this.valueBigH), 31, this.valueBigI), 31, this.valueBigJ), 31, this.valueBigK), 31, this.valueBigL),
                31, this.valueBigM), 31, this.valueBigN), 31, this.valueBigO), 31, this.valueBigP);
        // The last value's Long.hashCode is added without a 31 multiplier, closing the fold.
        return Long.hashCode(this.valueBigQ) + third;
    }
}
