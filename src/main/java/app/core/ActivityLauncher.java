/*
 * Starts a registered activity-result request: launch looks up the request code stored for this
 * launcher's key in the registry, records the key as launched, and hands the code, contract and
 * input to the registry's onLaunch. A key with no stored code is rejected with
 * IllegalStateException, and a failing onLaunch undoes the launched-key record before the
 * exception propagates.
 */
package app.core;

import java.util.ArrayList;

public final class ActivityLauncher extends ActivityResultLauncher {
   public final int fn;
   public final ActivityResultContract renamedContract;
   public final ActivityResultRegistry renamedRegistry;
   public final String renamedKey;
   public final ActivityResultRegistry registry;
   public final String key;

   /**
    * The same registry and key are stored in two fields each; launch reads only the renamed
    * copies, and the contract is passed through to onLaunch unchanged.
    */
   public ActivityLauncher(ActivityResultRegistry registry, String key, ActivityResultContract contract, int fn) {
      super();
      this.fn = fn;
      this.renamedRegistry = registry;
      this.renamedKey = key;
      this.registry = registry;
      this.key = key;
      this.renamedContract = contract;
   }

   @Override
   public final void launch(Object input) {
      // Index 0 and every other index run identical steps, so the constructor's index does not
      // change what launch does.
      switch (this.fn) {
         case 0: {
            ActivityResultRegistry registry = this.renamedRegistry;
            String key = this.renamedKey;
            // A null lookup means no request code is stored for this key, which selects the error
            // branch instead of launching.
            Object requestCode = registry.keyToRc.get(key);
            ActivityResultContract contract = this.renamedContract;
            if (requestCode != null) {
               int code = ((Number)requestCode).intValue();
               ArrayList launchedKeys = registry.launchedKeys;
               // The key is added before onLaunch so it is already recorded while the request is
               // dispatched.
               launchedKeys.add(key);

               try {
                  registry.onLaunch(code, contract, input);
               } catch (Exception e) {
                  // Removing the key on failure keeps launchedKeys from listing a launch that
                  // never happened; the original exception is then rethrown unchanged.
                  launchedKeys.remove(key);
                  throw e;
               }
            } else {
               String message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                       + " and input " + input
                       + ". You must ensure the ActivityResultLauncher is registered before calling launch().";
               throw new IllegalStateException(message.toString());
            }

            return;
         }
         default: {
            ActivityResultRegistry registry = this.renamedRegistry;
            String key = this.renamedKey;
            Object requestCode = registry.keyToRc.get(key);
            ActivityResultContract contract = this.renamedContract;
            if (requestCode != null) {
               int code = ((Number)requestCode).intValue();
               ArrayList launchedKeys = registry.launchedKeys;
               launchedKeys.add(key);

               try {
                  registry.onLaunch(code, contract, input);
               } catch (Exception e) {
                  launchedKeys.remove(key);
                  throw e;
               }
            } else {
               String message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                       + " and input " + input
                       + ". You must ensure the ActivityResultLauncher is registered before calling launch().";
               throw new IllegalStateException(message.toString());
            }

            return;
         }
      }
   }
}
