// Stand-in for Firebase transport's ComplianceData.ProductIdOrigin, renamed, with its wire values.
package app.core;

public enum ProductEventType {
    NOT_SET(0),
    EVENT_OVERRIDE(5);

    public final int value;

    ProductEventType(int value) {
        this.value = value;
    }
}
