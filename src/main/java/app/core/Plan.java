/*
 * Holds an immutable plan record with value semantics: two plans are equal only when id, name,
 * price and duration all match, and hashCode and toString derive from the same four fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Plan {
    public final String id;
    public final String name;
    public final double priceEgp;
    public final int durationDays;

    public Plan(String id, String name, double priceEgp, int durationDays) {
        this.id = id;
        this.name = name;
        this.priceEgp = priceEgp;
        this.durationDays = durationDays;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Plan)) {
            return false;
        }
        Plan plan = (Plan) obj;
        // Double.compare is used for the price, so two NaN prices count as equal while 0.0 and
        // -0.0 do not.
        if (!Intrinsics.areEqual(this.id, plan.id) || !Intrinsics.areEqual(this.name, plan.name) || Double.compare(this.priceEgp, plan.priceEgp) != 0 || this.durationDays != plan.durationDays) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.durationDays) + ((Double.hashCode(this.priceEgp) + HashUtils.addHash(this.id.hashCode() * 31, 31, this.name)) * 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form Plan(id=p1, name=Monthly, priceEgp=99.0, durationDays=30).
        return StringConcat.appendAndBuild(new StringBuilder("Plan(id=").append(this.id).append(", name=").append(this.name).append(", priceEgp=").append(this.priceEgp)
                .append(", durationDays="), this.durationDays, ")");
    }
}
