/*
 * Lists the four stages of a load: not started, in progress, succeeded or failed.
 */
package app.core;

public enum LoadState {
    NOT_LOADED,
    LOADING,
    SUCCESS,
    ERROR
}
