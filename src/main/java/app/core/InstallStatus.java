package app.core;

/** Why an app update failed: the network, a corrupt or mismatching APK, or the install itself. */
public enum InstallStatus {
    NETWORK,
    CORRUPT,
    INSTALL
}
