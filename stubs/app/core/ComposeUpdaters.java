// Stand-in for Compose UI's ComposeUiNode.Companion, renamed: the factory of layout nodes and the setters that the
// composer runs on them (each setter a Function2 of node and value, run through ComposeUpdater.set / apply).
// Every name the callers use for one of them is kept here; NodeSetters is the same class under another name.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class ComposeUpdaters {
    /** Makes a new layout node. */
    public static final Constructor CONSTRUCTOR = new Constructor();
    public static final Setter SET_MODIFIER = new Setter((node, value) -> {
        ((NodeCoordinator) node).setModifier((Modifier) value);
        return Unit.INSTANCE;
    });
    public static final Setter SET_COMPOSITION_LOCALS = new Setter((node, value) -> {
        ((NodeCoordinator) node).setCompositionLocalMap(value);
        return Unit.INSTANCE;
    });
    public static final Setter SET_MEASURE_POLICY = new Setter((node, value) -> {
        ((NodeCoordinator) node).setMeasurePolicy(value);
        return Unit.INSTANCE;
    });
    public static final Setter SET_COMPOSITE_KEY_HASH = new Setter((node, value) -> {
        ((NodeCoordinator) node).setCompositeKeyHash(((Number) value).intValue());
        return Unit.INSTANCE;
    });
    public static final Constructor constructor = CONSTRUCTOR;
    public static final Constructor nodeFactory = CONSTRUCTOR;
    public static final Constructor factory = CONSTRUCTOR;
    public static final Constructor NODE_FACTORY = CONSTRUCTOR;
    public static final Constructor b = CONSTRUCTOR;
    public static final Setter setModifier = SET_MODIFIER;
    public static final Setter modifier = SET_MODIFIER;
    public static final Setter c = SET_MODIFIER;
    public static final Setter setLocals = SET_COMPOSITION_LOCALS;
    public static final Setter setLocalMap = SET_COMPOSITION_LOCALS;
    public static final Setter setCompositionLocals = SET_COMPOSITION_LOCALS;
    public static final Setter setCompositionLocalMap = SET_COMPOSITION_LOCALS;
    public static final Setter setCompositionContext = SET_COMPOSITION_LOCALS;
    public static final Setter SET_COMPOSITION_CONTEXT = SET_COMPOSITION_LOCALS;
    public static final Setter SET_LOCALS = SET_COMPOSITION_LOCALS;
    public static final Setter compositionLocals = SET_COMPOSITION_LOCALS;
    public static final Setter setKeyed = SET_COMPOSITION_LOCALS;
    public static final Setter d = SET_COMPOSITION_LOCALS;
    public static final Setter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final Setter measurePolicy = SET_MEASURE_POLICY;
    public static final Setter setPolicy = SET_MEASURE_POLICY;
    public static final Setter setMarker = SET_MEASURE_POLICY;
    public static final Setter e = SET_MEASURE_POLICY;
    public static final Setter setKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final Setter setCompositeKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final Setter setCompoundKey = SET_COMPOSITE_KEY_HASH;
    public static final Setter SET_COMPOSITE_KEY = SET_COMPOSITE_KEY_HASH;
    public static final Setter SET_KEY_HASH = SET_COMPOSITE_KEY_HASH;
    public static final Setter setBlock = SET_COMPOSITE_KEY_HASH;
    public static final Setter block = SET_COMPOSITE_KEY_HASH;
    public static final Setter f = SET_COMPOSITE_KEY_HASH;

    protected ComposeUpdaters() {
    }

    /** The layout-node factory, typed as every name callers give it. */
    public static final class Constructor implements NodeFactory, NodeConstructor {
        @Override
        public Object invoke() {
            return new NodeCoordinator();
        }
    }

    /** A node setter, typed as every name callers give it. */
    public static final class Setter implements NodeUpdater, HashUpdater, NodeUpdateBlock, ComposeBlock, KeyHashSetter, NodeSetter {
        private final Function2<Object, Object, Object> body;

        Setter(Function2<Object, Object, Object> body) {
            this.body = body;
        }

        @Override
        public Object invoke(Object node, Object value) {
            return body.invoke(node, value);
        }
    }
}
