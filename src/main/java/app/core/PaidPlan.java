package app.core;

/** One entry of the backend's paid_plans list: id, name, price in EGP and length in days. */
public final class PaidPlan {
    public final String id;
    public final String name;
    public final double priceEgp;
    public final int durationDays;

    public PaidPlan(String id, String name, double priceEgp, int durationDays) {
        this.id = id;
        this.name = name;
        this.priceEgp = priceEgp;
        this.durationDays = durationDays;
    }

    @Override
    public String toString() {
        return "PaidPlan(id=" + id + ", name=" + name + ", priceEgp=" + priceEgp + ", durationDays=" + durationDays + ")";
    }
}
