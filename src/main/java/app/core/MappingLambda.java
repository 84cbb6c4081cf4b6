package app.core;

import app.core.mv;
import app.core.ne0;

/**
 * mode 0 passes the float on as a double. Mode 1 passes an integer. Any other mode filters address
 * candidates.
 */
public final class MappingLambda implements mv {
   public final int mode;
   public final mv consumer;

   @Override
   public final Object e(Object arg) {
      Object obj;
      switch(this.mode) {
      case 0:
         Double value = (double)(Float)arg;
         this.consumer.e(value);
         obj = ne0.a;
         break;
      case 1:
         // Rounds to one decimal place and scales by 100
         Integer scaled = Math.round(((Float)arg).floatValue() * 10) * 100;
         this.consumer.e(scaled);
         obj = ne0.a;
         break;
      default:
         NetworkAddressCandidate candidate = (NetworkAddressCandidate)arg;
         Checks.checkParameter(candidate, "it");
         // The consumer always runs first and must return a Boolean. VPN candidates are rejected
         // whatever it returns.
         obj = (Boolean)this.consumer.e(candidate) && !candidate.isVpn;
      }

      return obj;
   }

   public MappingLambda(int mode, mv consumer) {
      super();
      this.mode = mode;
      this.consumer = consumer;
   }
}
