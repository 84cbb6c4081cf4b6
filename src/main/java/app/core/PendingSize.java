/*
 * Keeps the last requested width and height, plus a stored pair that setSize fills in. When
 * reversed is set, the stored pair is swapped.
 */
package app.core;

public final class PendingSize
{
    public int storedWidth;
    public int storedHeight;
    public int requestedWidth;
    public int requestedHeight;
    public int leftPadding;
    public int topPadding;
    public boolean reversed;
    public boolean assigned;


    /**
     * Integer.MIN_VALUE leaves that stored dimension as it was. Example: reversed with (100,
     * MIN_VALUE) sets storedHeight to 100 and keeps storedWidth.
     */
    public final void setSize(int width, int height) {
        this.requestedWidth = width;
        this.requestedHeight = height;
        this.assigned = true;
        if (this.reversed)
        {
            if (height != Integer.MIN_VALUE) {
                this.storedWidth = height;
            }
            if (width != Integer.MIN_VALUE) {
                this.storedHeight = width;
            }
            return;
        }
        if (width != Integer.MIN_VALUE) {
            this.storedWidth = width;
        }
        if (height != Integer.MIN_VALUE) {
            this.storedHeight = height;
        }
    }

}
