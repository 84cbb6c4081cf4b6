/*
 * Abstract BaseRandom whose subclasses must supply the backing java.util.Random instance.
 */
package app.core;

import java.util.Random;

public abstract class RandomProvider extends BaseRandom {
    public abstract Random getRandom();
}
