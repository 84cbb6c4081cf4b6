package app.core;

import java.io.File;
import java.util.Objects;

import kotlin.Unit;

/**
 * The Samsung install screen's failed state: kind is the failure (null: not one the installer names; the
 * screen then shows its generic text), reason what the TV's developer-mode settings say about the phone
 * (asked only when the TV could not be reached), details the installer's own text.
 */
public final class SamsungInstallError implements ActivityState {
    public final ConnectionError kind;
    public final HostAddress reason;
    public final String details;

    public SamsungInstallError(ConnectionError kind, HostAddress reason, String details) {
        this.kind = kind;
        this.reason = reason;
        this.details = details;
    }

    /** What the TV at tvHost says about phoneIp's developer access (DeveloperStatusUnknown when it can't tell). */
    public static HostAddress developerStatus(String tvHost, String phoneIp, File logFile) {
        try {
            Object status = new DeveloperModeLogTask(tvHost, phoneIp, logFile, null).invokeSuspend(Unit.INSTANCE);
            if (status instanceof HostAddress) {
                return (HostAddress) status;
            }
        } catch (RuntimeException e) {
            // An unreadable answer leaves the reason unknown.
        }
        return DeveloperStatusUnknown.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SamsungInstallError)) {
            return false;
        }
        SamsungInstallError that = (SamsungInstallError) other;
        return kind == that.kind && Objects.equals(reason, that.reason) && Objects.equals(details, that.details);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, reason, details);
    }

    @Override
    public String toString() {
        return "Error(kind=" + kind + ", reason=" + reason + ", details=" + details + ")";
    }
}
