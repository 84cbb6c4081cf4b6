/*
 * Captures sixteen values at construction and, when invoked with a UiComposer and a number,
 * replays them into AppUiHelpers.showLinkedText, so the same call can be re-run later with a fresh
 * composer. It extends the Kotlin Lambda base and implements Function2, and always returns
 * Unit.INSTANCE. The flags and mask fields are not forwarded as they are: each goes through
 * ChangedFlags.updateChangedFlags, and flags has its lowest bit set first.
 */
package app.core;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper extends Lambda
    implements Function2 {

  public final Modifier owner;
  public final AnnotatedText inputSource;
  public final Function1 progressSink;
  public final boolean enabled;
  public final Map options;
  public final Density2 valueSource;
  public final int width;
  public final boolean flagged;
  public final int depth;
  public final int height;
  public final EventHandler handler;
  public final ModifierSet modifier;
  public final ClockSource layout;
  public final Function1 reporter;
  public final int flags;
  public final int mask;

  @Override
  public Object invoke(Object w, Object x) {
    UiComposer h = (UiComposer) w;
    ((Number) x).intValue();
    // The fourteen captured values go in constructor order, then the composer, then the two flag
    // words, so this argument list must follow the parameter order of showLinkedText. For example,
    // flags 6 is passed as updateChangedFlags(7), while mask is passed through updateChangedFlags
    // without the OR.
    AppUiHelpers.showLinkedText(
        owner,
        inputSource,
        progressSink,
        enabled,
        options,
        valueSource,
        width,
        flagged,
        depth,
        height,
        handler,
        modifier,
        layout,
        reporter,
        h,
        ChangedFlags.updateChangedFlags(flags | 1),
        ChangedFlags.updateChangedFlags(mask));
    return Unit.INSTANCE;
  }

  public ComposableWrapper(
          Modifier owner,
          AnnotatedText inputSource,
          Function1 progressSink,
          boolean enabled,
          Map options,
          Density2 valueSource,
          int width,
          boolean flagged,
          int depth,
          int height,
          EventHandler handler,
          ModifierSet modifier,
          ClockSource layout,
          Function1 reporter,
          int flags,
          int mask) {
    // Arity 2 matches the two parameters of invoke.
    super(2);
    this.owner = owner;
    this.inputSource = inputSource;
    this.progressSink = progressSink;
    this.enabled = enabled;
    this.options = options;
    this.valueSource = valueSource;
    this.width = width;
    this.flagged = flagged;
    this.depth = depth;
    this.height = height;
    this.handler = handler;
    this.modifier = modifier;
    this.layout = layout;
    this.reporter = reporter;
    this.flags = flags;
    this.mask = mask;
  }
}
