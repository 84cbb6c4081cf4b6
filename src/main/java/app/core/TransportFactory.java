/*
 * Builds objects from a scoped container through TransportRegistrar, choosing the method by kind.
 * It also serves as a font family whose wrap pairs text with the default offset mapping.
 */
package app.core;

import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportFactory implements ObjectFactory, FontFamily {
    public final int kind;

    public TransportFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public TransformedText wrap(AnnotatedText m) {
        return new TransformedText(m, OffsetMappings.DEFAULT);
    }

    @Override
    public Object create(CreationParams factoryInput) {
        switch (this.kind) {
            case 4:
                return TransportRegistrar.c((ScopedContainer) factoryInput);
            case 5:
                return TransportRegistrar.b((ScopedContainer) factoryInput);
            default:
                // Every kind other than 4 and 5 uses TransportRegistrar.a.
                return TransportRegistrar.a((ScopedContainer) factoryInput);
        }
    }

    public void onFailure(Exception exc) {
    }
}
