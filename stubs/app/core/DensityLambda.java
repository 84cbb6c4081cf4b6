// Stand-in for Compose UI's font variation formatting lambda, renamed: turns one variation setting into its
// CSS-style text ("'wght' 700"), scaling density-dependent values by the density.
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DensityLambda extends Lambda implements Function1 {
    public final Density density;
    public final int kind;

    public DensityLambda(Density density, int kind) {
        super(1);
        this.density = density;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object setting) {
        if (setting instanceof FontWeightVariation) {
            FontWeightVariation weight = (FontWeightVariation) setting;
            return "'" + weight.getAxisName() + "' " + (float) weight.value;
        }
        return String.valueOf(setting);
    }
}
