/*
 * Holds a network type and a mobile subtype, either of which may be null. equals and hashCode are
 * built from the two fields, with null handled on both sides, so two instances with the same pair
 * count as equal and hash alike.
 */
package app.core;

public final class NetworkConnectionInfo extends ConnectionInfo {
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ConnectionInfo) {
            ConnectionInfo info = (ConnectionInfo) other;
            NetworkType type = this.networkType;
            // Each field is compared with equals when this side is set; a null field matches only
            // a null field on the other side.
            if (type != null ? type.equals(((NetworkConnectionInfo) info).networkType) : ((NetworkConnectionInfo) info).networkType == null) {
                MobileSubtype subtype = this.mobileSubtype;
                if (subtype != null ? subtype.equals(((NetworkConnectionInfo) info).mobileSubtype) : ((NetworkConnectionInfo) info).mobileSubtype == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        NetworkType type = this.networkType;
        int subtypeHash = 0;
        // Starts the hash from the type's hash, or 0 for null, xored with 1000003 and then
        // multiplied by 1000003. The subtype's hash, or 0, is then xored in.
        int typeHash = (((type == null ? 0 : type.hashCode()) ^ 1000003) * 1000003);
        MobileSubtype subtype = this.mobileSubtype;
        if (subtype != null) {
            subtypeHash = subtype.hashCode();
        }
        return typeHash ^ subtypeHash;
    }

    public String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
