/*
 * Describes one network choice: three link-type flags and the addresses behind it. Value equality
 * and hashing cover all four fields.
 */
package app.core;

import java.util.List;

public final class NetworkAddressCandidate {
   /**
    * Declared as Object but filled with a List by the constructor. equals and hashCode call it
    * directly, so it must not be null.
    */
   public final Object addresses;
   public final boolean isEthernet;
   public final boolean isVpn;
   public final boolean isWifi;

   public NetworkAddressCandidate(boolean isWifi, boolean isEthernet, boolean isVpn, List addresses) {
      this.isWifi = isWifi;
      this.isEthernet = isEthernet;
      this.isVpn = isVpn;
      this.addresses = addresses;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NetworkAddressCandidate)) {
         return false;
      } else {
         NetworkAddressCandidate candidate = (NetworkAddressCandidate)other;
         // The flags are checked first and the address list last.
         if (this.isWifi != candidate.isWifi) {
            return false;
         } else if (this.isEthernet != candidate.isEthernet) {
            return false;
         } else if (this.isVpn != candidate.isVpn) {
            return false;
         } else {
            return this.addresses.equals(candidate.addresses);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hashes isWifi, then folds in isEthernet and isVpn with multiplier 31, then adds the
      // address list's hash.
      return this.addresses.hashCode() + HashUtils.hashBoolean(HashUtils.hashBoolean(Boolean.hashCode(this.isWifi) * 31, 31, this.isEthernet), 31, this.isVpn);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("NetworkAddressCandidate(isWifi=");
      builder.append(this.isWifi);
      builder.append(", isEthernet=");
      builder.append(this.isEthernet);
      builder.append(", isVpn=");
      builder.append(this.isVpn);
      builder.append(", addresses=");
      builder.append(this.addresses);
      builder.append(")");
      return builder.toString();
   }
}
