/*
 * Starts active and builds its SessionStore from the owner's value map for this uuid, with a
 * Session3 callback bound to the owner; that map is null when the owner holds no entry for the
 * uuid.
 */
package app.core;

import java.util.Map;
import java.util.UUID;

public final class SessionEntry {
   public final UUID uuid;
   public final SessionStore store;
   public boolean active;

   public SessionEntry(OwnerState owner, UUID uuid) {
      this.uuid = uuid;
      this.active = true;
      Map sessionValues = (Map)owner.sessions.get(uuid);
      Session3 sessionCallback = new Session3(owner, 1);
      ProvidableLocal storeFactory = ValueStoreLocal.instance;
      this.store = new SessionStore(sessionValues, sessionCallback);
   }
}
