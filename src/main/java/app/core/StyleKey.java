/*
 * Holds a text style key: name, two sizes, two spacings, a paint group, a token, a weight and a
 * flag. equals compares these field by field, and hashCode combines them with a 31-multiplier
 * chain. Each construction also takes the next number from a static counter under a lock and
 * stores it as instanceId. That id is left out of both equals and hashCode, so equal keys can
 * carry different ids.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StyleKey {
    /**
     * Shared by all instances and incremented only inside the synchronized block; int arithmetic
     * wraps past Integer.MAX_VALUE.
     */
    public static int instanceCounter;
    /**
     * In the shown code this object serves only as the monitor for the counter.
     */
    public static final TextLayoutTranslator counterLock = new TextLayoutTranslator(23);
    public final String name;
    public final boolean enabled;
    public final long token;
    public final int weight;
    public final float sizeA;
    public final float sizeB;
    public final float spacingA;
    public final float spacingB;
    public final VectorGroup paint;
    public final int instanceId;

    public StyleKey(String str, float f, float f2, float f3, float f4, VectorGroup group, long token, int weight, boolean enabled) {
        int tmp;
        // The lock gives concurrent constructions distinct ids.
        synchronized (StyleKey.counterLock) {
            tmp = instanceCounter++;
        }
        this.name = str;
        this.sizeA = f;
        this.sizeB = f2;
        this.spacingA = f3;
        this.spacingB = f4;
        this.paint = group;
        this.token = token;
        this.weight = weight;
        this.enabled = enabled;
        this.instanceId = tmp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyleKey)) {
            return false;
        }
        StyleKey styleKey = (StyleKey) obj;
        if (!Intrinsics.areEqual(this.name, styleKey.name)) {
            return false;
        }
        if (!Dp.a(this.sizeA, styleKey.sizeA)) {
            return false;
        }
        if (!Dp.a(this.sizeB, styleKey.sizeB)) {
            return false;
        }
        // Spacings use primitive !=, so NaN never equals itself and 0.0 equals -0.0.
        if (this.spacingA != styleKey.spacingA || this.spacingB != styleKey.spacingB) {
            return false;
        }
        if (!this.paint.equals(styleKey.paint)) {
            return false;
        }
        if (!ColorDefaults.sameLong(this.token, styleKey.token)) {
            return false;
        }
        if (!ColorConverter.sameInt(this.weight, styleKey.weight)) {
            return false;
        }
        return this.enabled == styleKey.enabled;
    }

    @Override
    public final int hashCode() {
        // Fields enter in the same order as in equals; enabled is added last without a further
        // multiply.
        int hashCode = this.name.hashCode() * 31;
        int existing = MatcherUtils.hashFloat(this.sizeA, hashCode, 31);
        int ret = MatcherUtils.hashFloat(this.sizeB, existing, 31);
        int ret2 = MatcherUtils.hashFloat(this.spacingA, ret, 31);
        int existing1 = MatcherUtils.hashFloat(this.spacingB, ret2, 31);
        int hashCode8 = (this.paint.hashCode() + existing1) * 31;
        int hashCode9 = HashUtils.mixLong(hashCode8, 31, this.token);
        int existing2 = MatcherUtils.hashInt(this.weight, hashCode9, 31);
        return Boolean.hashCode(this.enabled) + existing2;
    }

    /** The structural-equality mutation policy under the name the phone subtitle screen's clock state uses. */
    public static final KeyStore2 structural = KeyStore2.STRUCTURAL_EQUALITY;
}
