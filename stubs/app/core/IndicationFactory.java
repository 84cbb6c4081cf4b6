// Stand-in for Compose foundation's LocalIndication (a ProvidableCompositionLocal of Indication), renamed.
package app.core;

import kotlin.jvm.functions.Function0;

public final class IndicationFactory extends ProvidableLocal {
    public IndicationFactory(Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
