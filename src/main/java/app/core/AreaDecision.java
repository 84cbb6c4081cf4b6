package app.core;

/** What to do with the read area when the game or window title changes (see AppHelpers.selectArea). */
public interface AreaDecision {
}
