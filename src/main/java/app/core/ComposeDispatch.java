/*
 * Restart lambda that re-invokes one of three composables with the captured LiveStatus. Flag 0
 * calls PipContent, 1 calls showLiveStatus and any other value calls askingGameBanner. Each branch
 * ORs 1 into the captured changed bits and passes the result through updateChangedFlags.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatch implements Function2 {
   public final int $flags;
   public final LiveStatus $content;
   public final int $$changed;

   public ComposeDispatch(LiveStatus content, int changed, int flags) {
      this.$flags = flags;
      this.$content = content;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int flags = this.$flags;
      UiComposer composer = (UiComposer)composerArg;
      ((Integer)changedArg).intValue();
      int updated;
      switch(flags) {
      case 0:
         updated = ChangedFlags.updateChangedFlags(this.$$changed | 1);
         ComposeComponents.PipContent(this.$content, composer, updated);
         break;
      case 1:
         updated = ChangedFlags.updateChangedFlags(this.$$changed | 1);
         ColorConverter.showLiveStatus(this.$content, composer, updated);
         break;
      default:
         updated = ChangedFlags.updateChangedFlags(this.$$changed | 1);
         ColorConverter.askingGameBanner(this.$content, composer, updated);
      }

      return Unit.INSTANCE;
   }
}
