package app.core;

/** Outcome of one EventUploader.uploadPending call. */
public interface ConsentState {
}
