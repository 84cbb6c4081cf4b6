/*
 * Value key for a profile being edited, made of a nullable key and a duplicate flag. equals and
 * hashCode use only these two, null-safe on the key. profileId is always the same string as key.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileEditingKey {
   public final boolean duplicate;
   public final String key;
   /** The edited profile's id (same as key); null while a new profile is being created. */
   public final String profileId;

   /**
    * key is stored twice, as key and as profileId, so equals can ignore profileId without losing
    * anything.
    */
   public ProfileEditingKey(String key, boolean duplicate) {
      this.key = key;
      this.profileId = key;
      this.duplicate = duplicate;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ProfileEditingKey)) {
         return false;
      } else {
         ProfileEditingKey editing = (ProfileEditingKey)other;
         // Intrinsics.areEqual treats two null keys as equal, so two new-profile keys match when
         // their duplicate flags match.
         if(!Intrinsics.areEqual(this.key, editing.key)) {
            return false;
         } else {
            return this.duplicate == editing.duplicate;
         }
      }
   }

   /**
    * A null key hashes as 0. For example, key null with duplicate true gives 0 * 31 + 1231 = 1231,
    * since Boolean.hashCode(true) is 1231.
    */
   @Override
   public final int hashCode() {
      String key = this.key;
      int keyHash;
      if(key == null) {
         keyHash = 0;
      } else {
         keyHash = key.hashCode();
      }

      return keyHash * 31 + Boolean.hashCode(this.duplicate);
   }

   @Override
   public final String toString() {
      return StringConcat.appendAndBuild(new StringBuilder("ProfileEditing(key=").append(this.key).append(", duplicate="), this.duplicate, ")");
   }
}
