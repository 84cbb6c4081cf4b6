/*
 * Encoder registered under "clientMetrics" whose encode never returns normally: a null value
 * throws NullPointerException and any other value throws ClassCastException.
 */
package app.core;

public final class ClientMetricsEncoder implements ContentScope {
   public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

   static {
      Response.of("clientMetrics");
   }

   @Override
   public final void encode(Object value, Object target) {
      if(value == null) {
         EncoderContext context = (EncoderContext)target;
         throw null;
      }

      throw new ClassCastException();
   }
}
