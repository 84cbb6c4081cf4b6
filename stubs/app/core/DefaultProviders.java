// Stand-in for Compose foundation's default LocalIndication factory (IndicationKt$LocalIndication$1), renamed:
// gives the default indication, which draws nothing here.
package app.core;

import kotlin.jvm.functions.Function0;

public final class DefaultProviders implements Function0<Object> {
    /** The default indication object. */
    public static final Indication DEFAULT_INDICATION = new Indication() {
        @Override
        public String toString() {
            return "DefaultIndication";
        }
    };
    public static final DefaultProviders INDICATION = new DefaultProviders();

    private DefaultProviders() {
    }

    @Override
    public Object invoke() {
        return DEFAULT_INDICATION;
    }
}
