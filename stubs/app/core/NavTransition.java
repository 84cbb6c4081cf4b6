// Stand-in for the navigation host's enter/exit transition lambdas (AnimatedContentTransitionScope -> transition),
// renamed; kind 3/4 are enter/exit, 5/6 pop enter/pop exit. The Compose stand-in draws nothing, so each gives its
// kind's name for the host to keep.
package app.core;

import kotlin.jvm.functions.Function1;

public final class NavTransition implements Function1 {
    public final int kind;

    public NavTransition(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 3:
                return "enter";
            case 4:
                return "exit";
            case 5:
                return "popEnter";
            default:
                return "popExit";
        }
    }
}
