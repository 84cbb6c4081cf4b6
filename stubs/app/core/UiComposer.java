package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Stand-in for the Compose runtime's composer (ComposerImpl and its slot table), renamed. No pixels are drawn.
// Groups are matched by key and position; each group keeps its remembered slots, child groups and node.
// Skipping never happens: every recomposition runs the whole content again from the root.
public final class UiComposer {

    /** A node that takes its children from the composer (the UI side implements it on its layout node). */
    public interface Node {
        void setChildren(List<Object> children);
    }

    /** A value stored with remember that wants to know when it enters or leaves the composition. */
    public interface RememberObserver {
        void onRemembered();

        void onForgotten();

        void onAbandoned();
    }

    static final class Group {
        final int key;
        final Object dataKey;
        final boolean isNode;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        Object node;
        List<Object> appliedChildren;
        RecomposeScope scope;
        LocalsMap provided;

        Group(int key, Object dataKey, boolean isNode) {
            this.key = key;
            this.dataKey = dataKey;
            this.isNode = isNode;
        }
    }

    static final class Frame {
        final Group group;
        final boolean inserting;
        final LocalsMap locals;
        final int keyHash;
        int childIndex;
        int slotIndex;
        /** The slot the last rememberedValue gave, until it is stored (-1: none waits). */
        int readSlot = -1;

        Frame(Group group, boolean inserting, LocalsMap locals, int keyHash) {
            this.group = group;
            this.inserting = inserting;
            this.locals = locals;
            this.keyHash = keyHash;
        }
    }

    /** The composition locals in force at a point of the composition. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class LocalsMap extends HashMap implements KeyedMap {
        LocalsMap(Map from) {
            super(from);
        }
    }

    static final Set<UiComposer> live = java.util.Collections.newSetFromMap(new WeakHashMap<>());
    static final ThreadLocal<UiComposer> current = new ThreadLocal<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Object rootNode;
    private final LocalsMap parentLocals;
    private Group root = new Group(0, null, false);
    private final ArrayList<Frame> stack = new ArrayList<>();
    private final ArrayList<Object> rememberedNow = new ArrayList<>();
    private final ArrayList<Object> forgottenNow = new ArrayList<>();
    private final ArrayList<Runnable> sideEffects = new ArrayList<>();
    private final Set<Object> reads = java.util.Collections.newSetFromMap(new WeakHashMap<>());
    private Object content;
    private boolean scheduled;
    private boolean composing;
    private boolean disposed;

    public boolean inserting;
    public int compoundKeyHash;
    public int compositeKeyHash;
    public int keyHash;
    public int compositeKey;

    public UiComposer(Object rootNode) {
        this(rootNode, null);
    }

    /** A composition whose locals start from those of a parent composition (subcomposition). */
    public UiComposer(Object rootNode, Map<Object, Object> parentLocals) {
        this.rootNode = rootNode;
        this.parentLocals = new LocalsMap(parentLocals == null ? new HashMap<>() : parentLocals);
    }

    // ---- host side ----

    /** The composer composing on this thread right now, for callers that are not handed one. */
    public static UiComposer getCurrent() {
        return current.get();
    }

    /** Sets the content (a Function2 of composer and changed flags) and composes it at once. */
    public void setContent(Object content) {
        this.content = content;
        live.add(this);
        composeNow();
    }

    public Object getRootNode() {
        return rootNode;
    }

    /** Runs the whole content again from the root. */
    public void composeNow() {
        if (disposed || content == null || composing) {
            return;
        }
        scheduled = false;
        composing = true;
        UiComposer outer = current.get();
        current.set(this);
        reads.clear();
        try {
            stack.clear();
            boolean fresh = root.slots.isEmpty() && root.children.isEmpty();
            push(root, fresh, parentLocals, 0);
            invokeContent(content, this, 1);
            closeGroup();
            applyChildren(root, rootNode);
        } finally {
            composing = false;
            current.set(outer);
        }
        dispatchLifecycle();
    }

    /** Leaves the composition: every remembered value is forgotten and effects are disposed. */
    public void dispose() {
        disposed = true;
        live.remove(this);
        forget(root);
        root = new Group(0, null, false);
        dispatchLifecycle();
    }

    /** Schedules a recomposition on the main looper, once. */
    public void invalidate() {
        if (disposed || scheduled) {
            return;
        }
        scheduled = true;
        main.post(this::composeNow);
    }

