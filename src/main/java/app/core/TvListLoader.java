/*
 * A one-step coroutine body that lists each pack as an id paired with its entry count. If the
 * state flow holds a catalog list, only its installed entries are used. If the flow holds null,
 * the packs come from the pager's current account instead. invoke builds a fresh copy through
 * create and runs it at once.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
public final class TvListLoader extends SuspendLambda implements Function2 {
   public final Context context;
   /**
    * Read once per run; its value is a list of CatalogEntry or null.
    */
   public final MutableValue stateFlow;

   public TvListLoader(Context context, MutableValue stateFlow, ContextEmitter emitter) {
      super(2, emitter);
      this.context = context;
      this.stateFlow = stateFlow;
   }

   @Override
   public final Object invoke(Object receiver, Object emitter) {
      // Each call makes a new instance through create and resumes it with Unit, so no run reuses
      // another's state.
      return ((TvListLoader)this.create(receiver, (ContextEmitter)emitter)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final ContextEmitter create(Object receiver, ContextEmitter emitter) {
      // Carries the same context and flow into the new instance, binding it to the given emitter.
      return new TvListLoader(this.context, this.stateFlow, emitter);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the value this step was resumed with is a failure, before any list is built.
      ExceptionsKt.throwIfFailure(result);
      List value = (List)this.stateFlow.getValue();
      ArrayList pairs;
      // Only null falls back to the pager. An empty catalog list, or one with nothing installed,
      // gives an empty result.
      if (value != null) {
         Iterable iterable = (Iterable)value;
         ArrayList installed = new ArrayList();
         Iterator iterator = iterable.iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            if (((CatalogEntry)item).installed) {
               installed.add(item);
            }
         }

         // Sized to the installed count, because there is one pair per installed entry.
         pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)installed, 10));
         Iterator installedIterator = installed.iterator();

         while(installedIterator.hasNext()) {
            CatalogEntry entry = (CatalogEntry)installedIterator.next();
            String id = entry.id;
            Integer entries = new Integer(entry.entries);
            pairs.add(new Pair2(id, entries));
         }
      } else {
         AppState instance = AppState.instance;
         // Fallback source when the flow has no list yet; pack order is kept.
         ArrayList packs = AppState.createPager(this.context).currentAccount();
         pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)packs, 10));
         Iterator packIterator = packs.iterator();

         while(packIterator.hasNext()) {
            PackEntry pack = (PackEntry)packIterator.next();
            String id = pack.id;
            Integer entries = new Integer(pack.entries);
            pairs.add(new Pair2(id, entries));
         }
      }

      // Returns the list directly, since this body has no suspension point.
      return pairs;
   }
}
