/*
 * The class holds a fixed set of reason codes that filters which process exits get logged, and a
 * switch that turns any code into a name for the log line. The two parts are independent: describe
 * also names reasons the set excludes, such as EXIT_SELF, USER_REQUESTED, USER_STOPPED,
 * PERMISSION_CHANGE, FREEZER, PACKAGE_STATE_CHANGE and PACKAGE_UPDATED. A caller can therefore
 * name any exit it sees, whether or not the exit passes the filter.
 */
package app.core;

import android.app.ApplicationExitInfo;

import java.util.Set;

/**
 * The process exit reasons (ApplicationExitInfo.REASON_*) that the exit report logs, and a readable name for each.
 */
public final class ExitReasons {
    /** Exits worth reporting: the process was killed or failed rather than left by the user or the system's normal course. */
    public static final Set<Integer> reasons = Set.of(
            ApplicationExitInfo.REASON_LOW_MEMORY,
            ApplicationExitInfo.REASON_CRASH,
            ApplicationExitInfo.REASON_CRASH_NATIVE,
            ApplicationExitInfo.REASON_ANR,
            ApplicationExitInfo.REASON_INITIALIZATION_FAILURE,
            ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE,
            ApplicationExitInfo.REASON_SIGNALED,
            ApplicationExitInfo.REASON_DEPENDENCY_DIED,
            ApplicationExitInfo.REASON_OTHER,
            ApplicationExitInfo.REASON_UNKNOWN);

    private ExitReasons() {
    }

    /**
     * Each listed REASON_ constant returns its name without the prefix. Any other value returns
     * UNKNOWN followed by the number in parentheses. REASON_UNKNOWN has no case of its own,
     * although it is in the set, so describe(ApplicationExitInfo.REASON_UNKNOWN) returns
     * "UNKNOWN(0)". A reason added to the platform later also ends up in the default branch until
     * it gets a case here.
     */
    public static String describe(int reason) {
        switch (reason) {
            case ApplicationExitInfo.REASON_EXIT_SELF: return "EXIT_SELF";
            case ApplicationExitInfo.REASON_SIGNALED: return "SIGNALED";
            case ApplicationExitInfo.REASON_LOW_MEMORY: return "LOW_MEMORY";
            case ApplicationExitInfo.REASON_CRASH: return "CRASH";
            case ApplicationExitInfo.REASON_CRASH_NATIVE: return "CRASH_NATIVE";
            case ApplicationExitInfo.REASON_ANR: return "ANR";
            case ApplicationExitInfo.REASON_INITIALIZATION_FAILURE: return "INITIALIZATION_FAILURE";
            case ApplicationExitInfo.REASON_PERMISSION_CHANGE: return "PERMISSION_CHANGE";
            case ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE: return "EXCESSIVE_RESOURCE_USAGE";
            case ApplicationExitInfo.REASON_USER_REQUESTED: return "USER_REQUESTED";
            case ApplicationExitInfo.REASON_USER_STOPPED: return "USER_STOPPED";
            case ApplicationExitInfo.REASON_DEPENDENCY_DIED: return "DEPENDENCY_DIED";
            case ApplicationExitInfo.REASON_OTHER: return "OTHER";
            case ApplicationExitInfo.REASON_FREEZER: return "FREEZER";
            case ApplicationExitInfo.REASON_PACKAGE_STATE_CHANGE: return "PACKAGE_STATE_CHANGE";
            case ApplicationExitInfo.REASON_PACKAGE_UPDATED: return "PACKAGE_UPDATED";
            default: return "UNKNOWN(" + reason + ")";
        }
    }
}
