// Stand-in for Compose foundation's RowColumnImpl parent-data helpers (rowColumnParentData, weight), renamed.
package app.core;

public final class Clip {
    private Clip() {
    }

    /** Measurable.rowColumnParentData: the child's RowColumnParentData, or null when it has none. */
    public static RowColumnParentData getRawValue(Measurable measurable) {
        Object data = measurable.getParentData();
        return data instanceof RowColumnParentData ? (RowColumnParentData) data : null;
    }

    /** RowColumnParentData?.weight: 0 when there is no parent data. */
    public static float getValue(RowColumnParentData data) {
        return data != null ? data.weight : 0.0f;
    }
}
