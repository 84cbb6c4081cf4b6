package app.core;

/** The work a DelegatingTask wraps; callers only hold it, so it declares no members of its own. */
public interface TaskDelegate {
}
