/*
 * Suspend lambda that loads the pack catalog for the captured Android Context. It opens a pager
 * through AppState, reads its entries, releases the pager, and then copies each PackEntry into a
 * CatalogEntry flagged true. invokeSuspend has no suspension point, so one call runs to the end
 * and returns the list.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
public final class LoadTilesCoroutine extends SuspendLambda implements Function2 {
   public final Context $context;

   public LoadTilesCoroutine(Context context, ContextEmitter completion) {
      // Arity 2 matches invoke(scope, completion).
      super(2, completion);
      this.$context = context;
   }

   @Override
   public final ContextEmitter create(Object value, ContextEmitter completion) {
      // Each run gets a fresh instance carrying the same context and the new completion.
      return new LoadTilesCoroutine(this.$context, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadTilesCoroutine)this.create((CoroutineScope)scope, (ContextEmitter)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result passed on resume is rethrown before any work starts.
      ExceptionsKt.throwIfFailure(result);
      AppState appState = AppState.INSTANCE;
      Context context = this.$context;
      // Throws with the message "context" if the lambda was built with a null context.
      Intrinsics.checkNotNull(context, "context");
      ArrayList entries = AppState.createPager(context).getEntries();
      // Entries are read before the release, so the loop below only touches the list already
      // returned.
      AppState.releasePager();
      // The size of the entries list, so the catalog never grows while being filled.
      int size = CollectionsKt.collectionSizeOrDefault(entries, 10);
      ArrayList catalog = new ArrayList<>(size);

      for(PackEntry entry : (ArrayList<PackEntry>)entries) {
         String key = entry.key;
         String label = entry.label;
         int value = entry.entries;
         // Field by field: key, label and the entry count, with the final flag true.
         catalog.add(new CatalogEntry(key, label, value, true));
      }

      ArrayList items = new ArrayList<>();
      int itemCount = CollectionsKt.collectionSizeOrDefault(items, 10);
      ArrayList itemEntries = new ArrayList<>(itemCount);

      for(Object item : (ArrayList<Object>)items) {
         item.getClass();
         itemEntries.add(new CatalogEntry(null, null, 0, false));
      }

      // Returns a new list holding the catalog entries, followed by itemEntries.
      return CollectionsKt.plus(catalog, itemEntries);
   }
}
