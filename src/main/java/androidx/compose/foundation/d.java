/*
 * Adds an indication to a modifier chain. An IndicationInstance becomes an element directly, and
 * any other Indication goes through a composed lambda. Field a holds a factory built from the
 * default indication provider.
 */
package androidx.compose.foundation;

import app.core.ModifierMaterializer;
import app.core.DefaultProviders;
import app.core.Dispatcher;
import app.core.Indication;
import app.core.IndicationFactory;
import app.core.IndicationInstance;
import app.core.IndicationLambda;
import app.core.Modifier;

public abstract class d {
    public static final IndicationFactory a;

    static {
        DefaultProviders provider = DefaultProviders.INDICATION;
        a = new IndicationFactory(provider);
    }

    public static final Modifier a(Modifier modifier, Dispatcher dispatcher, Indication indication) {
        // A null indication returns the receiver itself, with nothing appended.
        if (indication == null) {
            return modifier;
        }
        if (indication instanceof IndicationInstance) {
            return modifier.then(new IndicationModifierElement(dispatcher, (IndicationInstance) indication));
        }
        return ModifierMaterializer.composed(modifier, new IndicationLambda(3, indication, dispatcher));
    }
}
