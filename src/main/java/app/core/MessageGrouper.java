/*
 * Turns recognised screen text lines into caption cues for a chat-like screen, using box
 * coordinates where the screen spans 0 to 1 horizontally. mergeOverlapping joins pieces that share
 * a row into one ScoredLine. groupByProximity chains rows that are stacked closely and share a
 * left edge. flushGroup classifies a buffered group by its side margins and hands it to
 * buildSegment, which joins the text, unions the boxes and derives a text size. The text
 * predicates and looksLikeNotification pick out content that is not conversation, and the last
 * five methods only delegate.
 */
package app.core;

import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
public abstract class MessageGrouper {
   /**
    * Matches a string that is only a temperature: an optional minus or Unicode minus, one to three
    * digits, an optional space, a degree-like sign, an optional space and an optional C or F, as
    * in "-12 °C" or "72°F".
    */
   public static final Regex TEMPERATURE_REGEX = new Regex("^[-\u2212]?\\d{1,3}\\s?[\u00b0\u00ba\u02da]\\s?[CFcf]?$");
   /**
    * Matches a whole count line such as "3 new messages" or "12 missed calls", ignoring case: one
    * to three digits, whitespace, an optional "new", then one of the listed nouns in singular or
    * plural.
    */
   public static final Regex NOTIFICATION_COUNT_REGEX = new Regex("^\\d{1,3}\\s+(?:new\\s+)?(?:notifications?|reminders?|alerts?|messages?|missed\\s+calls?|e-?mails?|updates?)$", RegexOption.IGNORE_CASE);

   /**
    * Splits on whitespace runs, drops empty tokens, strips whole tokens from both ends while
    * isPunctuationOnly holds, and joins the rest with single spaces. "★ Hi there ✓" becomes "Hi
    * there", while symbols between words and plain punctuation such as "..." are kept.
    */
   public static String trimFillerWords(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      Pattern pattern = Pattern.compile("\\s+");
      StringsKt.requireNonNegativeLimit(0);
      Matcher matcher = pattern.matcher(text);
      List tokens;
      // With no whitespace at all, the whole text is the only token; if that token is empty, the
      // filter below drops it.
      if (!matcher.find()) {
         tokens = CollectionsKt.listOf(text.toString());
      } else {
         ArrayList found = new ArrayList<>(10);
         int start = 0;
         // Each pass stores the text before the current match and returns where the next token
         // starts; addRemainder then adds the tail after the last match, which is empty when the
         // text ends in whitespace.
         do {
            start = SplitSupport.addUntilMatch(matcher, text, start, found);
         } while (matcher.find());
         SplitSupport.addRemainder(start, text, found);
         tokens = found;
      }

      ArrayList parts = new ArrayList<>();
      for (Object token : tokens) {
         String it = (String) token;
         // Leading whitespace yields an empty first token, and dropping empty tokens keeps it from
         // counting as a word.
         if (it.length() > 0) {
            parts.add(it);
         }
      }

      // A mutable copy is needed because tokens are removed from both ends below.
      ArrayList words = CollectionUtils.toMutableCopy(parts);

      while (!words.isEmpty() && isPunctuationOnly((String) CollectionsKt.first(words))) {
         words.remove(0);
      }

      while (!words.isEmpty() && isPunctuationOnly((String) CollectionsKt.last(words))) {
         words.remove(words.size() - 1);
      }

      return CollectionUtils.join(words, " ", null, null, null, 62);
   }

   // True for tokens without letters or digits that contain at least one symbol outside common punctuation.
   public static final boolean isPunctuationOnly(String token) {
      // First pass: any letter or digit anywhere marks the token as a word.
      for (int i = 0; i < token.length(); i++) {
         char ch = token.charAt(i);
         if (Character.isLetter(ch) || Character.isDigit(ch)) {
            return false;
         }
      }

      // Second pass: the token counts only if some character is outside the listed punctuation. An
      // empty token passes neither loop and gives false, and so does a token made only of listed
      // marks, such as "?!".
      for (int i = 0; i < token.length(); i++) {
         if (StringUtils.indexOf(".,!?\u2026'\"-:;()", token.charAt(i), 0, false, 6) < 0) {
            return true;
         }
      }

      return false;
   }

