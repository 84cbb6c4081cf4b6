/*
 * Update state that records the TV info together with the installed and bundled version strings,
 * and is equal field by field. The TV app settings section reads bundledVersion from it for its
 * short update summary.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class OutdatedVersion implements UpdateState {
    public final LanguageInfo tvInfo;
    public final String installedVersion;
    public final String bundledVersion;

    public OutdatedVersion(LanguageInfo languageInfo, String str, String str2) {
        this.tvInfo = languageInfo;
        this.installedVersion = str;
        this.bundledVersion = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutdatedVersion)) {
            return false;
        }
        OutdatedVersion outdatedVersion = (OutdatedVersion) obj;
        if (!Intrinsics.areEqual(this.tvInfo, outdatedVersion.tvInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installedVersion, outdatedVersion.installedVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bundledVersion, outdatedVersion.bundledVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // tvInfo and bundledVersion are hashed by direct hashCode calls, so both must be non-null
        // here, even though equals compares nulls without failing. installedVersion is mixed in
        // through HashUtils.combine.
        return this.bundledVersion.hashCode() + HashUtils.combine(this.tvInfo.hashCode() * 31, 31, this.installedVersion);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Outdated(tv=");
        sb.append(this.tvInfo);
        sb.append(", installed=");
        sb.append(this.installedVersion);
        sb.append(", bundled=");
        return CrossedStrings.appendStringAndClose(sb, this.bundledVersion, ")");
    }
}
