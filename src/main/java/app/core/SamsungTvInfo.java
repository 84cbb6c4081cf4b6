/*
 * Holds the name, model, developer-mode flag and developer IP reported for a TV, and turns them
 * into a developer-status result. Addresses are trimmed first, and blank ones are treated as null.
 * An address mismatch between the two given addresses wins over everything else. After that, the
 * developer-mode flag decides between off, a different host, a match and unknown. equals, hashCode
 * and toString cover all four fields.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SamsungTvInfo {
    public final String name;
    public final String model;
    public final Boolean developerMode;
    public final String developerIp;

    public SamsungTvInfo(String name, String model, Boolean developerMode, String developerIp) {
        this.name = name;
        this.model = model;
        this.developerMode = developerMode;
        this.developerIp = developerIp;
    }

    /**
     * otherIp is the address compared with the TV's developer IP; ownIp is only used for the
     * mismatch check.
     */
    public final HostAddress resolveDeveloperStatus(String otherIp, String ownIp) {
        String trimmedIp = null;
        String dev = this.developerIp;
        if (dev != null) {
            String trimmed = StringsKt.trim(dev).toString();
            // A developer IP that is blank after trimming is treated as missing.
            trimmedIp = trimmed.length() > 0 ? trimmed : null;
        }

        String other = otherIp;
        if (other != null) {
            String trimmed = StringsKt.trim(other).toString();
            other = trimmed.length() > 0 ? trimmed : null;
        } else {
            other = null;
        }

        // Own address and the given one both parse but differ
        if (ownIp != null && other != null) {
            // The flag starts true, so if either address fails to parse, the mismatch result is
            // skipped and the checks carry on. Only two parsed lists that compare unequal produce
            // a mismatch.
            boolean sameSubnet = true;
            ArrayList ownBytes = Helpers.parseIpv4Address(ownIp);
            if (ownBytes != null) {
                ArrayList devBytes = Helpers.parseIpv4Address(other);
                if (devBytes != null) {
                    sameSubnet = ownBytes.equals(devBytes);
                }
            }

            if (!sameSubnet) {
                // The mismatch result carries the trimmed own address and the trimmed other
                // address.
                return new SubnetMismatch(StringsKt.trim(ownIp).toString(), other);
            }
        }
        Boolean off = false;
        // Developer mode explicitly false returns the off result whatever the addresses are.
        if (Intrinsics.areEqual(this.developerMode, off)) {
            return DeveloperModeOff.INSTANCE;
        }

        if (Intrinsics.areEqual(this.developerMode, true)) {
            if (trimmedIp != null && other != null && !trimmedIp.equals(other)) {
                return new OtherHostAddress(trimmedIp);
            }
            if (trimmedIp != null && trimmedIp.equals(other)) {
                return DeveloperIpMatch.INSTANCE;
            }
            // Reached when either address is missing.
            return DeveloperStatusUnknown.INSTANCE;
        }
        if (this.developerMode != null) {
            throw new NoWhenBranchMatchedException();
        }
        // A null developer-mode flag yields the unknown result.
        return DeveloperStatusUnknown.INSTANCE;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SamsungTvInfo)) {
            return false;
        }
        SamsungTvInfo info = (SamsungTvInfo) other;
        if (!Intrinsics.areEqual(this.name, info.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, info.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.developerMode, info.developerMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.developerIp, info.developerIp)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String nameValue = this.name;
        int nameHash = nameValue == null ? 0 : nameValue.hashCode();
        String modelValue = this.model;
        int modelHash = (modelValue == null ? 0 : modelValue.hashCode()) + (nameHash * 31);
        Boolean modeValue = this.developerMode;
        int modeHash = (modelHash * 31) + (modeValue == null ? 0 : modeValue.hashCode());
        String ipValue = this.developerIp;
        return (modeHash * 31) + (ipValue != null ? ipValue.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SamsungTvInfo(name=");
        sb.append(this.name);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", developerMode=");
        sb.append(this.developerMode);
        sb.append(", developerIp=");
        return StringConcat.appendAndBuild(sb, this.developerIp, ")");
    }
}
