/*
 * Holds one shared TranslatorWrapper, built once at class load from 17, TranslatorKind.STANDARD
 * and ColorSpec.DEFAULT.
 */
package app.core;

public abstract class TranslatorHolder {
   public static final TranslatorWrapper translator;

   static {
      TranslatorKind kind = TranslatorKind.STANDARD;
      ColorSpec spec = ColorSpec.DEFAULT;
      translator = new TranslatorWrapper(17, kind, spec);
   }
}
