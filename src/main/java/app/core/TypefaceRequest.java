/*
 * Value key for one typeface lookup, made of font family, weight, style, synthesis and a
 * resource-loader cache key. equals and hashCode cover all five fields, so equal requests hash
 * alike.
 */
package app.core;

import app.core.FontFamilyBase;
import app.core.StyleFlags;
import app.core.SynthesisFlags;
import app.core.FontWeights;
import kotlin.jvm.internal.Intrinsics;

public final class TypefaceRequest {
    public final FontFamilyBase fontFamily;
    public final FontWeights fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamilyBase rt, FontWeights tuVar, int i, int i2, Object obj) {
        this.fontFamily = rt;
        this.fontWeight = tuVar;
        this.fontStyle = i;
        this.fontSynthesis = i2;
        this.resourceLoaderCacheKey = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
        if (!Intrinsics.areEqual(this.fontFamily, typefaceRequest.fontFamily)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontWeight, typefaceRequest.fontWeight)) {
            return false;
        }
        // Style and synthesis are int-coded and compared through StyleFlags.matches and
        // SynthesisFlags.matches rather than with ==.
        if (!StyleFlags.matches(this.fontStyle, typefaceRequest.fontStyle)) {
            return false;
        }
        if (!SynthesisFlags.matches(this.fontSynthesis, typefaceRequest.fontSynthesis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FontFamilyBase rt = this.fontFamily;
        int i = 0;
        // fontFamily and the cache key may be null and then hash as 0, but fontWeight is read
        // without a null check and must be non-null. The family hash times 31, plus the weight,
        // times 31, seeds the style mix.
        int hashInt = StringHelpers.hashInt(this.fontStyle, ((this.fontWeight.weight + ((rt == null ? 0 : rt.hashCode()) * 31)) * 31) + 0, 31);
        int hashInt2 = StringHelpers.hashInt(this.fontSynthesis, hashInt, 31);
        Object obj = this.resourceLoaderCacheKey;
        if (obj != null) {
            i = obj.hashCode();
        }
        return hashInt2 + i;
    }

    @Override
    public final String toString() {
        // Style and synthesis are printed through their flag types' toString rather than as raw
        // ints.
        return "TypefaceRequest(fontFamily=" + this.fontFamily + ", fontWeight=" + this.fontWeight + ", fontStyle=" + StyleFlags.toString(this.fontStyle) + ", fontSynthesis=" + SynthesisFlags.toString(this.fontSynthesis) + ", resourceLoaderCacheKey=" + this.resourceLoaderCacheKey + ')';
    }
}
