package app.core;

public abstract class Defaults3 {
    /**
     * DEFAULT_VALUE is always 0 once the class has loaded.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the table initializes its class along with this one.
        int[] table = LookupTables.values;
    }
}
