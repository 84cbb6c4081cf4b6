package app.core;

/**
 * What a Tizen install's output says (InstallErrorClassifier.classifyInstallError). Ordinals follow
 * InstallErrorClassifier.toConnectionError: 1..6 map to their ConnectionError; NONE, INCOMPATIBLE and
 * OTHER are a plain install failure there.
 */
public enum InstallResultCode {
    NONE,
    CONNECTION_LOST,
    NOT_ENOUGH_SPACE,
    CERTIFICATE_MISMATCH,
    CERTIFICATE_REJECTED,
    CERTIFICATE_NOT_YET_VALID,
    PACKAGE_BLOCKED,
    INCOMPATIBLE,
    OTHER
}
