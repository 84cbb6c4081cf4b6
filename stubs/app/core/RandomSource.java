// Stand-in for kotlin.random's platform Random source (Random.Default's implementation), renamed: generator.getRandom()
// gives the java.util.Random it draws from.
package app.core;

import java.util.Random;

public final class RandomSource {
    public static final RandomSource INSTANCE = new RandomSource();
    public static final Generator generator = new Generator();

    private RandomSource() {
    }

    public static final class Generator {
        private final ThreadLocal<Random> random = ThreadLocal.withInitial(Random::new);

        public Random getRandom() {
            return random.get();
        }
    }
}
