/*
 * Box-layout helpers. Two maps built at class load hold a BoxMeasurePolicy for each of nine
 * standard alignments, one map for each propagateMinConstraints value, and getOrCreate serves
 * policies from them. render emits a content-less layout node through the composer's restart-group
 * protocol. drawPainter places a child by its own alignment or a fallback.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public abstract class CachedPainters {
   /**
    * Policies built with propagateMinConstraints false, keyed by alignment. Filled once in the
    * static block and only read afterwards by getOrCreate; cacheOn is the same for true.
    */
   public static final HashMap cacheOff;
   public static final HashMap cacheOn;
   /**
    * The measure policy that render sets on every node it writes.
    */
   public static final BoxPolicies defaultValues;

   static {
      cacheOn = buildCache(true);
      cacheOff = buildCache(false);
      defaultValues = BoxPolicies.EMPTY;
   }

   public static final void render(Modifier modifier, UiComposer composer, int changed) {
      composer.startRestartGroup(-211209833);
      int dirty;
      // Bits 1–2 of changed (mask 6) are clear when the caller gave no change state for modifier.
      // The composer then compares the modifier and records 4 if it changed or 2 if it did not.
      if((changed & 6) == 0) {
         byte changedBits;
         if(composer.changed(modifier)) {
            changedBits = 4;
         } else {
            changedBits = 2;
         }

         dirty = changedBits | changed;
      } else {
         dirty = changed;
      }

      // Skips only when the modifier is known to be unchanged. With changed = 0 and an equal
      // modifier, dirty = 2 and dirty & 3 = 2, so a skipping composer jumps to the group end. A
      // changed modifier gives dirty = 4 and dirty & 3 = 0, so the node is rewritten.
      if((dirty & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         int keyHash = composer.compoundKeyHash;
         Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
         KeyedMap locals = composer.getCurrentLocals();
         ComposeRuntime.companion.getClass();
         Function0 constructor = ComposeUpdaters.constructor;
         composer.startReusableNode();
         // While inserting, a new node is built with ComposeUpdaters.constructor; otherwise the
         // node already in this slot is reused.
         if(composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeBlock setMeasurePolicy = ComposeUpdaters.setMeasurePolicy;
         UpdaterHelpers.set(defaultValues, composer, setMeasurePolicy);
         UpdaterHelpers.set(locals, composer, ComposeUpdaters.setLocals);
         UpdaterHelpers.set(materialized, composer, ComposeUpdaters.setModifier);
         ComposeBlock setCompositeKeyHash = ComposeUpdaters.setCompositeKeyHash;
         // The key hash captured above is written only when inserting or when it differs from the
         // remembered value, so a reused node with the same key gets no update.
         if(composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeRestart.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
         }

         composer.end(true);
      }

      // A non-null scope means this call can be rerun. It gets a ComposableRestarter holding the
      // same modifier and the caller's original changed value, not dirty.
      RecomposeScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.block = new ComposableRestarter(modifier, changed, 1);
      }

   }

   public static final void drawPainter(Painter scope, Measurable placeable, LayoutChild measurable, LayoutDirection layoutDirection, int width, int height, Brush fallback) {
      Object parentData = measurable.getParentData();
      BoxChildData childData;
      if(parentData instanceof BoxChildData) {
         childData = (BoxChildData)parentData;
      } else {
         childData = null;
      }

      Brush alignment;
      // A child without BoxChildData, or with a null alignment in it, is placed by fallback.
      if(childData == null || (alignment = childData.alignment) == null) {
         alignment = fallback;
      }

      // The child size and then the container size are each packed with PackedOffset.packInts.
      // alignment.align turns them into the position passed to Painter.place.
      Painter.place(scope, placeable, alignment.align(PackedOffset.packInts(placeable.width, placeable.height), PackedOffset.packInts(width, height), layoutDirection));
   }

   public static final HashMap buildCache(boolean propagateMinConstraints) {
      HashMap cache = new HashMap<>(9);
      putEntry(cache, propagateMinConstraints, TextLayoutTranslator.TOP_LEFT);
      putEntry(cache, propagateMinConstraints, TextLayoutTranslator.TOP_CENTER);
      putEntry(cache, propagateMinConstraints, TextLayoutTranslator.TOP_RIGHT);
      putEntry(cache, propagateMinConstraints, TextLayoutTranslator.CENTER_LEFT);
      putEntry(cache, propagateMinConstraints, TextLayoutTranslator.CENTER);
      putEntry(cache, propagateMinConstraints, TextLayoutTranslator.CENTER_RIGHT);
      putEntry(cache, propagateMinConstraints, TextLayoutTranslator.BOTTOM_LEFT);
      putEntry(cache, propagateMinConstraints, TextLayoutTranslator.BOTTOM_CENTER);
      putEntry(cache, propagateMinConstraints, TextLayoutTranslator.BOTTOM_RIGHT);
      return cache;
   }

   public static final void putEntry(HashMap cache, boolean propagateMinConstraints, Brush alignment) {
      cache.put(alignment, new BoxMeasurePolicy(alignment, propagateMinConstraints));
   }

   /**
    * Only the nine alignments added by buildCache are found in the cache. Any other alignment gets
    * a new BoxMeasurePolicy on every call, and it is not stored.
    */
   public static final IntrinsicMeasurePolicy2 getOrCreate(Brush alignment, boolean propagateMinConstraints) {
      HashMap cache;
      if(propagateMinConstraints) {
         cache = cacheOn;
      } else {
         cache = cacheOff;
      }

      IntrinsicMeasurePolicy2 cached = (IntrinsicMeasurePolicy2)cache.get(alignment);
      IntrinsicMeasurePolicy2 policy;
      if(cached != null) {
         policy = cached;
      } else {
         policy = new BoxMeasurePolicy(alignment, propagateMinConstraints);
      }

      return policy;
   }

   /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
   public static final LayoutPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
      return new LayoutPolicy(alignment, propagateMinConstraints);
   }

   /** Box(modifier): a layout node with no content. */
   public static final void box(Modifier modifier, UiComposer composer, int changed) {
      composer.startGroup(-211209833);
      // Uses LayoutPolicy(topStart, false) with null content; the changed argument is not read.
      ButtonLayoutFactory.layout(composer, modifier, new LayoutPolicy(Alignments.topStart, false), null);
      composer.endGroup();
   }
}
