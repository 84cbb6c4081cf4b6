/*
 * Moves a damped spring toward finalPosition in closed form: from the last value, velocity and
 * elapsed milliseconds, updateValues returns the new value and velocity packed in one long. The
 * first call caches the roots for the damping regime and later calls reuse them, so dampingRatio
 * and naturalFreq must be set before it; later changes to them are not picked up.
 */
package app.core;

public final class SpringAnimation {
    public double dampedFreq;
    public double gammaMinus;
    public double gammaPlus;
    public boolean initialized;
    public float dampingRatio;
    public double naturalFreq;
    public float finalPosition;

    public final long updateValues(float lastDisplayedValue, float lastDisplayedVelocity, long timeElapsed) {
        if (!this.initialized) {
            // Float.MAX_VALUE marks an unset target, and the first call fails until a real one is
            // assigned.
            if (this.finalPosition == Float.MAX_VALUE) {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            }
            float ratio = this.dampingRatio;
            double ratioD = ratio;
            double ratioSquared = ratioD * ratioD;
            // Overdamped roots are -ratio*naturalFreq ± naturalFreq*sqrt(ratio²-1); with ratio 2
            // and naturalFreq 1 they are about -0.268 and -3.732.
            if (ratio > 1.0f) {
                double s1 = this.naturalFreq;
                double s = ratioSquared - 1;
                this.gammaPlus = Math.sqrt(s) * s1 + -ratio * s1;
                this.gammaMinus = -this.dampingRatio * this.naturalFreq - Math.sqrt(s) * this.naturalFreq;
            } else if (ratio >= 0.0f && ratio < 1.0f) {
                this.dampedFreq = Math.sqrt(1 - ratioSquared) * this.naturalFreq;
            }
            this.initialized = true;
        }
        double exp;
        double d2;
        // The math runs on displacement from the target, and finalPosition is added back only when
        // packing.
        float lastDisplacementFromEquilibrium = lastDisplayedValue - this.finalPosition;
        // Milliseconds become seconds, so naturalFreq is taken per second.
        double deltaT = timeElapsed / 1000.0;
        float ratio = this.dampingRatio;
        // The position is coefficient*e^(gammaMinus*t) + restCoefficient*e^(gammaPlus*t), with
        // both coefficients fitted to the start displacement and velocity; d2 is its derivative.
        if (ratio > 1.0f) {
            double displacement = lastDisplacementFromEquilibrium;
            double s1 = this.gammaMinus;
            double restCoefficient = (s1 * displacement - lastDisplayedVelocity) / (s1 - this.gammaPlus);
            double coefficient = displacement - restCoefficient;
            double u = Math.exp(s1 * deltaT) * coefficient;
            exp = Math.exp(this.gammaPlus * deltaT) * restCoefficient + u;
            double gammaMinus = this.gammaMinus;
            double uPrime = Math.exp(gammaMinus * deltaT) * (coefficient * gammaMinus);
            double gammaPlus = this.gammaPlus;
            d2 = Math.exp(gammaPlus * deltaT) * (restCoefficient * gammaPlus) + uPrime;

        } else if (ratio == 1.0f) {
            double naturalFreq = this.naturalFreq;
            double displacement = lastDisplacementFromEquilibrium;
            double coefficient = naturalFreq * displacement + lastDisplayedVelocity;
            double position = coefficient * deltaT + displacement;
            exp = Math.exp(-naturalFreq * deltaT) * position;
            double newUPlus = Math.exp(-this.naturalFreq * deltaT) * position;
            double negFreq = -this.naturalFreq;

            d2 = newUPlus * negFreq + Math.exp(negFreq * deltaT) * coefficient;
        } else {
            double invDampingFreq = 1 / this.dampedFreq;
            double reducedFreq = this.naturalFreq;
            double preFactor = lastDisplacementFromEquilibrium;
            double preFactor2 = (ratio * reducedFreq * preFactor + lastDisplayedVelocity) * invDampingFreq;
            double preFactor3 = Math.exp(-ratio * reducedFreq * deltaT);
            double cos = Math.cos(this.dampedFreq * deltaT) * preFactor;
            exp = preFactor3 * (Math.sin(this.dampedFreq * deltaT) * preFactor2 + cos);
            double naturalFreq = this.naturalFreq;
            float dampingRatio = this.dampingRatio;
            double expDecay = Math.exp(-dampingRatio * naturalFreq * deltaT);
            double dampedFreq = this.dampedFreq;
            double sinTerm = Math.sin(dampedFreq * deltaT) * (-dampedFreq * preFactor);

            d2 = (Math.cos(dampedFreq * deltaT) * (preFactor2 * dampedFreq) + sinTerm) * expDecay + -naturalFreq * exp * dampingRatio;
        }
        // konum üst 32 bitte, hız alt 32 bitte
        return (long) Float.floatToRawIntBits((float) (exp + this.finalPosition)) << 32
                | Float.floatToRawIntBits((float) d2) & 0xffffffffL;
    }
}
