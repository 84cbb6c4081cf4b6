/*
 * Composes a text field with an optional leading label, an error-message accessibility label and a
 * decoration box. The lambda captures every field argument at construction. invoke either skips
 * when the composer allows it, or builds the field modifier, picks the cursor color, wraps the
 * slots in a PickerSheetContent decoration and hands everything to TextBlock.basicTextField.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.targamgi.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageContent extends Lambda implements Function2 {
   public final Modifier baseModifier;
   public final Function2 leadingContent;
   public final Callback2 density;
   public final boolean enabled;
   public final MediaConfig config;
   public final String text;
   public final Function1 onClick;
   public final boolean selected;
   public final boolean focusable;
   public final TextStyleSpec textStyle;
   public final KeyboardConfig alignment;
   public final ColorSet colors;
   public final boolean underline;
   public final int maxLines;
   public final int minLines;
   public final FontFamily padding;
   public final Dispatcher scope;
   public final Function2 slot1;
   public final Function2 slot2;
   public final Function2 slot3;
   public final Function2 slot4;
   public final Function2 slot5;
   public final Function2 slot6;
   public final SessionFactory2 session;

   public ErrorMessageContent(Modifier baseModifier, Function2 leadingContent, Callback2 density, boolean enabled, MediaConfig config, String text, Function1 onClick, boolean selected, boolean focusable, TextStyleSpec textStyle, KeyboardConfig alignment, ColorSet colors, boolean underline, int maxLines, int minLines, FontFamily padding, Dispatcher scope, Function2 slot1, Function2 slot2, Function2 slot3, Function2 slot4, Function2 slot5, Function2 slot6, SessionFactory2 session) {
      super(2);
      this.baseModifier = baseModifier;
      this.leadingContent = leadingContent;
      this.density = density;
      this.enabled = enabled;
      this.config = config;
      this.text = text;
      this.onClick = onClick;
      this.selected = selected;
      this.focusable = focusable;
      this.textStyle = textStyle;
      this.alignment = alignment;
      this.colors = colors;
      this.underline = underline;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.padding = padding;
      this.scope = scope;
      this.slot1 = slot1;
      this.slot2 = slot2;
      this.slot3 = slot3;
      this.slot4 = slot4;
      this.slot5 = slot5;
      this.slot6 = slot6;
      this.session = session;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      // Skips only when the low two bits of the changed int equal 2 and the composer reports it
      // may skip; any other value recomposes.
      if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Starts from the empty ModifierCompanion modifier, so without leading content the
         // combined modifier is just baseModifier.
         Modifier leading = ModifierCompanion.INSTANCE;
         if (this.leadingContent != null) {
            // With leading content, the modifier gains label semantics and a spacing taken from
            // SpacingValues.labelOffset and converted to dp by density.toDp.
            Modifier merged = SemanticsModifiers.semantics(leading, true, SemanticsLambdas.labelSemantics);
            long offset = SpacingValues.labelOffset;
            leading = androidx.compose.foundation.layout.a.m(merged, 0.0F, this.density.toDp(offset), 0.0F, 13);
         }

         // baseModifier comes first in the chain, so its modifiers apply before the leading-label
         // ones.
         Modifier combined = this.baseModifier.then(leading);
         composer.consume(AndroidCompositionLocals_androidKt.a);
         // The string is looked up through the Context read from the composition local on each
         // recomposition.
         String errorMessage = ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getResources()
               .getString(R.string.default_error_message);
         float baseSize = FontSize.base;
         // The field carries the error message as semantics only when enabled is true; both cases
         // get the ToggleDefaults minimum width and height.
         Modifier fieldModifier = androidx.compose.foundation.layout.c.a(
               this.enabled ? SemanticsModifiers.semantics(combined, false, new TextSpec(errorMessage, 4)) : combined,
               ToggleDefaults.minWidth, ToggleDefaults.minHeight);
         MediaConfig config = this.config;
         boolean enabled = this.enabled;
         // enabled true picks config.errorCursorColor, and false picks config.cursorColor.
         long cursorColor = enabled ? config.errorCursorColor : config.cursorColor;
         ColorSpec cursor = new ColorSpec(cursorColor);
         PickerSheetContent content = new PickerSheetContent(this.text, this.selected, this.underline, this.padding, this.scope, enabled, this.leadingContent, this.slot1, this.slot2, this.slot3, this.slot4, this.slot5, this.slot6, config, this.session);
         // The decoration is passed through AppHelpers.rememberValue with a fixed key and this
         // composer.
         ComposableReference decoration = AppHelpers.rememberValue(1474611661, content, composer);
         // The cursor color and the decoration reach the field here; the last three integers are
         // constant flag arguments.
         TextBlock.basicTextField(this.text, this.onClick, fieldModifier, this.selected, this.focusable, this.textStyle, this.alignment, this.colors, this.underline, this.maxLines, this.minLines, this.padding, null, this.scope, cursor, decoration, composer, 0, 196608, 4096);
      }

      return Unit.INSTANCE;
   }
}
