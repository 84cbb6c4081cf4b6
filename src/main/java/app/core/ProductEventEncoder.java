/*
 * A singleton encoder that writes two fields through the encoder context: the event's privacy
 * context, then a product-id origin. The origin written is always EVENT_OVERRIDE, whatever the
 * event holds.
 */
package app.core;

import java.io.IOException;

public final class ProductEventEncoder implements ContentScope
{
    public static final ProductEventEncoder INSTANCE = new ProductEventEncoder();

    public static final FieldDescriptor privacyContextKey = FieldDescriptor.of("privacyContext");
    public static final FieldDescriptor productIdOriginKey = FieldDescriptor.of("productIdOrigin");


    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a ProductEventData and obj2 an EncoderContext; any other types fail with
        // ClassCastException here.
        ProductEvent productEvent = (ProductEvent) obj;
        EncoderContext objectEncoderContext = (EncoderContext) obj2;
        ProductEventData productEventData = (ProductEventData) productEvent;
        objectEncoderContext.add(privacyContextKey, productEventData.privacyContext);
        ProductEventType productEventType = ProductEventType.EVENT_OVERRIDE;
        objectEncoderContext.add(productIdOriginKey, productEventType);
    }
}
