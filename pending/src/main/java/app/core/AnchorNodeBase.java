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
    }

    @Override
    public String toString() {
        return getName();
    }
}
