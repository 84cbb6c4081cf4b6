// Stand-in for kotlinx.coroutines' ThreadContext fold operations, renamed (kind 9 countAll, 10 findOne,
// 11 updateState). This coroutine library has no thread-context elements, so each step hands its
// accumulator on unchanged.
package app.core;

import kotlin.jvm.functions.Function2;

public final class FoldStep implements Function2 {
    public final int kind;

    public FoldStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        switch (kind) {
            case 9:
            case 10:
            case 11:
                return accumulated;
            default:
                throw new IllegalStateException("FoldStep kind " + kind);
        }
    }
}
