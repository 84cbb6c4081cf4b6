// Stand-in for the Compose runtime's removeCurrentGroup(slots, rememberManager) (the body of the RemoveCurrentGroup
// operation), renamed: removes the writer's current group with its children and slots.
package app.core;

public final class BoundsSupport {
    private BoundsSupport() {
    }

    public static void apply(SlotWriter slots, Options rememberManager) {
        slots.A();
    }
}
