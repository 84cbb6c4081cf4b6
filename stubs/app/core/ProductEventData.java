// Stand-in for Firebase transport's AutoValue_ComplianceData, renamed: the value form of ProductEvent.
package app.core;

import java.util.Objects;

public final class ProductEventData extends ProductEvent {
    public final Object privacyContext;
    public final ProductEventType productIdOrigin;

    public ProductEventData(Object privacyContext, ProductEventType productIdOrigin) {
        this.privacyContext = privacyContext;
        this.productIdOrigin = productIdOrigin;
    }

    @Override
    public Object getPrivacyContext() {
        return privacyContext;
    }

    @Override
    public ProductEventType getProductIdOrigin() {
        return productIdOrigin;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ProductEventData)) {
            return false;
        }
        ProductEventData other = (ProductEventData) o;
        return Objects.equals(privacyContext, other.privacyContext) && productIdOrigin == other.productIdOrigin;
    }

    @Override
    public int hashCode() {
        // Objects.hash gives other values than AutoValue's xor-and-multiply-by-1000003 hash,
        // though equal objects still hash alike.
        return Objects.hash(privacyContext, productIdOrigin);
    }

    @Override
    public String toString() {
        return "ComplianceData{privacyContext=" + privacyContext + ", productIdOrigin=" + productIdOrigin + "}";
    }
}
