package app.core;

import app.core.kL;
import app.core.oI;
import app.core.uN;

public final class EnabledChecker implements uN {

    public final kL settings;

    public EnabledChecker(final kL settings) {
        this.settings = settings;
    }

    /**
     * settings must be an oI; any other kL implementation throws ClassCastException.
     */
    @Override
    public final boolean z() {
        return ((oI)this.settings).a_2.n;
    }
}