    /** Invalidates a scope of this composition; the whole content recomposes. */
    public void invalidate(RecomposeScope scope, Object instance) {
        invalidate();
    }

    /** Called by state objects when they are read during composition. */
    public static void recordRead(Object state) {
        UiComposer composer = current.get();
        if (composer != null) {
            composer.reads.add(state);
        }
    }

    /** Called by state objects when they are written: every composition that read the state recomposes. */
    public static void recordWrite(Object state) {
        for (UiComposer composer : new ArrayList<>(live)) {
            if (composer.reads.contains(state)) {
                composer.invalidate();
            }
        }
    }

    /** Queues a side effect to run after the composition is applied. */
    public void recordSideEffect(Runnable effect) {
        sideEffects.add(effect);
    }

    static void invokeContent(Object content, UiComposer composer, int changed) {
        if (content instanceof Function2) {
            ((Function2) content).invoke(composer, changed);
        } else if (content instanceof Runnable) {
            ((Runnable) content).run();
        } else if (content != null) {
            throw new IllegalArgumentException("not composable content: " + content.getClass().getName());
        }
    }

    // ---- groups ----

    private Frame top() {
        return stack.get(stack.size() - 1);
    }

    private void push(Group group, boolean inserting, LocalsMap locals, int hash) {
        Frame frame = new Frame(group, inserting, locals, hash);
        stack.add(frame);
        this.inserting = inserting;
        setKeyHash(hash);
    }

    private void setKeyHash(int hash) {
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        keyHash = hash;
        compositeKey = hash;
    }

