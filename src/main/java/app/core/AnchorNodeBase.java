// Stand-in for the Compose runtime's Operation, renamed: one kind of change-list operation, with how many int and
// object arguments it takes. It runs against the applier (the app's XboxSession name for it), the slot writer and
// the remember manager. (Kept in src: its run method names XboxSession, a first-commit class.)
package app.core;

public abstract class AnchorNodeBase {
    public final int ints;
    public final int objects;

    /** Operation(ints, objects); the third argument is the compiled default-mask the subclasses pass along. */
    public AnchorNodeBase(int ints, int objects, int defaults) {
        this.ints = ints;
        this.objects = objects;
    }

    /** The operation's name (its class's simple name). */
    public String getName() {
        return getClass().getSimpleName();
    }

    public String intParamName(int parameter) {
        return "IntParameter(" + parameter + ")";
    }

    public String typeName(int parameter) {
        return "ObjectParameter(" + parameter + ")";
    }

    /** Operation.execute for the operations that work on the applier's current node (lifecycle callbacks). */
    public void runLifecycleCallback(Painter5 arguments, XboxSession applier, SlotWriter slots, Options rememberManager) {
        apply(arguments, applier, slots, rememberManager);
    }

    /** Operation.execute under the name the slot-table operations (ResetSlots ...) declare it by. */
    public void apply(Painter5 arguments, XboxSession applier, SlotWriter slots, Options rememberManager) {
        execute(arguments, applier, slots, rememberManager);
    }

    /** Operation.execute under the name the node operations (RemoveOperation ...) declare it by; goes on to layout. */
    public void execute(Painter5 arguments, XboxSession applier, SlotWriter slots, Options rememberManager) {
        layout(arguments, applier, slots, rememberManager);
    }

    /** Operation.execute under the name the anchor operations (EnsureGroupStarted) declare it by; goes on to place. */
    public void layout(Painter5 arguments, XboxSession applier, SlotWriter slots, Options rememberManager) {
        place(arguments, applier, slots, rememberManager);
    }

    /** Operation.execute under the name the writer-step operations (DefaultBoxSpec) declare it by; does nothing here. */
    public void place(Painter5 arguments, XboxSession applier, SlotWriter slots, Options rememberManager) {
    }

    @Override
    public String toString() {
        return getName();
    }
}
