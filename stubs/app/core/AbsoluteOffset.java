// Stand-in for a renamed group of Compose UI singletons; KIND_3 is EmptyBuildDrawCacheParams (density 1, font scale 1),
// what a CacheDrawScope starts from before its node hands it real parameters.
package app.core;

public final class AbsoluteOffset {
    public static final SizeSource KIND_3 = new EmptyParams();

    private AbsoluteOffset() {
    }

    private static final class EmptyParams implements SizeSource {
        private final Density.Values density = new Density.Values(1f, 1f);

        @Override
        public Callback2 current() {
            return density;
        }
    }
}
