// Stand-in for Compose animation's updateTransition and createDeferredAnimation, renamed. The transition is
// remembered in the composition and moved to the new target on each composition.
package app.core;

public final class Transitions {
    private Transitions() {
    }

    public static AnimTransition track(Object targetState, String label, UiComposer composer, int changed) {
        Object slot = composer.nextSlot();
        if (!(slot instanceof AnimTransition)) {
            slot = new AnimTransition(targetState, label);
            composer.storeSlot(slot);
        }
        AnimTransition transition = (AnimTransition) slot;
        transition.animateTo(targetState);
        return transition;
    }

    public static DeferredAnimation deferredAnimation(AnimTransition transition, Object converter, String label, UiComposer composer, int changed, int defaults) {
        Object slot = composer.nextSlot();
        if (!(slot instanceof DeferredAnimation) || ((DeferredAnimation) slot).transition != transition) {
            slot = new DeferredAnimation(transition, converter);
            composer.storeSlot(slot);
        }
        return (DeferredAnimation) slot;
    }

    /** An animation of a transition whose target value is given later (by the size modifier). */
    public static final class DeferredAnimation {
        public final AnimTransition transition;
        public final Object converter;

        DeferredAnimation(AnimTransition transition, Object converter) {
            this.transition = transition;
            this.converter = converter;
        }
    }
}
