// Stand-in for Compose UI's LayoutNode, renamed: a node of the UI tree the composer builds, with its measure
// policy, modifier chain and children. The host measures it with the window's size; a measure policy is run
// where it can be (duck-typed: its measure(scope, measurables, constraints)), else the children are measured
// and stacked. Nothing is drawn.
package app.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public class NodeCoordinator extends LayoutTreeNode implements UiComposer.Node {
    public Object measurePolicy;
    public Modifier modifier = ModifierCompanion.INSTANCE;
    public Object compositionLocalMap;
    public int compositeKeyHash;
    public NodeCoordinator parent;
    public ComposeHost owner;
    public final ArrayList<NodeCoordinator> children = new ArrayList<>();
    /** Modifier nodes made by the elements of the modifier, outermost first. */
    public final ArrayList<ModifierNode> modifierNodes = new ArrayList<>();
    /** The error the measure policy last threw, where it did (the children were then stacked instead). */
    public Throwable lastMeasureError;
    /** The lookahead root and its LookaheadDelegate; the stand-in runs no lookahead pass, so both stay null. */
    public NodeCoordinator lookaheadRoot;
    public Object lookaheadDelegate;

    /** Compositions made during measure (SubcomposeLayout), by slot id. */
    private final Map<Object, UiComposer> subcompositions = new LinkedHashMap<>();
    private final Map<Object, NodeCoordinator> subcomposedRoots = new LinkedHashMap<>();
    private final Set<Object> slotsUsed = new HashSet<>();
    /** Counts measure calls, so a node can tell which children its policy measured in this pass. */
    private static long measureClock;
    private long measuredAt;

    public NodeCoordinator() {
    }

    // ---- tree ----

    @Override
    public void setChildren(List<Object> newChildren) {
        for (NodeCoordinator child : children) {
            if (!newChildren.contains(child)) {
                child.detach();
            }
        }
        children.clear();
        for (Object child : newChildren) {
            if (child instanceof NodeCoordinator) {
                NodeCoordinator node = (NodeCoordinator) child;
                node.parent = this;
                if (owner != null) {
                    node.attach(owner);
                }
                children.add(node);
            }
        }
        requestLayout();
    }

    public List<NodeCoordinator> getChildren() {
        return children;
    }

    /** The children, then the roots of the content composed during measure. */
    public List<NodeCoordinator> getAllChildren() {
        if (subcomposedRoots.isEmpty()) {
            return children;
        }
        List<NodeCoordinator> all = new ArrayList<>(children);
        all.addAll(subcomposedRoots.values());
        return all;
    }

    public void removeRange(int index, int count) {
        for (int i = 0; i < count && index < children.size(); i++) {
            children.remove(index).detach();
        }
        requestLayout();
    }

    public void attach(ComposeHost host) {
        if (owner == host) {
            return;
        }
        owner = host;
        for (NodeCoordinator child : getAllChildren()) {
            child.attach(host);
        }
    }

    public void detach() {
        for (ModifierNode node : modifierNodes) {
            if (node.isAttached) {
                node.detach();
            }
        }
        for (UiComposer composition : subcompositions.values()) {
            composition.dispose();
        }
        subcompositions.clear();
        subcomposedRoots.clear();
        for (NodeCoordinator child : children) {
            child.detach();
        }
        owner = null;
    }

    public boolean isAttached() {
        return owner != null;
    }

    public void requestLayout() {
        if (owner != null) {
            owner.requestLayoutOfNodes();
        }
    }

    // ---- properties set by the composer ----

    public void setMeasurePolicy(Object policy) {
        this.measurePolicy = policy;
        requestLayout();
    }

    public void setModifier(Modifier modifier) {
        this.modifier = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        for (ModifierNode node : modifierNodes) {
            if (node.isAttached) {
                node.detach();
            }
        }
        modifierNodes.clear();
        for (Object element : this.modifier.elements()) {
            if (element instanceof ModifierElement) {
                ModifierNode node = ((ModifierElement) element).create();
                if (node != null) {
                    node.layoutNode = this;
                    modifierNodes.add(node);
                    node.attach();
                }
            }
        }
        requestLayout();
    }

    public void setCompositionLocalMap(Object locals) {
        this.compositionLocalMap = locals;
    }

    public void setCompositeKeyHash(int hash) {
        this.compositeKeyHash = hash;
    }

    /** The semantics elements of this node's modifier, outermost first. */
    public List<SemanticsElement> getSemantics() {
        List<SemanticsElement> out = new ArrayList<>();
        for (Object element : modifier.elements()) {
            if (element instanceof SemanticsElement) {
                out.add((SemanticsElement) element);
            }
        }
        return out;
    }

    @Override
    public Object getParentData() {
        Object data = null;
        for (Object element : modifier.elements()) {
            if (element instanceof ParentData) {
                data = ((ParentData) element).modifyParentData(data);
            }
        }
        return data;
    }

    /** A modifier element that gives the parent's measure policy data about this child (weight, alignment). */
    public interface ParentData {
        Object modifyParentData(Object parentData);
    }

    // ---- subcomposition ----

    /** Composes content (a composable Function2) for slotId inside this node and hands back the nodes it made. */
    @SuppressWarnings("unchecked")
    public List<NodeCoordinator> subcompose(Object slotId, Object content) {
        slotsUsed.add(slotId);
        UiComposer composition = subcompositions.get(slotId);
        NodeCoordinator slotRoot = subcomposedRoots.get(slotId);
        if (composition == null) {
            slotRoot = new NodeCoordinator();
            slotRoot.parent = this;
            slotRoot.owner = owner;
            Map<Object, Object> locals = compositionLocalMap instanceof Map ? (Map<Object, Object>) compositionLocalMap : null;
            if (locals == null && owner != null) {
                locals = owner.rootLocals;
            }
            composition = new UiComposer(slotRoot, locals);
            subcompositions.put(slotId, composition);
            subcomposedRoots.put(slotId, slotRoot);
            composition.setContent(content);
        } else {
            composition.setContent(content);
        }
        return slotRoot.children;
    }

    // ---- measure ----

    @Override
    public Placeable measure(long constraints) {
        setMeasurementConstraints(constraints);
        long start = ++measureClock;
        measuredAt = start;
        slotsUsed.clear();
        boolean measured = false;
        if (measurePolicy != null) {
            try {
                measured = measureWithPolicy(constraints);
                lastMeasureError = null;
            } catch (Throwable e) {
                lastMeasureError = e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e;
            }
        }
        if (!measured) {
            measureStacked(constraints);
        }
        // Slots not composed in this pass leave the composition.
        if (!subcompositions.isEmpty() && measured) {
            for (Object slot : new ArrayList<>(subcompositions.keySet())) {
                if (!slotsUsed.contains(slot)) {
                    subcompositions.remove(slot).dispose();
                    subcomposedRoots.remove(slot);
                }
            }
        }
        // Children that the policy never measured are measured now, so that their content composes too.
        for (NodeCoordinator child : getAllChildren()) {
            if (child.measuredAt <= start) {
                child.measure(PackedConstraints.loose(constraints));
            }
        }
        notifySizeObservers();
        return this;
    }

    /** onSizeChanged/onGloballyPositioned elements of this node's modifier hear the measured size. */
    private void notifySizeObservers() {
        long packed = ((long) width << 32) | (height & 0xffffffffL);
        for (Object element : modifier.elements()) {
            if (element instanceof SizeObserver) {
                ((SizeObserver) element).onMeasured(this, packed);
            }
        }
        // GlobalPositionAwareModifierNode (Observer) nodes hear their coordinates after each layout.
        for (ModifierNode node : new ArrayList<>(modifierNodes)) {
            if (node instanceof Observer && node.isAttached) {
                ((Observer) node).routeEvent(AppUiHelpers.requireLayoutCoordinates(node));
            }
        }
    }

    /** A modifier element told the node's size (width in the high 32 bits, height in the low) after each measure. */
    public interface SizeObserver {
        void onMeasured(NodeCoordinator node, long packedSize);
    }

    /** Children one under another, each with the loose constraints; the node takes their bounds. */
    private void measureStacked(long constraints) {
        long loose = PackedConstraints.loose(constraints);
        int w = 0;
        int h = 0;
        for (NodeCoordinator child : getAllChildren()) {
            child.measure(loose);
            child.placeAt(PackedOffset.packInts(0, h), 0f, null);
            w = Math.max(w, child.width);
            h = h + child.height > 0 ? Math.min(h + child.height, 1 << 20) : h;
        }
        setMeasuredSize(PackedConstraints.constrainWidth(constraints, w), PackedConstraints.constrainHeight(constraints, h));
    }

    private boolean measureWithPolicy(long constraints) throws Exception {
        Method method = findMeasure(measurePolicy.getClass());
        if (method == null) {
            return false;
        }
        Class<?> scopeType = method.getParameterTypes()[0];
        Object scope;
        if (scopeType.isInstance(this)) {
            scope = this;
        } else if (scopeType.isInterface()) {
            scope = Proxy.newProxyInstance(scopeType.getClassLoader(), new Class<?>[]{scopeType}, new ScopeHandler());
        } else {
            return false;
        }
        Object result = method.invoke(measurePolicy, scope, new ArrayList<>(children), constraints);
        if (result == null) {
            return false;
        }
        int w = ((Number) call(result, "getWidth")).intValue();
        int h = ((Number) call(result, "getHeight")).intValue();
        setMeasuredSize(w, h);
        call(result, "placeChildren");
        return true;
    }

    private static Method findMeasure(Class<?> type) {
        for (Method m : type.getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (m.getName().equals("measure") && p.length == 3 && p[2] == long.class && p[1].isAssignableFrom(ArrayList.class)) {
                m.setAccessible(true);
                return m;
            }
        }
        return null;
    }

    private static Object call(Object target, String name) throws Exception {
        Method m = target.getClass().getMethod(name);
        m.setAccessible(true);
        return m.invoke(target);
    }

    private float density() {
        return owner != null ? owner.density.getDensity() : 1f;
    }

    /** Answers the measure scope's questions by name: density, direction, dp conversions and layout(). */
    private final class ScopeHandler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String name = method.getName();
            Class<?> ret = method.getReturnType();
            int n = args == null ? 0 : args.length;
            if (name.equals("equals") && n == 1) {
                return proxy == args[0];
            }
            if (name.equals("hashCode") && n == 0) {
                return System.identityHashCode(proxy);
            }
            if (name.equals("toString") && n == 0) {
                return "MeasureScope(" + NodeCoordinator.this + ")";
            }
            if (method.isDefault()) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            if (name.equals("getLayoutDirection")) {
                return ret.isInstance(LayoutDirection.Ltr) ? LayoutDirection.Ltr : null;
            }
            if (name.equals("getDensity") && n == 0) {
                return ret == float.class ? (Object) density() : (owner != null ? owner.density : null);
            }
            if (name.equals("getFontScale")) {
                return owner != null ? owner.density.getFontScale() : 1f;
            }
            if (n == 4 && args[0] instanceof Integer && args[1] instanceof Integer && args[3] instanceof Function1) {
                @SuppressWarnings("unchecked")
                Map<Object, Integer> lines = args[2] instanceof Map ? (Map<Object, Integer>) args[2] : Collections.emptyMap();
                MeasureResult.Layout layout = new MeasureResult.Layout((Integer) args[0], (Integer) args[1], lines, (Function1) args[3], proxy);
                return adapt(layout, ret);
            }
            if (n == 1 && (args[0] instanceof Float || args[0] instanceof Integer) && (ret == int.class || ret == float.class)) {
                float v = ((Number) args[0]).floatValue() * density();
                return ret == int.class ? (Object) Math.round(v) : (Object) v;
            }
            if (ret == boolean.class) {
                return false;
            }
            if (ret == int.class) {
                return 0;
            }
            if (ret == long.class) {
                return 0L;
            }
            if (ret == float.class) {
                return 0f;
            }
            if (ret == double.class) {
                return 0d;
            }
            return null;
        }
    }

    /** The layout result as the type the policy declares: itself, or an interface answered by name. */
    private static Object adapt(MeasureResult.Layout layout, Class<?> type) {
        if (type.isInstance(layout) || !type.isInterface()) {
            return layout;
        }
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getWidth":
                    return layout.width;
                case "getHeight":
                    return layout.height;
                case "getAlignmentLines":
                    return layout.alignmentLines;
                case "placeChildren":
                    layout.placeChildren();
                    return null;
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                case "toString":
                    return "MeasureResult(" + layout.width + "x" + layout.height + ")";
                default:
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
            }
        });
    }

    @Override
    public String toString() {
        List<SemanticsElement> s = getSemantics();
        return "Node#" + Integer.toHexString(System.identityHashCode(this)) + (s.isEmpty() ? "" : s.toString());
    }

    /** Placed by its parent's layout: the stand-in places every attached node. */
    public boolean isPlaced() {
        return isAttached();
    }

    /** The modifier node chain of this layout node (head to tail), under both names callers use. */
    public final Options chain = nodes;
    public final Options nodeChain = chain;

    /** localToRoot: a position (packed floats) in this node, in the root's coordinates (adds each placed offset). */
    public long Q(long relative) {
        float x = PackedOffset.getX(relative);
        float y = PackedOffset.getY(relative);
        for (NodeCoordinator node = this; node != null; node = node.parent) {
            x += (int) (node.position >> 32);
            y += (int) node.position;
        }
        return PackedOffset.packFloats(x, y);
    }

    /** invalidateMeasurements: measure and lay this node out again. */
    public void B() {
        requestLayout();
    }

    /** The coordinator of the parent layout node (where the ancestor walks go on), or null at the root. */
    public NodeCoordinator parentCoordinator() {
        return parent;
    }
}
