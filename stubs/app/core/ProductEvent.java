// Stand-in for Firebase transport's ComplianceData, renamed: an event's privacy context and product-id origin.
package app.core;

public abstract class ProductEvent {
    public abstract Object getPrivacyContext();

    public abstract ProductEventType getProductIdOrigin();
}
