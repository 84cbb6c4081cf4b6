package app.core;

/**
 * The account's access state as the subtitle backend reports it on a refused request: 401 gives
 * ACCOUNT_PROBLEM, 403 ACCESS_ENDED (for the codes in AccessException.codes) or ACCOUNT_PROBLEM,
 * 429 CAP_REACHED and 503 MAINTENANCE. SubsAccess publishes it through accessState.
 */
public enum Config {
    ACCOUNT_PROBLEM,
    ACCESS_ENDED,
    CAP_REACHED,
    MAINTENANCE
}
