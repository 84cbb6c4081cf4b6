/*
 * Turns a group of positioned text lines into at most 30 caption cues, and provides the text and
 * layout tests that this grouping and its callers use. When every line has a phone box,
 * buildCaptions first drops lines that form single-line label blocks. It then sorts the boxed
 * lines and cuts them into runs wherever the vertical gap is large or neither edge lines up.
 * flushCues turns each run into cues and always empties the shared pending list afterwards. The
 * regex, keyword and person-name helpers decide mentions, hashtags, titles and speaker labels, and
 * isTitleLine also checks a line's box against the next line's box.
 */
package app.core;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
public abstract class CaptionBuilder {
   public static final Regex mentionPattern = new Regex("(?<![\\p{L}\\p{N}_])[@#][\\p{L}\\p{N}_]+(?:[.-][\\p{L}\\p{N}_]+)*");
   /**
    * Matches "2gether" or "4u" only as a standalone word: no word character, @, #, '.' or '-' may
    * come before it, and no word character may come after it.
    */
   public static final Regex togetherPattern = new Regex("(?<![\\p{L}\\p{N}_@#.-])(?:2gether|4u)(?![\\p{L}\\p{N}_])");
   /**
    * Matches the two-character sequences IO, I0, lO or l0 only when whitespace and then "min",
    * "mins", "minute" or "minutes" follow as a word.
    */
   public static final Regex minutesPattern = new Regex("(?<![\\p{L}\\p{N}_@#])(?:IO|I0|lO|l0)(?=\\s+min(?:s|utes?)?\\b)");
   /**
    * findKeyword returns a trimmed text only when it equals one of these entries exactly, case
    * included.
    */
   public static final Set keepWords = UiUtilsKt.setOf(new String[]{"Messages", "Suggested", "Suggestions", "Öneriler", "Mesajlar"});

   public static boolean isMention(String token) {
      // The character test is a cheap pre-check; matches then requires the whole token to be the
      // mention, so "@bob" passes and "hi @bob" fails.
      return (!StringUtils.contains(token, '@') && !StringUtils.contains(token, '#')) ? false : mentionPattern.matches(token);
   }

   /**
    * The line counts as aligned when its left edge is within 0.06 of the cue's left edge shifted
    * by the slope times the vertical distance. For example, cue left 0.2, cue top 0.1, slope 0.5
    * and line top 0.3 give expected 0.3, so a line left of 0.34 passes.
    */
   public static final boolean isAlignedLine(TextBox cueBox, double speakerSlope, TextLine line) {
      // Prefers the phone box and falls back to the plain box; a line with neither is never
      // aligned.
      TextBox candidateBox = effectiveBox(line);
      if (candidateBox == null) {
         return false;
      } else {
         double expectedLeft = cueBox.left + speakerSlope * (candidateBox.top - cueBox.top);
         return Math.abs(candidateBox.left - expectedLeft) <= 0.06;
      }
   }

   public static List buildCaptions(LineGroup group) {
      Object page = LineGroup.EMPTY;
      Regex timePattern = MessageGrouper.TEMPERATURE_REGEX;
      ArrayList lines = group.lines;
      Intrinsics.checkNotNullParameter(lines, "lines");

      // Single-line label blocks are only stripped when every line has a phone box.
      boolean allPhoneBoxed = !lines.isEmpty();
      for (TextLine line : (ArrayList<TextLine>) lines) {
         if (line.phoneBox == null) {
            allPhoneBoxed = false;
            break;
         }
      }

      if (allPhoneBoxed) {
         // Each line becomes its own one-line candidate, carrying its normalized text and its
         // phone box, which the loop above proved non-null.
         ArrayList candidates = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10));
         for (TextLine line : (ArrayList<TextLine>) lines) {
            List single = CollectionsKt.listOf(line);
            TextBox phoneBox = line.phoneBox;
            Intrinsics.checkNotNull(phoneBox);
            String text = MessageGrouper.normalizeText(line.text);
            candidates.add(new ScoredLine(text, single, phoneBox));
         }

         ArrayList wordy = new ArrayList();
         for (Object element : candidates) {
            String text = ((ScoredLine) element).text;
            int letters = 0;
            // Keeps only candidates with at least two letters, so "12:30" is dropped and "OK"
            // stays.
            for (int index = 0; index < text.length(); ++index) {
               if (Character.isLetter(text.charAt(index))) {
                  ++letters;
               }
            }

            if (letters >= 2) {
               wordy.add(element);
            }
         }

