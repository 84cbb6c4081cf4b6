/*
 * Adapts a consumer function to three conversions chosen by mode: 0 widens a float to double, 1
 * scales and rounds a float to an integer, and any other mode filters network candidates.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MappingLambda implements Function1 {
   public final int mode;
   public final Function1 consumer;

   @Override
   public final Object invoke(Object arg) {
      Object obj;
      switch(this.mode) {
      case 0:
         Double value = (double)(Float)arg;
         this.consumer.invoke(value);
         obj = Unit.INSTANCE;
         break;
      case 1:
         // Rounds to one decimal place and scales by 100
         Integer scaled = Math.round(((Float)arg).floatValue() * 10) * 100;
         this.consumer.invoke(scaled);
         obj = Unit.INSTANCE;
         break;
      default:
         NetworkAddressCandidate candidate = (NetworkAddressCandidate)arg;
         Intrinsics.checkNotNullParameter(candidate, "it");
         // The consumer runs first as a predicate; a VPN candidate is rejected even when it
         // returns true.
         obj = (Boolean)this.consumer.invoke(candidate) && !candidate.isVpn;
      }

      return obj;
   }

   public MappingLambda(int mode, Function1 consumer) {
      super();
      this.mode = mode;
      this.consumer = consumer;
   }
}
