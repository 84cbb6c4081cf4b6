/*
 * Splits a line of the form "Name: text" into a speaker and dialogue, returning null whenever the
 * line should not count as speech. parse trims the line and matches the speaker at its start. It
 * then rejects overlong names, single-word lead-ins, and dialogue with no letter or starting with
 * a slash.
 */
package app.core;

import kotlin.text.StringsKt;

import java.util.Locale;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class SpeakerLineParser {
   /**
    * Up to three words, each starting with an uppercase letter and continuing with letters,
    * apostrophes, dots or hyphens, then an optional space, an ASCII or full-width colon and any
    * whitespace; the caret ties the match to the line start.
    */
   public static final Regex speakerPattern = new Regex("^(\\p{Lu}[\\p{L}'’.\\-]*(?: \\p{Lu}[\\p{L}'’.\\-]*){0,2}) ?[:：]\\s*");

   public static SplitPart parse(String line) {
      Intrinsics.checkNotNullParameter(line, "text");
      String trimmed = StringsKt.trim(line).toString();
      RegexMatcher match = speakerPattern.find(trimmed, 0);
      if (match == null) {
         return null;
      } else {
         String name = (String)((ReversedOrGroupList)match.getGroupValues()).get(1);
         // The range end is inclusive, so +1 starts just past the colon and spaces; "  Ana Lee:
         // Hi there " gives name "Ana Lee" and dialogue "Hi there".
         String substring = trimmed.substring(match.getRange().getLast() + 1);
         Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
         String dialogue = StringsKt.trim(substring).toString();
         // Names longer than 24 characters are rejected.
         if (name.length() > 24) {
            return null;
         } else {
            // A single-word speaker must not be one of the known lead-in words
            if (!StringUtils.containsChar(name, ' ')) {
               Set leadIn = DialogueFormatter.leadInWords;
               Locale locale = Locale.ROOT;
               String lowerName = StringUtils.lowerCase(locale, "ROOT", name, locale, "toLowerCase(...)");
               if (leadIn.contains(lowerName)) {
                  return null;
               }
            }

            int i = 0;

            int firstLetter;
            while(true) {
               if (i >= dialogue.length()) {
                  firstLetter = -1;
                  break;
               }

               if (Character.isLetter(dialogue.charAt(i))) {
                  firstLetter = i;
                  break;
               }

               ++i;
            }

            // "Ana: 42" has no letter and "Ana: /me waves" starts with a slash, so both return
            // null.
            return firstLetter < 0 || StringsKt.startsWith(dialogue, "/", false) ? null : new SplitPart(name, dialogue);
         }
      }
   }
}