         List rows = MessageGrouper.alignedRows(CollectionsKt.sortedWith(wordy, new SortComparator(23)), 1.0);
         // Stripping goes ahead only when rows were found and coversLines accepts them against the
         // original lines; otherwise every line is kept.
         if (!rows.isEmpty() && MessageGrouper.coversLines(lines, rows)) {
            ArrayList heights = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) rows, 10));
            for (ScoredLine row : (Iterable<ScoredLine>) rows) {
               heights.add(Double.valueOf(row.height()));
            }

            // The split threshold is the row height at index size/2 of the sorted heights, the
            // upper median: heights 1, 2, 3, 4 give index 2, value 3.
            ArrayList blocks = MessageGrouper.splitBlocks(rows, ((Number) CollectionsKt.sorted(heights).get(rows.size() / 2)).doubleValue());
            ArrayList labelBlocks = new ArrayList();
            for (Object element : blocks) {
               List block = (List) element;
               Intrinsics.checkNotNullParameter(block, "block");
               // A block counts as a label only when it has exactly one row and isLabelText
               // accepts that row's text.
               if (block.size() == 1 && MessageGrouper.isLabelText(((ScoredLine) block.get(0)).text)) {
                  labelBlocks.add(element);
               }
            }

            ArrayList removed = new ArrayList();
            for (List block : (ArrayList<List>) labelBlocks) {
               CollectionsKt.addAll(removed, (Iterable) ((ScoredLine) block.get(0)).lines);
            }

            ArrayList kept = new ArrayList();
            // A line is dropped when any removed line has an equal text and an equal phone box, so
            // every copy with that text and box goes, not just one instance.
            outer:
            for (Object element : lines) {
               TextLine line = (TextLine) element;
               for (TextLine removedLine : (ArrayList<TextLine>) removed) {
                  if (Intrinsics.areEqual(removedLine.text, line.text) && Intrinsics.areEqual(removedLine.phoneBox, line.phoneBox)) {
                     continue outer;
                  }
               }

               kept.add(element);
            }

            lines = kept;
         }
      }

      ArrayList groupedLines = new LineGroup(lines).lines;
      // Phone mode needs every remaining line to have a phone box; it stays true for an empty list
      // because the loop never runs.
      boolean usePhone = true;
      for (TextLine line : (ArrayList<TextLine>) groupedLines) {
         if (line.phoneBox == null) {
            usePhone = false;
            break;
         }
      }

      ArrayList captions = new ArrayList();
      ArrayList pending = new ArrayList();
      ArrayList boxed = new ArrayList();
      // Only lines with a plain box take part. In phone mode pickLineBox reads the phone box,
      // which the check above guarantees.
      for (Object element : groupedLines) {
         if (((TextLine) element).box != null) {
            boxed.add(element);
         }
      }

      for (TextLine line : (List<TextLine>) CollectionsKt.sortedWith(boxed, new LineOrderComparator(usePhone))) {
         TextLine previous = (TextLine) CollectionsKt.lastOrNull(pending);
         if (previous != null) {
            TextBox previousBox = pickLineBox(usePhone, previous);
            TextBox box = pickLineBox(usePhone, line);
            boolean endsSentence;
            if (usePhone) {
               // Sentence-ending punctuation (. ! ?) counts only in phone mode, and trailing
               // whitespace is trimmed first.
               Character last = StringsKt.lastOrNull(StringsKt.trimEnd(previous.text).toString());
               endsSentence = last != null ? StringUtils.contains(".!?", last.charValue()) : false;
            } else {
               endsSentence = false;
            }

            double previousBottom = previousBox.bottom;
            double previousHeight = previousBottom - previousBox.top;
            double top = box.top;
            boolean startsNewCue;
            // A large vertical gap, or neither edge lining up, starts a new cue.
            if (top - previousBottom > Math.max(previousHeight, box.bottom - top) * (endsSentence ? 0.65 : 1.0)) {
               startsNewCue = true;
            } else {
               double previousLeft = previousBox.left;
               double left = box.left;
               boolean leftAligned = Math.abs(previousLeft - left) <= 0.08;
               // Right edges count only when both left edges are past 0.25 and the right edges
               // differ by at most 0.045; left edges need to be within 0.08.
               boolean rightAligned = Math.min(previousLeft, left) > 0.25 && Math.abs(previousBox.right - box.right) <= 0.045;
               startsNewCue = !leftAligned && !rightAligned;
            }

            if (startsNewCue) {
               // The pending run is flushed before the current line is added, so that line opens
               // the next cue.
               flushCues(pending, usePhone, captions);
            }
         }

         pending.add(line);
      }

      // Flushes the last run, which no later line triggered.
      flushCues(pending, usePhone, captions);
      // Cues past the first 30 are discarded.
      return CollectionsKt.take(captions, 30);
   }

   /**
    * checkNotNull throws when the chosen box is missing; callers only pick the phone box after
    * every line has been shown to have one.
    */
   public static final TextBox pickLineBox(boolean usePhone, TextLine line) {
      TextBox box;
      if (usePhone) {
         box = line.phoneBox;
      } else {
         box = line.box;
      }

      Intrinsics.checkNotNull(box);
      return box;
   }

   /**
    * Converts the pending lines into cues appended to dest; the finally block clears the pending
    * list on every path, including early returns and exceptions, so a run is never emitted twice.
    */
   public static final void flushCues(ArrayList currCues, boolean usePhone, ArrayList dest) {
      if (!currCues.isEmpty()) {
         try {
            if (!usePhone) {
               // Without phone boxes, a copy of the run goes to LineRegrouper, and every cue it
               // returns is appended.
               CollectionsKt.addAll(dest, (Iterable) LineRegrouper.regroup(LineRegrouper.INSTANCE, new LineGroup(CollectionsKt.toMutableList(currCues)), true, false, null, null, 58));
               return;
            }

            // The phone path works on a normalized, merged and filtered copy, and then keeps only
            // lines that have a plain box and a multi-letter word.
            ArrayList regrouped = new LineGroup(CollectionsKt.toMutableList(currCues)).normalized().merged().filtered(true).lines;
            ArrayList list = new ArrayList();
            for (Object element : regrouped) {
               TextLine line = (TextLine) element;
               if (line.box != null && CommonUtilsKt.hasMultiLetterWord(line.text)) {
                  list.add(element);
               }
            }

            TextLine first = (TextLine) CollectionsKt.firstOrNull(list);
            // No surviving line means no cue for this run; the pending list is still cleared.
            if (first == null) {
               return;
            }

            TextBox union = first.box;
            if (union == null) {
               return;
            }

            // The cue box is the union of every kept line's box; checkNotNull holds because the
            // filter required a box.
            for (TextLine line : (List<TextLine>) CollectionsKt.drop(list, 1)) {
               TextBox box = line.box;
               Intrinsics.checkNotNull(box);
               union = union.union(box);
            }

            // Heights come from the unfiltered pending lines' phone boxes, and the cue height is
            // the upper median at index size/2.
            ArrayList heights = new ArrayList(CollectionsKt.collectionSizeOrDefault(currCues, 10));
            for (TextLine line : (ArrayList<TextLine>) currCues) {
               heights.add(Double.valueOf(pickLineBox(usePhone, line).bottom - pickLineBox(usePhone, line).top));
            }

            List cuts = CollectionsKt.sorted(heights);
            // Icons from the kept lines are gathered in order; lines with a null icon list add
            // nothing.
            ArrayList icons = new ArrayList();
            for (TextLine line : (ArrayList<TextLine>) list) {
               List lineIcons = line.icons;
               if (lineIcons == null) {
                  lineIcons = EmptyList.INSTANCE;
               }

               CollectionsKt.addAll(icons, (Iterable) lineIcons);
            }

            // The cue carries a single text built by joining the kept lines with spaces, the union
            // box, the median height, and either the icons wrapped in a one-element list or null
            // when there are none.
            dest.add(new CaptionCue(CollectionsKt.listOf(CollectionUtils.joinToString(list, " ", null, null, new TextFunctionSwitch(20), 30)), union, ((Number) cuts.get(cuts.size() / 2)).doubleValue(), icons.isEmpty() ? null : CollectionsKt.listOf(icons), null, 16));
         } finally {
            currCues.clear();
         }
      }

   }

   /**
    * A line is a title when its trimmed text has 2–18 characters that are all lowercase, with no
    * spaces, or is a person name. Its box (phone first) must also start between 0.1 and 0.48 and
    * line up within 0.06 with the next line, which must sit just below it. Example: box top 0.30,
    * bottom 0.32, left 0.2, and next box top 0.33, bottom 0.36, left 0.22 give a gap of 0.01 <
    * 0.014 and a height of 0.03 < 0.036, so the result is true.
    */
   public static boolean isTitleLine(TextLine line, TextLine nextLine) {
      String label = StringsKt.trim(line.text).toString();
      boolean isTitle;
      if (2 <= label.length() && label.length() < 19) {
         isTitle = true;

         for (int index = 0; index < label.length(); ++index) {
            char ch = label.charAt(index);
            if (!Character.isLowerCase(ch)) {
               isTitle = false;
               break;
            }
         }
      } else {
         isTitle = false;
      }

      isTitle = isPersonName(label) || isTitle;
      if (isTitle) {
         TextBox hit = line.phoneBox;
         if (hit == null) {
            hit = line.box;
         }

         TextBox hb = hit;
         if (hit == null) {
            return false;
         } else {
            TextBox tb = effectiveBox(nextLine);
            if (tb == null) {
               return false;
            }

            double bottom = hb.bottom;
            double top = hb.top;
            double height = bottom - top;
            double left = hb.left;
            if (left > 0.1 && left < 0.48 && Math.abs(left - tb.left) <= 0.06) {
               double nextTop = tb.top;
               if (nextTop > top && nextTop - bottom < 0.7 * height && tb.bottom - nextTop < height * 1.8) {
                  return true;
               }
            }

            return false;
         }
      } else {
         return false;
      }
   }

   /**
    * Returns false for empty text or text without any isTextChar character. Otherwise it returns
    * true unless the whole text, not just the part from that character on, is a keyword or a
    * person name.
    */
   public static boolean isSpeakerLabel(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      boolean result = false;
      int index = 0;

      while (index < text.length()) {
         if (!CharChecks.isTextChar(text.charAt(index))) {
            ++index;
            continue;
         }

         if (findKeyword(text) == null && !isPersonName(text)) {
            result = true;
         }
         break;
      }

      return result;
   }

   public static boolean isMentionOrHashtag(String text) {
      if (!StringUtils.startsWith(text, '@') && !StringUtils.startsWith(text, '#')) {
         return false;
      } else {
         // find scans the whole text, so "#tag rest" passes, while "@ x" fails because no @ or #
         // there is followed by a word character.
         return mentionPattern.find(text) != null;
      }
   }

   public static boolean isTogetherText(String key) {
      // The digit test is a cheap pre-check; matches needs the whole key, so "4u" passes and "love
      // 4u" does not.
      return (!StringUtils.contains(key, '2') && !StringUtils.contains(key, '4')) ? false : togetherPattern.matches(key);
   }

   public static TextBox effectiveBox(TextLine line) {
      return line.phoneBox != null ? line.phoneBox : line.box;
   }

   /**
    * Cuts the text at its first '(', trims it, and splits it on spaces, dropping empty parts. The
    * result is a name when it is not a keyword, has 1–4 tokens, and its first token is
    * capitalized. Every token must also start uppercase or be de, du or of, and contain only
    * letters, hyphens and apostrophes. "Blue Sky (3)" becomes "Blue Sky" and passes; "Blue sky"
    * fails.
    */
   public static boolean isPersonName(String text) {
      int length = text.length();

      for (int index = 0; index < length; ++index) {
         if (text.charAt(index) == '(') {
            text = text.substring(0, index);
            Intrinsics.checkNotNullExpressionValue(text, "substring(...)");
            break;
         }
      }

      String textWithoutParenthetical = StringsKt.trim(text).toString();
      Iterable parts = (Iterable) StringUtils.split(textWithoutParenthetical, new char[]{' '}, 0, 6);
      ArrayList tokens = new ArrayList();

      for (Object part : parts) {
         if (((String) part).length() > 0) {
            tokens.add(part);
         }
      }

      if (findKeyword(textWithoutParenthetical) == null) {
         int size = tokens.size();
         if (1 <= size && size < 5 && Character.isUpperCase(((String) tokens.get(0)).charAt(0))) {
            for (String token : (ArrayList<String>) tokens) {
               if (!Character.isUpperCase(token.charAt(0)) && !UiUtilsKt.setOf(new String[]{"de", "du", "of"}).contains(token)) {
                  return false;
               }

               for (int index = 0; index < token.length(); ++index) {
                  char ch = token.charAt(index);
                  if (!Character.isLetter(ch) && ch != '-' && ch != '\'') {
                     return false;
                  }
               }
            }

            return true;
         }
      }

      return false;
   }

   /**
    * Drops everything before the first letter, trims, and looks the result up exactly: "•
    * Messages" yields "Messages", while "Messages (3)" yields null.
    */
   public static String findKeyword(String text) {
      int length = text.length();
      String rest = "";

      for (int index = 0; index < length; ++index) {
         if (Character.isLetter(text.charAt(index))) {
            rest = text.substring(index);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            break;
         }
      }

      String cand = StringsKt.trim(rest).toString();
      return !keepWords.contains(cand) ? null : cand;
   }

   /** The pattern of the tokens (mentions and hashtags) a translation must carry over from its source. */
   public static final Regex tokenPattern = mentionPattern;

   /** Whether the text holds a mention or hashtag anywhere. */
   public static boolean containsTokens(String text) {
      return (StringUtils.contains(text, '@') || StringUtils.contains(text, '#')) && mentionPattern.containsMatchIn(text);
   }

   /** Whether the whole token is a mention or hashtag (same as isMention). */
   public static boolean isIconToken(String token) {
      return isMention(token);
   }

   /** Same as isAlignedLine: the line's left edge follows the cue's slanted column. */
   public static boolean isInColumn(TextBox cueBox, double speakerSlope, TextLine line) {
      return isAlignedLine(cueBox, speakerSlope, line);
   }
}
