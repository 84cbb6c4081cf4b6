package app.core;

import app.core.Placeable;

public interface MeasureScope {
    public int toPx(int f);

    public int toDp(int f);

    public int toSp(int f);

    /**
     * Callers read the returned placeable's a and b as its width and height.
     */
    public Placeable measure(long j);

    public int roundToPx(int f);

    public Object getParentData();
}
