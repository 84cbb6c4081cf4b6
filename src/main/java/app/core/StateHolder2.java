package app.core;

import app.core.TV;
import app.core.sO;

public final class StateHolder2 {

    public final sO state;

    public StateHolder2() {
        // Each holder gets its own state, created from 0.
        this.state = TV.z(0);
    }
}
