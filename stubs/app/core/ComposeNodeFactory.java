// Stand-in for Compose UI's DepthSortedSet lazy initializer, renamed: DEFAULT makes the empty node -> depth map.
package app.core;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class ComposeNodeFactory implements Function0 {
    public static final ComposeNodeFactory DEFAULT = new ComposeNodeFactory();

    @Override
    public Object invoke() {
        return new LinkedHashMap();
    }
}
