/*
 * Writes an ExperimentIds object's clearBlob and encryptedBlob byte arrays into an EncoderContext
 * under the fields clearBlob and encryptedBlob, in that order.
 */
package app.core;

import java.io.IOException;

public final class BlobEncoder implements ContentScope {
    public static final BlobEncoder INSTANCE = new BlobEncoder();
    public static final FieldDescriptor clearBlobKey = FieldDescriptor.of("clearBlob");
    public static final FieldDescriptor encryptedBlobKey = FieldDescriptor.of("encryptedBlob");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be an ExperimentIds; any other IdBase fails the cast with a
        // ClassCastException.
        IdBase idBase = (IdBase) obj;
        EncoderContext context = (EncoderContext) obj2;
        ExperimentIds experimentIds = (ExperimentIds) idBase;
        byte[] clearBlob = experimentIds.clearBlob;
        context.add(clearBlobKey, clearBlob);
        context.add(encryptedBlobKey, experimentIds.encryptedBlob);
    }
}