   public static boolean endsSentence(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      // Trims before taking the last character so that trailing spaces do not hide a final ".",
      // "!", "?" or ellipsis.
      Character lastChar = StringUtils.lastCharOrNull(StringsKt.trim(text).toString());
      return lastChar != null && StringUtils.indexOf(".!?\u2026", lastChar, 0, false, 6) >= 0;
   }

   /**
    * Requires merged to be non-empty and at least one of its TextLines to carry a box; otherwise
    * the get(0) calls throw IndexOutOfBoundsException.
    */
   public static CaptionCue buildSegment(List<ScoredLine> merged, SegmentType type, Handset screen) {
      String text = "";

      for (ScoredLine line : merged) {
         // Lines are joined in list order: text ending in "-" is glued to the next line through
         // joinHyphenated, and any other text gets a single space.
         if (text.length() == 0) {
            text = line.text;
         } else if (StringUtils.endsWith(text, "-")) {
            text = StringConcat.joinHyphenated(text, line.text);
         } else {
            text = StringConcat.joinWith(text, " ", line.text);
         }
      }

      ArrayList allLines = new ArrayList<>();
      for (ScoredLine geo : merged) {
         CollectionsKt.addAll(allLines, geo.lines);
      }

      ArrayList<TextBox> lineBoxes = new ArrayList<>();
      for (Object element : allLines) {
         TextBox lineBounds = ((TextLine) element).box;
         if (lineBounds != null) {
            lineBoxes.add(lineBounds);
         }
      }

      // bbox, the union of the ScoredLine boxes, goes into the Placement, while unionBox, built
      // from the TextLine boxes, is passed to the cue separately.
      TextBox bbox = merged.get(0).box;
      for (Object m : CollectionsKt.drop(merged, 1)) {
         bbox = bbox.union(((ScoredLine) m).box);
      }

      ArrayList<Double> scores = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(merged, 10));
      for (ScoredLine it : merged) {
         scores.add(Double.valueOf(it.score()));
      }

      List textLines = CollectionsKt.sorted(scores);
      List textList = CollectionsKt.listOf(text);
      TextBox unionBox = lineBoxes.get(0);
      for (Object b : CollectionsKt.drop(lineBoxes, 1)) {
         unionBox = unionBox.union((TextBox) b);
      }

