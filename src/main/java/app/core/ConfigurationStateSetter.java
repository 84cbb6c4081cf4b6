/*
 * One-argument callback whose behavior is chosen by the constructor's index; most branches write
 * the argument, or a value taken from it, into the shared MutableValue and return Unit, while
 * index 3 and the default branch instead read a function out of that holder and call it.
 */
package app.core;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ConfigurationStateSetter extends Lambda implements Function1 {
   public final int fn;
   public final MutableValue state1;

   public ConfigurationStateSetter(MutableValue state, int fn) {
      super(1);
      this.fn = fn;
      this.state1 = state;
   }

   @Override
   public final Object invoke(Object arg) {
      Object unit = Unit.INSTANCE;
      MutableValue state;
      switch (this.fn) {
         case 0:
            Configuration configuration = (Configuration)arg;
            ProvidableLocal local = AndroidCompositionLocals_androidKt.a;
            state = this.state1;
            // A copy is stored, so later changes to the caller's Configuration object do not alter
            // the stored value.
            arg = new Configuration(configuration);
            state.setValue(arg);
            return unit;
         case 1:
            TextSubstitutionValue substitutionValue = (TextSubstitutionValue)arg;
            state = this.state1;
            if (substitutionValue.isShowingSubstitution) {
               arg = substitutionValue.substitution;
            } else {
               arg = substitutionValue.original;
            }

            state.setValue(arg);
            return unit;
         case 2:
            List list = (List)arg;
            state = this.state1;
            // Only this branch tolerates a null holder; the list is then dropped.
            if (state != null) {
               state.setValue(list);
            }

            return unit;
         case 3:
            float value = ((Number)arg).floatValue();
            // The stored function's result is cast to Float, so it must return a Float or the cast
            // fails.
            return (Float)((Function1)this.state1.getValue()).invoke(value);
         case 4:
            this.state1.setValue((TextSelection)arg);
            return unit;
         default:
            // The packed long is rewrapped in a new PackedOffset before the stored function
            // receives it.
            long packed = ((PackedOffset)arg).packedValue;
            ((Function1)this.state1.getValue()).invoke(new PackedOffset(packed));
            return unit;
      }
   }
}
