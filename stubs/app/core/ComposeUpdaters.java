// Stand-in for Compose UI's ComposeUiNode.Companion, renamed: the factory of layout nodes and the setters that the
// composer runs on them (each setter a Function2 of node and value, run through ComposeUpdater.set / apply).
// Every name the callers use for one of them is kept here; NodeSetters is the same class under another name.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class ComposeUpdaters {
    /** Makes a new layout node. */
    public static final Function0<Object> CONSTRUCTOR = NodeCoordinator::new;
    public static final Function2<Object, Object, Object> SET_MODIFIER = (node, value) -> {
        ((NodeCoordinator) node).setModifier((Modifier) value);
        return Unit.INSTANCE;
    };
    public static final Function2<Object, Object, Object> SET_COMPOSITION_LOCALS = (node, value) -> {
        ((NodeCoordinator) node).setCompositionLocalMap(value);
        return Unit.INSTANCE;
    };
    public static final Function2<Object, Object, Object> SET_MEASURE_POLICY = (node, value) -> {
        ((NodeCoordinator) node).setMeasurePolicy(value);
        return Unit.INSTANCE;
    };
    public static final Function2<Object, Object, Object> SET_COMPOSITE_KEY_HASH = (node, value) -> {
        ((NodeCoordinator) node).setCompositeKeyHash(((Number) value).intValue());
        return Unit.INSTANCE;
    };
    public static final Function0<Object> constructor = CONSTRUCTOR;
    public static final Function0<Object> nodeFactory = CONSTRUCTOR;
    public static final Function0<Object> factory = CONSTRUCTOR;
    public static final Function0<Object> NODE_FACTORY = CONSTRUCTOR;
    public static final Function0<Object> b = CONSTRUCTOR;
    public static final Function2<Object, Object, Object> setModifier = SET_MODIFIER;
    public static final Function2<Object, Object, Object> modifier = SET_MODIFIER;
    public static final Function2<Object, Object, Object> c = SET_MODIFIER;
    public static final Function2<Object, Object, Object> setLocals = SET_COMPOSITION_LOCALS;
    public static final Function2<Object, Object, Object> setLocalMap = SET_COMPOSITION_LOCALS;
    public static final Function2<Object, Object, Object> setCompositionLocals = SET_COMPOSITION_LOCALS;
    public static final Function2<Object, Object, Object> setCompositionLocalMap = SET_COMPOSITION_LOCALS;
    public static final Function2<Object, Object, Object> setCompositionContext = SET_COMPOSITION_LOCALS;
    public static final Function2<Object, Object, Object> SET_COMPOSITION_CONTEXT = SET_COMPOSITION_LOCALS;
    public static final Function2<Object, Object, Object> SET_LOCALS = SET_COMPOSITION_LOCALS;
    public static final Function2<Object, Object, Object> compositionLocals = SET_COMPOSITION_LOCALS;
    public static final Function2<Object, Object, Object> setKeyed = SET_COMPOSITION_LOCALS;
    public static final Function2<Object, Object, Object> d = SET_COMPOSITION_LOCALS;
    public static final Function2<Object, Object, Object> setMeasurePolicy = SET_MEASURE_POLICY;
    public static final Function2<Object, Object, Object> measurePolicy = SET_MEASURE_POLICY;
    public static final Function2<Object, Object, Object> setPolicy = SET_MEASURE_POLICY;
    public static final Function2<Object, Object, Object> setMarker = SET_MEASURE_POLICY;
    public static final Function2<Object, Object, Object> e = SET_MEASURE_POLICY;
    public static final Function2<Object, Object, Object> setKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final Function2<Object, Object, Object> setCompositeKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final Function2<Object, Object, Object> setCompoundKey = SET_COMPOSITE_KEY_HASH;
    public static final Function2<Object, Object, Object> SET_COMPOSITE_KEY = SET_COMPOSITE_KEY_HASH;
    public static final Function2<Object, Object, Object> SET_KEY_HASH = SET_COMPOSITE_KEY_HASH;
    public static final Function2<Object, Object, Object> setBlock = SET_COMPOSITE_KEY_HASH;
    public static final Function2<Object, Object, Object> block = SET_COMPOSITE_KEY_HASH;
    public static final Function2<Object, Object, Object> f = SET_COMPOSITE_KEY_HASH;

    protected ComposeUpdaters() {
    }
}
