/*
 * Adapts a JDK character BreakIterator to RuntimeChecks, so following and preceding return
 * character boundaries in the given text.
 */
package app.core;

import java.text.BreakIterator;

public final class CharacterBreaker extends RuntimeChecks {
  public final BreakIterator breaker;

  public CharacterBreaker(CharSequence charSequence) {
    BreakIterator characterInstance = BreakIterator.getCharacterInstance();
    characterInstance.setText(charSequence.toString());
    this.breaker = characterInstance;
  }

  @Override // app.core.RuntimeChecks
  public final int following(int i) {
    // The JDK returns BreakIterator.DONE when no boundary lies after i, and throws if i is outside
    // the text.
    return this.breaker.following(i);
  }

  @Override // app.core.RuntimeChecks
  public final int preceding(int i) {
    return this.breaker.preceding(i);
  }
}
