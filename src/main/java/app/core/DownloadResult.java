package app.core;

/** Outcome of downloading a set of packs: DownloadSuccess carries what was downloaded. */
public interface DownloadResult {
}
