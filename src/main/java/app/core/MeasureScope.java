package app.core;

import app.core.IP;

public interface MeasureScope {
    public int toPx(int f);

    public int toDp(int f);

    public int toSp(int f);

    /**
     * Callers read the returned placeable's a and b as its width and height.
     */
    public IP measure(long j);

    public int roundToPx(int f);

    public Object getParentData();
}
