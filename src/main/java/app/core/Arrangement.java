/*
 * Implements four spacing strategies in one class. The int type chosen at construction selects
 * center (0), space-around (1), space-between (2) or space-evenly (any other value), and each
 * method switches on it. process serves horizontal use and honours layout direction, while arrange
 * serves vertical use and never reverses. Both forward the total size and both arrays straight to
 * the matching Arrangement2 helper, and toString names the strategy.
 */
package app.core;

public final class Arrangement implements Step, VerticalArrangement {
    /**
     * Every switch reads this value, and any value other than 0, 1 and 2 falls to the space-evenly
     * default.
     */
    public final int type;
    public final float spacing;

    /**
     * Returns spacing whatever the type, and the constructor sets spacing to 0 on every branch.
     */
    @Override
    public final float getOpacity() {
        switch (this.type) {
            case 0:
                return this.spacing;
            case 1:
                return this.spacing;
            case 2:
                return this.spacing;
            default:
                return this.spacing;
        }
    }

    @Override
    public final void process(Callback2 density, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2) {
        switch (this.type) {
            case 0:
                // The last argument is the reverse flag. It is true for any direction other than
                // Ltr, so a right-to-left row is laid out mirrored.
                if (layoutDirection == LayoutDirection.Ltr) {
                    Arrangement2.arrangeCenter(i, iArr, iArr2, false);
                } else {
                    Arrangement2.arrangeCenter(i, iArr, iArr2, true);
                }
                return;
            case 1:
                if (layoutDirection == LayoutDirection.Ltr) {
                    Arrangement2.arrangeSpaceAround(i, iArr, iArr2, false);
                } else {
                    Arrangement2.arrangeSpaceAround(i, iArr, iArr2, true);
                }
                return;
            case 2:
                if (layoutDirection == LayoutDirection.Ltr) {
                    Arrangement2.arrangeSpaceBetween(i, iArr, iArr2, false);
                    return;
                } else {
                    Arrangement2.arrangeSpaceBetween(i, iArr, iArr2, true);
                    return;
                }
            default:
                if (layoutDirection == LayoutDirection.Ltr) {
                    Arrangement2.arrangeSpaceEvenly(i, iArr, iArr2, false);
                } else {
                    Arrangement2.arrangeSpaceEvenly(i, iArr, iArr2, true);
                }
                return;
        }
    }

    /**
     * Vertical placement has no layout direction, so the reverse flag is always false here, and
     * measureScope is not read.
     */
    @Override
    public final void arrange(int i, MeasureScope measureScope, int[] iArr, int[] iArr2) {
        switch (this.type) {
            case 0:
                Arrangement2.arrangeCenter(i, iArr, iArr2, false);
                return;
            case 1:
                Arrangement2.arrangeSpaceAround(i, iArr, iArr2, false);
                return;
            case 2:
                Arrangement2.arrangeSpaceBetween(i, iArr, iArr2, false);
                return;
            default:
                Arrangement2.arrangeSpaceEvenly(i, iArr, iArr2, false);
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                return "Arrangement#Center";
            case 1:
                return "Arrangement#SpaceAround";
            case 2:
                return "Arrangement#SpaceBetween";
            default:
                return "Arrangement#SpaceEvenly";
        }
    }

    /**
     * type is stored as given, and spacing is 0 for every input.
     */
    public Arrangement(int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.spacing = 0;
                return;
            case 2:
                this.spacing = 0;
                return;
            case 3:
                this.spacing = 0;
                return;
            default:
                this.spacing = 0;
                return;
        }
    }
}