      // Takes the element at index size/2 of the sorted scores. For [0.02, 0.03, 0.04, 0.05] that
      // is index 2, so 0.04, the upper of the two middle values.
      double median = ((Number) textLines.get(textLines.size() / 2)).doubleValue();
      Pose pose = screen.pose;
      // Scales the median score by the pose's vertical extent and 0.915; a pose from 100 to 900
      // with median 0.04 gives 800 × 0.915 × 0.04 = 29.28.
      double textSize = (pose.bottom - pose.top) * 0.915 * median;
      Placement placement = new Placement(type, bbox);
      return new CaptionCue(textList, unionBox, textSize, null, placement, 8);
   }

   /**
    * Does nothing for an empty buffer; otherwise it appends one cue for the buffered lines and
    * clears the buffer, so the caller can keep filling the same list.
    */
   public static final void flushGroup(ArrayList<ScoredLine> buffer, ArrayList<CaptionCue> segments, Handset screen) {
      if (!buffer.isEmpty()) {
         // The copy is taken first because buffer.clear() below would otherwise empty the list
         // handed to buildSegment.
         List linesCopy = CollectionsKt.toList(buffer);
         TextBox bbox = buffer.get(0).box;

         for (Object line : CollectionsKt.drop(buffer, 1)) {
            bbox = bbox.union(((ScoredLine) line).box);
         }

         // Margins are distances from the box to the 0 and 1 edges, clamped at 0 for boxes that
         // stick out past an edge.
         double cx = (bbox.left + bbox.right) / (double) 2.0F;
         double marginL = Math.max((double) 0.0F, bbox.left);
         double marginR = Math.max((double) 0.0F, (double) 1.0F - bbox.right);
         // A centered single line is a note; otherwise the narrower side margin tells the direction.
         SegmentType type;
         // A single line from 0.3 to 0.7 has cx 0.5 and both margins 0.3, so it is a NOTE. A box
         // from 0.4 to 0.95 has marginR 0.05, which is below 0.4 × 0.6 = 0.24, so it is OUTGOING;
         // a box from 0.05 to 0.6 mirrors that and is INCOMING.
         if (buffer.size() == 1 && Math.abs(cx - 0.5) <= 0.06 && marginL >= 0.2 && marginR >= 0.2) {
            type = SegmentType.NOTE;
         } else if (marginL < 0.15 && marginR < 0.15) {
            type = SegmentType.MESSAGE;
         } else if (marginR < marginL * 0.6) {
            type = SegmentType.OUTGOING;
         } else {
            // When neither margin is under 0.6 times the other, there is no clear side and the
            // group falls back to MESSAGE.
            type = marginL < marginR * 0.6 ? SegmentType.INCOMING : SegmentType.MESSAGE;
         }

         segments.add(buildSegment(linesCopy, type, screen));
         buffer.clear();
      }
   }

   /**
    * Walks the lines in the given order and only ever extends the most recent group. A line joins
    * it when the gap from the group's last bottom to its own top is under 0.8 × threshold, it does
    * not start above that line, its left edge is within 0.04 of the group's first line, and the
    * two do not overlap vertically. With threshold 0.05, a gap of 0.03 joins and a gap of 0.045
    * starts a new group.
    */
   public static ArrayList<List<ScoredLine>> groupByProximity(List<ScoredLine> lines, double threshold) {
      ArrayList<List<ScoredLine>> grouped = new ArrayList<>();

      for (ScoredLine line : lines) {
         List<ScoredLine> group = (List<ScoredLine>) CollectionsKt.lastOrNull(grouped);
         if (group != null) {
            ScoredLine last = (ScoredLine) CollectionsKt.last(group);
            double bestDist = line.box.top - last.box.bottom;
            // A negative gap, where the two lines overlap, also passes this test, which leaves
            // overlapsVertically to reject lines sharing a row.
            if (bestDist < 0.8 * threshold) {
               boolean below = line.box.top >= last.box.top;
               if (below && Math.abs(line.box.left - group.get(0).box.left) <= 0.04) {
                  if (!overlapsVertically(line, last)) {
                     group.add(line);
                     continue;
                  }
               }
            }
         }

         grouped.add(new ArrayList<>(ArraysKt.asList(new ScoredLine[]{line})));
      }

      return grouped;
   }

   /**
    * True for one or two words that each start with an uppercase letter and hold only letters,
    * hyphens, apostrophes and ampersands, such as "Night Owl" or "R&D". Blank text, three words,
    * or a word containing a digit give false.
    */
   public static boolean isNameLike(String text) {
      Pattern pattern = Pattern.compile("\\s+");
      StringsKt.requireNonNegativeLimit(0);
      Matcher matcher = pattern.matcher(text);
      List tokens;
      if (!matcher.find()) {
         tokens = CollectionsKt.listOf(text.toString());
      } else {
         ArrayList found = new ArrayList<>(10);
         int start = 0;
         do {
            start = SplitSupport.addUntilMatch(matcher, text, start, found);
         } while (matcher.find());
         SplitSupport.addRemainder(start, text, found);
         tokens = found;
      }

      ArrayList words = new ArrayList<>();
      for (Object token : tokens) {
         String it = (String) token;
         if (it.length() > 0) {
            words.add(it);
         }
      }

      int size = words.size();
      if (1 <= size && size < 3) {
         for (Object word : words) {
            String it = (String) word;
            // Empty tokens were filtered out above, so every word has a first character.
            if (!Character.isUpperCase(it.charAt(0))) {
               return false;
            }

            for (int i = 0; i < it.length(); i++) {
               char c = it.charAt(i);
               if (!Character.isLetter(c) && c != '-' && c != '\'' && c != '&') {
                  return false;
               }
            }
         }

         return true;
      }

      return false;
   }

   /**
    * Returns true at the first of three signals: a raw line that, trimmed of spaces and tabs, is
    * only a temperature; a merged line that is only a notification count; or a row of name-like
    * lines.
    */
   public static boolean looksLikeNotification(ArrayList<TextLine> raw, List<ScoredLine> lines) {
      Intrinsics.checkNotNullParameter(raw, "raw");
      for (TextLine line : raw) {
         String cleaned = StringUtils.trimChars(line.text, ' ', '\t');
         if (TEMPERATURE_REGEX.matches(cleaned)) {
            return true;
         }
      }

      for (ScoredLine line : lines) {
         String s = line.text;
         if (NOTIFICATION_COUNT_REGEX.matches(s)) {
            return true;
         }
      }

      ArrayList<ScoredLine> nameTopLines = new ArrayList<>();
      for (ScoredLine line : lines) {
         if (isNameLike(line.text)) {
            TextBox box = line.box;
            // Only name-like lines whose vertical centre is at least 0.2 take part in the row
            // check.
            if ((box.top + box.bottom) / (double) 2.0F >= 0.2) {
               nameTopLines.add(line);
            }
         }
      }

      // Three or more name-like lines sharing one row count as a notification screen.
      for (ScoredLine a : nameTopLines) {
         int count = 0;
         for (ScoredLine b : nameTopLines) {
            // a is compared with every candidate, itself included, so a adds one to its own count
            // whenever it passes overlapsVertically against itself.
            if (overlapsVertically(b, a) && ++count < 0) {
               CollectionsKt.throwCountOverflow();
            }
         }

         if (count >= 3) {
            return true;
         }
      }

      return false;
   }

   /**
    * Folds the lines one at a time into merged. Each line is combined with the newest entry that
    * overlaps it vertically and passes the horizontal gap test, or is appended if none does. The
    * result is sorted with SortComparator(22).
    */
   public static List<ScoredLine> mergeOverlapping(List<ScoredLine> lines, double threshold) {
      ArrayList<ScoredLine> merged = new ArrayList<>();

      for (ScoredLine line : lines) {
         ListIterator<ScoredLine> iterator = merged.listIterator(merged.size());
         int mergeIdx;
         while (true) {
            if (!iterator.hasPrevious()) {
               mergeIdx = -1;
               break;
            }

            // Scans backwards from the newest entry; a candidate that fails either test is skipped
            // and the scan moves on to older ones.
            ScoredLine candidate = iterator.previous();
            if (!overlapsVertically(candidate, line)) {
               continue;
            }

            TextBox it = candidate.box;
            // This is the horizontal gap: positive when the boxes are apart, negative when they
            // overlap. Boxes spanning 0.1–0.3 and 0.35–0.6 give 0.35 − 0.3 = 0.05.
            double overlapH = Math.max(it.left, line.box.left) - Math.min(it.right, line.box.right);
            if (overlapH * 0.5683060109289617 <= Math.max(candidate.score(), line.score()) * threshold) {
               // After previous(), nextIndex() is the index of the candidate just returned.
               mergeIdx = iterator.nextIndex();
               break;
            }
         }

         if (mergeIdx >= 0) {
            ObjectPair pair;
            // Orders the pair by left edge so that the joined text reads left to right; the merged
            // entry replaces the candidate in place.
            if (merged.get(mergeIdx).box.left <= line.box.left) {
               ScoredLine left = merged.get(mergeIdx);
               pair = new ObjectPair(left, line);
            } else {
               ScoredLine right = merged.get(mergeIdx);
               pair = new ObjectPair(line, right);
            }

            ScoredLine a = (ScoredLine) pair.first;
            ScoredLine b = (ScoredLine) pair.second;
            List mergedLines = CollectionsKt.plus(a.lines, b.lines);
            TextBox unionBox = a.box.union(b.box);
            String mergedText = a.text + " " + b.text;
            merged.set(mergeIdx, new ScoredLine(mergedText, mergedLines, unionBox));
         } else {
            merged.add(line);
         }
      }

      return CollectionsKt.sortedWith(merged, new SortComparator(22));
   }

   /**
    * True for one to three words with no comma and no sentence-ending final mark, where each word
    * starts with an uppercase letter or a digit. "Level 2 Boss" passes, while "Good morning" and
    * "Done." fail.
    */
   public static boolean isShortTitle(String text) {
      Pattern pattern = Pattern.compile("\\s+");
      StringsKt.requireNonNegativeLimit(0);
      Matcher matcher = pattern.matcher(text);
      List tokens;
      if (!matcher.find()) {
         tokens = CollectionsKt.listOf(text.toString());
      } else {
         ArrayList found = new ArrayList<>(10);
         int start = 0;
         do {
            start = SplitSupport.addUntilMatch(matcher, text, start, found);
         } while (matcher.find());
         SplitSupport.addRemainder(start, text, found);
         tokens = found;
      }

      ArrayList words = new ArrayList<>();
      for (Object token : tokens) {
         String it = (String) token;
         if (it.length() > 0) {
            words.add(it);
         }
      }

      int size = words.size();
      if (1 <= size && size < 4 && !StringUtils.contains(text, ',') && !endsSentence(text)) {
         for (Object word : words) {
            String it = (String) word;
            if (!Character.isUpperCase(it.charAt(0)) && !Character.isDigit(it.charAt(0))) {
               return false;
            }
         }

         return true;
      }

      return false;
   }

   /**
    * Accepts a box whose centre lies within [-0.05, 1.05] on both axes and whose left and right
    * edges stay within [-0.3, 1.3]. A box from 1.2 to 1.25 fails on its centre.
    */
   public static boolean isWithinBounds(TextBox box) {
      double cx = (box.left + box.right) / (double) 2.0F;
      double cy = (box.top + box.bottom) / (double) 2.0F;
      return cx >= -0.05 && cx <= 1.05 && cy >= -0.05 && cy <= 1.05 && box.left >= -0.3 && box.right <= 1.3;
   }

   /**
    * Symmetric test: the shared vertical span must be at least half the smaller of the two scores.
    * Disjoint spans give a negative overlap.
    */
   public static boolean overlapsVertically(ScoredLine line, ScoredLine other) {
      double overlap = Math.min(line.box.bottom, other.box.bottom) - Math.max(line.box.top, other.box.top);
      return overlap >= Math.min(line.score(), other.score()) * 0.5;
   }

   /** The caption builder's name for trimFillerWords. */
   public static String normalizeText(String text) {
      return trimFillerWords(text);
   }

   /** The caption builder's name for mergeOverlapping: joins pieces that stand on one row. */
   public static List<ScoredLine> alignedRows(List<ScoredLine> lines, double threshold) {
      return mergeOverlapping(lines, threshold);
   }

   /** The caption builder's name for looksLikeNotification. */
   public static boolean coversLines(ArrayList<TextLine> raw, List<ScoredLine> rows) {
      return looksLikeNotification(raw, rows);
   }

   /** The caption builder's name for groupByProximity. */
   public static ArrayList<List<ScoredLine>> splitBlocks(List<ScoredLine> rows, double threshold) {
      return groupByProximity(rows, threshold);
   }

   /** The caption builder's name for isNameLike (a lone speaker label). */
   public static boolean isLabelText(String text) {
      return isNameLike(text);
   }
}
