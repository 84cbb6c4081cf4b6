package app.core;

/**
 * What the update check found (UpToDateStatus when the installed version is current).
 */
public interface UpdateStatus {
}
