/*
 * Builds the painter for a border indication during composition. create picks a color and
 * remembers it as state, along with a spec from MeasureSpecLocal. It then remembers one
 * CrossfadePainter per dispatcher, indication and enclosing ViewGroup, and launches a BorderEffect
 * bound to that painter and dispatcher. equals and hashCode cover create, width and colorState, so
 * the composer's changed(this) check treats two equal configurations as unchanged and keeps the
 * remembered painter.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function2;

public final class ContainerBorder implements Indication {
   public final boolean create;
   public final float width;

   public final MutableValue colorState;

   public ContainerBorder(boolean create, float f, MutableValue mutableValue) {
      this.create = create;
      this.width = f;

      this.colorState = mutableValue;
   }

   @Override
   public final BorderState create(Dispatcher dispatcher, UiComposer composer) {
      composer.startReplaceableGroup(988743187);
      MeasureSpec measureSpecLocal = (MeasureSpec)composer.consume(MeasureSpecLocal.instance);
      long color;
      // A stored color value other than 16L is used as given; for 16L the color comes from
      // measureSpecLocal.getDuration. Each branch opens its own replaceable group, so the slot
      // layout stays stable when the branch switches.
      if (((ColorDefaults)this.colorState.getValue()).value != 16L) {
         composer.startReplaceableGroup(-303571590);
         composer.endGroup(false);
         color = ((ColorDefaults)this.colorState.getValue()).value;
      } else {
         composer.startReplaceableGroup(-303521246);
         color = measureSpecLocal.getDuration(composer);
         composer.endGroup(false);
      }

      MutableValue colorState = PsnScreenHelpers.rememberStateOf(new ColorDefaults(color), composer);
      MutableValue rememberedState = PsnScreenHelpers.rememberStateOf(measureSpecLocal.createSpec(composer), composer);
      composer.startReplaceableGroup(331259447);
      View view = (View)composer.consume(AndroidCompositionLocals_androidKt.f);
      ViewGroup containerView = ViewHelpers.findViewGroup(view);
      // The painter is rebuilt when the dispatcher, this indication or the found ViewGroup
      // changes, or on first composition when the slot still holds DispatcherHolder.pool.
      boolean changed = composer.changed(dispatcher)
         | composer.changed(this)
         | composer.changed(containerView);
      Object value = composer.rememberedValue();
      EmptyMarker4 emptyMarker = DispatcherHolder.pool;
      if (changed || value == emptyMarker) {
         value = new CrossfadePainter(this.create, this.width, colorState, rememberedState, containerView);
         composer.updateRememberedValue(value);
      }

      CrossfadePainter painter = (CrossfadePainter)value;
      composer.endGroup(false);
      // The effect lambda is keyed on the dispatcher and the painter instance, so a new painter
      // gets a new BorderEffect.
      boolean changedState = composer.changed(dispatcher) | composer.changedInstance(painter);
      Object valueEffect = composer.rememberedValue();
      if (changedState || valueEffect == emptyMarker) {
         valueEffect = new BorderEffect(dispatcher, painter, null);
         composer.updateRememberedValue(valueEffect);
      }

      Effects.launchedEffect2(painter, dispatcher, (Function2)valueEffect, composer);
      composer.endGroup(false);
      return painter;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContainerBorder)) {
         return false;
      } else {
         ContainerBorder container = (ContainerBorder)other;
         // create is compared first, then width through Dp.compareFloats, then colorState through
         // its own equals.
         return this.create != container.create
            ? false
            : Dp.compareFloats(this.width, container.width) && this.colorState.equals(container.colorState);
      }
   }

   @Override
   public final int hashCode() {
      return this.colorState
            .hashCode()
         + StringHelpers.hashFloat(this.width, Boolean.hashCode(this.create) * 31, 31);
   }
}
