/*
 * Handles a list selection by index. It picks an option, stores it in the shared state and saves
 * it to shared preferences under a key chosen by which: 0 for the TV placement, 1 for the player
 * character, any other value for the experimental install brand.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PreferenceWriter2 implements Function1 {
   public final int which;
   public final List options;
   public final SettingsStore settings;
   public final MutableValue state;

   public PreferenceWriter2(List options, SettingsStore settings, MutableValue state, int which) {
      this.which = which;
      this.options = options;
      this.settings = settings;
      this.state = state;
   }

   @Override
   public final Object invoke(Object selected) {
      int which = this.which;
      // The selected value must be an Integer index into options; an index outside the list throws
      // before anything is stored.
      int index = (Integer) selected;
      switch (which) {
         case 0: {
            ImageAnchor placement = (ImageAnchor) this.options.get(index);
            MutableValue state = this.state;
            state.setValue(placement);
            // The saved value is read back from the state, so persistence reflects whatever the
            // state holds after the set.
            ImageAnchor value = (ImageAnchor) state.getValue();
            SettingsStore settings = this.settings;
            Intrinsics.checkNotNullParameter(value, "value");
            ((SharedPreferences) settings.prefs).edit().putString("tvPlacement", value.name()).apply();
            return Unit.INSTANCE;
         }
         case 1: {
            String character = (String) this.options.get(index);
            MutableValue state = this.state;
            state.setValue(character);
            String value = (String) state.getValue();
            SettingsStore settings = this.settings;
            Intrinsics.checkNotNullParameter(value, "value");
            ((SharedPreferences) settings.prefs).edit().putString("playerCharacter", value).apply();
            return Unit.INSTANCE;
         }
         default: {
            List options = this.options;
            DeviceType brand = (DeviceType) options.get(index);
            this.state.setValue(brand);
            // A null brand option is allowed here and is written as a null string instead of
            // failing.
            DeviceType stored = (DeviceType) options.get(index);
            ((SharedPreferences) this.settings.prefs).edit()
                  .putString("experimental.tvInstallBrand", stored != null ? stored.name() : null).apply();
            return Unit.INSTANCE;
         }
      }
   }
}
