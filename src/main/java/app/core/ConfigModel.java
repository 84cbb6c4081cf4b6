package app.core;

import java.util.List;

/**
 * The account state the backend returns (account, config and paid_plans of the status answer):
 * plan and its end date, trial start and length, maintenance switch and message, the announcement,
 * the minimum app version, the plans on sale and the referral count.
 */
public final class ConfigModel {
    public final String plan;
    /** plan_until: when the paid plan ends (ISO text), or null. */
    public final String endDate;
    /** trial_started_at, or null. */
    public final String startDate;
    public final boolean accessActive;
    public final boolean trialUsedElsewhere;
    public final int trialDays;
    public final boolean maintenanceOn;
    public final String maintenanceMessage;
    /** The announcement text (shown in a dismissable banner). */
    public final String text;
    /** The banner's label: the announcement text. */
    public final String label;
    public final String minAppVersion;
    public final List<Plan> plans;
    public final int referralCount;

    public ConfigModel(String plan, String endDate, String startDate, boolean accessActive, boolean trialUsedElsewhere,
            int trialDays, boolean maintenanceOn, String maintenanceMessage, String announcement, String minAppVersion,
            List<Plan> plans, int referralCount) {
        this.plan = plan;
        this.endDate = endDate;
        this.startDate = startDate;
        this.accessActive = accessActive;
        this.trialUsedElsewhere = trialUsedElsewhere;
        this.trialDays = trialDays;
        this.maintenanceOn = maintenanceOn;
        this.maintenanceMessage = maintenanceMessage;
        this.text = announcement;
        this.label = announcement;
        this.minAppVersion = minAppVersion;
        this.plans = plans;
        this.referralCount = referralCount;
    }

    @Override
    public String toString() {
        return "ConfigModel(plan=" + plan + ", endDate=" + endDate + ", startDate=" + startDate + ", accessActive="
                + accessActive + ", trialDays=" + trialDays + ", maintenanceOn=" + maintenanceOn + ", plans=" + plans
                + ", referralCount=" + referralCount + ")";
    }
}
