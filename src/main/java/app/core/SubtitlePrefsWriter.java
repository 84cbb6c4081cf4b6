/*
 * Transform-gesture callback for the phone subtitle. Vertical pan moves offsetAnim by pan divided
 * by the container height, clamped to ±0.4. Zoom multiplies scaleAnim through clampScale. Both are
 * then written to SharedPreferences as phoneSubtitleOffset and phoneSubtitleScale. Centroid and
 * rotation are not used.
 */
package app.core;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SubtitlePrefsWriter implements Function4 {
   public final FloatState offsetAnim;
   public final SettingsStore prefsHolder;
   public final FloatState scaleAnim;
   public final LayoutInfo store;

   public SubtitlePrefsWriter(LayoutInfo store, SettingsStore prefsHolder, FloatState offsetAnim, FloatState scaleAnim) {
      this.store = store;
      this.prefsHolder = prefsHolder;
      this.offsetAnim = offsetAnim;
      this.scaleAnim = scaleAnim;
   }

   @Override
   public final Object invoke(Object centroidArg, Object panArg, Object zoomArg, Object rotationArg) {
      Offset centroid = (Offset)centroidArg;
      Offset pan = (Offset)panArg;
      // Unboxes zoom, so a null zoom throws NullPointerException.
      float zoom = (Float)zoomArg;
      Float rotation = (Float)rotationArg;
      FloatState offsetAnim = this.offsetAnim;
      float offset = offsetAnim.getValue();
      float panY = Offset.getY(pan.packedValue);
      // the low 32 bits of the packed size
      float height = (int)(this.store.size & 4294967295L);
      float newOffset;
      // Moves only with a finite, positive height and a finite pan. For example, height 1000, panY
      // 50 and offset 0.1 give 0.15. panY 500 gives 0.6, which is clamped to 0.4.
      if(!Float.isInfinite(height) && !Float.isNaN(height) && !(height <= 0.0F) && !Float.isInfinite(panY) && !Float.isNaN(panY)) {
         float moved = panY / height + offset;
         if(!Float.isInfinite(moved) && !Float.isNaN(moved)) {
            newOffset = ExceptionsKt.coerceInFloat(moved, -0.4F, 0.4F);
         } else {
            newOffset = 0.0F;
         }
      } else if(!Float.isInfinite(offset) && !Float.isNaN(offset)) {
         newOffset = ExceptionsKt.coerceInFloat(offset, -0.4F, 0.4F);
      } else {
         newOffset = 0.0F;
      }

      offsetAnim.setValue(newOffset);
      FloatState scaleAnim = this.scaleAnim;
      float scale = scaleAnim.getValue();
      // A zoom that is NaN, infinite or ≤ 0 leaves the scale unchanged before clampScale.
      scaleAnim.setValue(AppUiHelpers.clampScale(!Float.isInfinite(zoom) && !Float.isNaN(zoom) && !(zoom <= 0.0F) ? scale * zoom : scale));
      float savedOffset = offsetAnim.getValue();
      SharedPreferences prefs = (SharedPreferences)this.prefsHolder.prefs;
      // Each value gets its own edit().apply(). The saved offset is clamped to ±0.4 again, with 0
      // written in place of a NaN or infinite value.
      prefs.edit().putFloat("phoneSubtitleOffset", !Float.isInfinite(savedOffset) && !Float.isNaN(savedOffset) ? ExceptionsKt.coerceInFloat(savedOffset, -0.4F, 0.4F) : 0.0F).apply();
      float savedScale = scaleAnim.getValue();
      // The saved scale is clamped to 0.6–2.0. 1.0 is written in place of a NaN, infinite or
      // non-positive scale.
      prefs.edit().putFloat("phoneSubtitleScale", !Float.isInfinite(savedScale) && !Float.isNaN(savedScale) && savedScale > 0.0F ? ExceptionsKt.coerceInFloat(savedScale, 0.6F, 2.0F) : 1.0F).apply();
      return Unit.INSTANCE;
   }
}
