// Stand-in for AndroidX Fragment's special-effect completion (SpecialEffectsInfo.completeSpecialEffect), renamed:
// run once an operation's animation has ended.
package app.core;

public interface FinishCallback extends Runnable {
}