    private Group openGroup(int key, Object dataKey, boolean isNode) {
        Frame parent = top();
        Group found = null;
        boolean fresh = parent.inserting;
        if (!fresh) {
            List<Group> children = parent.group.children;
            for (int i = parent.childIndex; i < children.size(); i++) {
                Group g = children.get(i);
                if (g.key == key && g.isNode == isNode && Objects.equals(g.dataKey, dataKey)) {
                    found = g;
                    if (i != parent.childIndex) {
                        children.remove(i);
                        children.add(parent.childIndex, g);
                    }
                    break;
                }
                if (dataKey == null) {
                    break;
                }
            }
        }
        if (found == null) {
            found = new Group(key, dataKey, isNode);
            parent.group.children.add(parent.childIndex, found);
            fresh = true;
        }
        parent.childIndex++;
        int hash = Integer.rotateLeft(parent.keyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        LocalsMap locals = found.provided != null ? found.provided : parent.locals;
        push(found, fresh, locals, hash);
        return found;
    }

    private void closeGroup() {
        Frame frame = stack.remove(stack.size() - 1);
        Group group = frame.group;
        // Slots and children that this pass did not reach leave the composition.
        while (group.slots.size() > frame.slotIndex) {
            forgetValue(group.slots.remove(group.slots.size() - 1));
        }
        while (group.children.size() > frame.childIndex) {
            forget(group.children.remove(group.children.size() - 1));
        }
        if (group.isNode && group.node != null) {
            applyChildren(group, group.node);
        }
        if (!stack.isEmpty()) {
            Frame parent = top();
            this.inserting = parent.inserting;
            setKeyHash(parent.keyHash);
        }
    }

    private void forget(Group group) {
        for (Object slot : group.slots) {
            forgetValue(slot);
        }
        for (Group child : group.children) {
            forget(child);
        }
        if (group.scope != null) {
            group.scope.release();
        }
    }

    private void forgetValue(Object value) {
        if (value instanceof RememberObserver) {
            forgottenNow.add(value);
        }
    }

    private static void collectNodes(Group group, List<Object> out) {
        for (Group child : group.children) {
            if (child.isNode) {
                if (child.node != null) {
                    out.add(child.node);
                }
            } else {
                collectNodes(child, out);
            }
        }
    }

    private void applyChildren(Group group, Object node) {
        if (!(node instanceof Node)) {
            return;
        }
        List<Object> children = new ArrayList<>();
        collectNodes(group, children);
        if (!children.equals(group.appliedChildren)) {
            group.appliedChildren = children;
            ((Node) node).setChildren(children);
        }
    }

    private void dispatchLifecycle() {
        List<Object> forgotten = new ArrayList<>(forgottenNow);
        forgottenNow.clear();
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            ((RememberObserver) forgotten.get(i)).onForgotten();
        }
        List<Object> remembered = new ArrayList<>(rememberedNow);
        rememberedNow.clear();
        for (Object value : remembered) {
            ((RememberObserver) value).onRemembered();
        }
        List<Runnable> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    public void startReplaceGroup(int key) {
        openGroup(key, null, false);
    }

    public void startReplaceableGroup(int key) {
        startReplaceGroup(key);
    }

    public void beginReplaceGroup(int key) {
        startReplaceGroup(key);
    }

    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    public void startGroup(int key, Object dataKey) {
        openGroup(key, dataKey, false);
    }

    public void startGroup() {
        startReplaceGroup(0);
    }

    public void startMovableGroup(int key, Object dataKey) {
        openGroup(key, dataKey, false);
    }

    public void beginMovableGroup(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    /** Ends the innermost group; isNode is true where the group is a node group. */
    public void end(boolean isNode) {
        closeGroup();
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void endGroup() {
        end(false);
    }

    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceableGroup() {
        end(false);
    }

    public void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceGroup() {
        end(false);
    }

    public void finishGroup(boolean isNode) {
        end(isNode);
    }

    public void endMovableGroup() {
        end(false);
    }

    /** Keeps the rest of the group as it is (the caller composes nothing more in it). */
    public void skipToGroupEnd() {
        Frame frame = top();
        frame.childIndex = frame.group.children.size();
        frame.slotIndex = frame.group.slots.size();
    }

    public void skipRemaining() {
        skipToGroupEnd();
    }

    /** Skips the next child group, keeping it. */
    public void skipCurrentGroup() {
        Frame frame = top();
        if (frame.childIndex < frame.group.children.size()) {
            frame.childIndex++;
        }
    }

    public void skipGroup() {
        skipCurrentGroup();
    }

    public boolean getSkipping() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    public boolean skipping() {
        return false;
    }

    public boolean canSkip() {
        return false;
    }

    public boolean isInserting() {
        return inserting;
    }

    public int getStoredKeyHash() {
        return compoundKeyHash;
    }

    public int getCurrentKey() {
        return compoundKeyHash;
    }

    // ---- restart groups ----

    public UiComposer startRestartGroup(int key) {
        Group group = openGroup(key, null, false);
        if (group.scope == null) {
            group.scope = new RecomposeScope(this);
        }
        return this;
    }

    public UiComposer beginRestartGroup(int key) {
        return startRestartGroup(key);
    }

    /** Ends the restart group and hands back its scope, so the caller can store how to run it again. */
    public RecomposeScope endRestartGroup() {
        RecomposeScope scope = top().group.scope;
        closeGroup();
        return scope;
    }

    public RecomposeScope finishRestartGroup() {
        return endRestartGroup();
    }

    public RecomposeScope getRecomposeScope() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            RecomposeScope scope = stack.get(i).group.scope;
            if (scope != null) {
                return scope;
            }
        }
        return null;
    }

    // ---- defaults ----

    public void startDefaults() {
        openGroup(-127, null, false);
    }

    public void endDefaults() {
        end(false);
    }

    public boolean getDefaultsInvalid() {
        return true;
    }

    public boolean defaultsInvalid() {
        return true;
    }

    // ---- slots ----

    /** The next slot of the group, or the empty sentinel where nothing was stored yet. */
    public Object rememberedValue() {
        Frame frame = top();
        List<Object> slots = frame.group.slots;
        frame.readSlot = frame.slotIndex;
        if (frame.slotIndex < slots.size()) {
            return slots.get(frame.slotIndex++);
        }
        slots.add(DispatcherHolder.pool);
        frame.slotIndex++;
        return DispatcherHolder.pool;
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    /**
     * Stores value in the slot that rememberedValue last gave; while inserting, a store without such a read (the
     * Updater's set reads nothing then) takes a new slot, as the slot writer does.
     */
    public void updateRememberedValue(Object value) {
        Frame frame = top();
        List<Object> slots = frame.group.slots;
        if (frame.slotIndex == 0 || frame.inserting && frame.readSlot != frame.slotIndex - 1) {
            slots.add(frame.slotIndex, value);
            frame.slotIndex++;
        } else {
            Object old = slots.set(frame.slotIndex - 1, value);
            if (old != value) {
                forgetValue(old);
            }
        }
        frame.readSlot = -1;
        if (value instanceof RememberObserver) {
            rememberedNow.add(value);
        }
    }

    public void storeSlot(Object value) {
        updateRememberedValue(value);
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == DispatcherHolder.pool || !Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    /** The renamed changed(Object). */
    public boolean g(Object value) {
        return changed(value);
    }

    /** The renamed changedInstance(Object). */
    public boolean i(Object value) {
        return changedInstance(value);
    }

    /** The renamed updateRememberedValue. */
    public void c0(Object value) {
        updateRememberedValue(value);
    }

    public boolean hasChanged(Object value) {
        return changed(value);
    }

    public boolean hasInstanceChanged(Object value) {
        return changedInstance(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedBool(boolean value) {
        return changed(value);
    }

    public boolean changedFlag(boolean value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    // ---- nodes ----

    public void startNode() {
        openGroup(125, null, true);
    }

    public void startReusableNode() {
        startNode();
    }

    public void beginNode() {
        startNode();
    }

    /** Creates the node of the group just started; factory is a Function0 that builds it. */
    public void createNode(Object factory) {
        top().group.node = ((Function0) factory).invoke();
    }

    /** The renamed createNode. */
    public void m(Object factory) {
        createNode(factory);
    }

    public void useNode() {
    }

    public void reuseNode() {
    }

    public void endNode() {
        end(true);
    }

    public void endNode(boolean isNode) {
        end(true);
    }

    /** The node of the innermost node group. */
    public Object getCurrentNode() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Group group = stack.get(i).group;
            if (group.isNode) {
                return group.node;
            }
        }
        return rootNode;
    }

    /** Runs block(node, value) on the current node; block is a Function2. */
    public void apply(Object value, Object block) {
        ((Function2) block).invoke(getCurrentNode(), value);
    }

    // ---- composition locals ----

    public KeyedMap currentCompositionLocalMap() {
        return top().locals;
    }

    public KeyedMap getCurrentCompositionLocalMap() {
        return currentCompositionLocalMap();
    }

    public KeyedMap currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public KeyedMap getCurrentLocalMap() {
        return currentCompositionLocalMap();
    }

    public KeyedMap compositionLocalMap() {
        return currentCompositionLocalMap();
    }

    public KeyedMap compositionContext() {
        return currentCompositionLocalMap();
    }

    public KeyedMap getCompositionContext() {
        return currentCompositionLocalMap();
    }

    public KeyedMap currentLocals() {
        return currentCompositionLocalMap();
    }

    public KeyedMap getCurrentLocals() {
        return currentCompositionLocalMap();
    }

    /** The applier as the renamed Layout helpers read it (ReusableComposeNode's applier check): this composer. */
    public final Object session = this;

    public KeyedMap getKeyedMap() {
        return currentCompositionLocalMap();
    }

    /** The value of a composition local where it is read: the nearest provided one, else its default. */
    public Object consume(Object local) {
        LocalsMap locals = top().locals;
        if (locals.containsKey(local)) {
            return locals.get(local);
        }
        return ((ProvidableLocal) local).getDefaultValue();
    }

    public Object readLocal(Object local) {
        return consume(local);
    }

    /** Opens a group in which the given values are provided; closed by endProviders. */
    public void startProviders(ProvidedValue[] values) {
        Frame parent = top();
        LocalsMap locals = new LocalsMap(parent.locals);
        for (ProvidedValue value : values) {
            if (value != null && (value.canOverride || !locals.containsKey(value.local))) {
                locals.put(value.local, value.value);
            }
        }
        Group group = openGroup(201, null, false);
        group.provided = locals;
        stack.set(stack.size() - 1, copyWithLocals(top(), locals));
    }

    public void startProvider(ProvidedValue value) {
        startProviders(new ProvidedValue[]{value});
    }

    private static Frame copyWithLocals(Frame frame, LocalsMap locals) {
        Frame copy = new Frame(frame.group, frame.inserting, locals, frame.keyHash);
        copy.childIndex = frame.childIndex;
        copy.slotIndex = frame.slotIndex;
        copy.readSlot = frame.readSlot;
        return copy;
    }

    public void endProviders() {
        end(false);
    }

    public void endProvider() {
        end(false);
    }
}
