package app.core;

import app.core.Rt;
import app.core.pu;
import app.core.qu;
import app.core.tu;
import kotlin.jvm.internal.Intrinsics;

public final class TypefaceRequest {
    public final Rt fontFamily;
    public final tu fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(Rt rt, tu tuVar, int i, int i2, Object obj) {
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
        if (!pu.a(this.fontStyle, typefaceRequest.fontStyle)) {
            return false;
        }
        if (!qu.a(this.fontSynthesis, typefaceRequest.fontSynthesis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Rt rt = this.fontFamily;
        int i = 0;
        int hashInt = StringHelpers.hashInt(this.fontStyle, ((this.fontWeight.a + ((rt == null ? 0 : rt.hashCode()) * 31)) * 31) + 0, 31);
        int hashInt2 = StringHelpers.hashInt(this.fontSynthesis, hashInt, 31);
        Object obj = this.resourceLoaderCacheKey;
        if (obj != null) {
            i = obj.hashCode();
        }
        return hashInt2 + i;
    }

    @Override
    public final String toString() {
        return "TypefaceRequest(fontFamily=" + this.fontFamily + ", fontWeight=" + this.fontWeight + ", fontStyle=" + pu.b(this.fontStyle) + ", fontSynthesis=" + qu.b(this.fontSynthesis) + ", resourceLoaderCacheKey=" + this.resourceLoaderCacheKey + ')';
    }
}
