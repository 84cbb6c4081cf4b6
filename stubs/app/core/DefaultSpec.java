// Stand-in for kotlinx.coroutines' SafeCollectorKt.emitFun lambda (FlowCollector::emit cast to Function3), renamed:
// invoke(collector, value, continuation) emits value to collector. Defaults7 checks its arity once at class load.
package app.core;

import kotlin.jvm.functions.Function3;

public final class DefaultSpec implements Function3<Object, Object, Object, Object> {
    public static final DefaultSpec DEFAULT = new DefaultSpec();

    private DefaultSpec() {
    }

    @Override
    public Object invoke(Object collector, Object value, Object continuation) {
        return ((AbortOwner) collector).emit(value, (ContextEmitter) continuation);
    }
}
