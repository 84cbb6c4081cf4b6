/*
 * Bundles unrelated one-argument functions selected by the constructor's index: navigation option
 * blocks, byte-to-hex formatting, regex-match and pair extractors, parsers for "key=value" lines
 * that skip lines starting with '#', a wrapper that fences text between two marker characters, and
 * a phrase and word substitution pass over whitespace-separated text. Most branches null-check the
 * argument and return either Unit or a derived value, and two navigation branches nest further
 * instances of this class as option blocks. Index 12 splits text into tokens, trims each to a
 * core, tries multi-word patterns before the single-word dictionary and prefix rules, then rejoins
 * and tidies spacing.
 */
package app.core;

import kotlin.text.StringsKt;

import com.taldelor.mobile.ui.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
/* Function1 implementations selected by index. */
public final class TextFunctionSwitch implements Function1 {
   public final int fn;

   public TextFunctionSwitch(int fn) {
      this.fn = fn;
   }

   @Override
   public final Object invoke(Object arg) {
      // Returned by index 16 when the element is not a DerivedElement.
      DerivedElement noElement = null;
      switch (this.fn) {
         case 28: {
            NavigateOptions options = (NavigateOptions)arg;
            int index = MainActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(options, "$this$navigate");
            // Pops back to destination 0, configuring the pop with a NavigationActions block built
            // with index 1.
            options.popUpTo(0, new NavigationActions(1));
            return Unit.INSTANCE;
         }
         case 27: {
            NavigateOptions options = (NavigateOptions)arg;
            int index = MainActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(options, "$this$navigate");
            // The nested block is this class at index 25, which sets inclusive, so destination 0
            // itself is also removed.
            options.popUpTo(0, new TextFunctionSwitch(25));
            return Unit.INSTANCE;
         }
         case 26: {
            NavigateOptions options = (NavigateOptions)arg;
            int index = MainActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(options, "$this$navigate");
            // Index 29 has no case of its own and falls to the default branch, which also sets
            // inclusive.
            options.popUpTo(0, new TextFunctionSwitch(29));
            return Unit.INSTANCE;
         }
         case 25: {
            PopUpOptions popUp = (PopUpOptions)arg;
            int index = MainActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(popUp, "$this$popUpTo");
            popUp.inclusive = true;
            return Unit.INSTANCE;
         }
         case 24: {
            byte value = ((Byte)arg).byteValue();
            Object[] formatArgs = new Object[1];
            // Masking with 255 makes a negative byte unsigned before formatting: -1 becomes 255
            // and prints "ff", where the unmasked Integer would print "ffffffff".
            formatArgs[0] = Integer.valueOf(value & 255);
            return String.format("%02x", Arrays.copyOf(formatArgs, 1));
         }
         case 23:
         case 5:
            // Both indexes only null-check the callback value.
            Intrinsics.checkNotNullParameter((CallbackValue)arg, "it");
            return Unit.INSTANCE;
         case 22: {
            RegexMatcher match = (RegexMatcher)arg;
            Intrinsics.checkNotNullParameter(match, "it");
            return match.getValue();
         }
         case 21: {
            RegexMatcher match = (RegexMatcher)arg;
            Intrinsics.checkNotNullParameter(match, "it");
            // Exactly "2gether" yields "together"; any other match yields "for you".
            return match.getValue().equals("2gether") ? "together" : "for you";
         }
         case 20: {
            TextLine line = (TextLine)arg;
            Intrinsics.checkNotNullParameter(line, "it");
            return line.text;
         }
         case 19: {
            MeasureState scope = (MeasureState)arg;
            Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
            return TransitionHelperState.togetherWith(AnimationSpecs.createFloatState(null, 3), AnimationSpecs.createVectorState(null, 3));
         }
         case 18:
            Intrinsics.checkNotNullParameter((String)arg, "it");
            return Unit.INSTANCE;
         case 17: {
            String key = (String)arg;
            Intrinsics.checkNotNullParameter(key, "key");
            AnnotationTranslatorService.checkKeyStatus(key);
            return Unit.INSTANCE;
         }
         case 16: {
            BaseElement element = (BaseElement)arg;
            // Acts as a type filter: any other element, and null, gives null.
            return element instanceof DerivedElement ? (DerivedElement)element : noElement;
         }
         case 15: {
            PositionedText positioned = (PositionedText)arg;
            Intrinsics.checkNotNullParameter(positioned, "it");
            return positioned.text;
         }
         case 14:
            Intrinsics.checkNotNullParameter((NodeScope)arg, "$this$DisposableEffect");
            // Marks the current effect state active on entry; the returned DisposeAction is built
            // with index 2 here and index 1 for index 13.
            EffectState.current.setActive(true);
            return new DisposeAction(2);
         case 13:
            Intrinsics.checkNotNullParameter((NodeScope)arg, "$this$DisposableEffect");
            EffectState.current.setActive(true);
            return new DisposeAction(1);
         case 12: {
            String text = (String)arg;
            Intrinsics.checkNotNullParameter(text, "it");
            // Blank text, empty or whitespace only, skips all processing and is returned as given.
            if (!StringsKt.isBlank(text)) {
               Pattern whitespace = Pattern.compile("\\s+");
               Intrinsics.checkNotNullExpressionValue(whitespace, "compile(...)");
               // Limit 0 splits without a limit; with no whitespace at all the whole text becomes
               // the single piece.
               StringsKt.requireNonNegativeLimit(0);
               Matcher matcher = whitespace.matcher(text);
               List pieces;
               if (!matcher.find()) {
                  pieces = CollectionsKt.listOf(text.toString());
               } else {
                  ArrayList found = new ArrayList<>(10);
                  int position = 0;

                  do {
                     // Each find hands the matcher and current position to appendMatchedPrefix,
                     // which returns the next start; addSubstring then adds the text after the
                     // last match.
                     position = StringHelpers.appendMatchedPrefix(matcher, text, position, found);
                  } while (matcher.find());

                  StringHelpers.addSubstring(position, text, found);
                  pieces = found;
               }

               ArrayList parts = new ArrayList<>();
               for (Object piece : (Iterable)pieces) {
                  // Empty pieces are dropped, so every token below has at least one character.
                  if (((String)piece).length() > 0) {
                     parts.add(piece);
                  }
               }

               // mark where the core of each part starts and ends
               ArrayList tokens = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
               for (String part : (ArrayList<String>)parts) {
                  // start moves right to the first character matching the emptyHint regex and end
                  // moves left to just after the last one, so the core is the span between them
                  // and non-matching characters around it stay outside; if no character matches,
                  // start reaches the length and end stops at start, leaving an empty core.
                  int start = 0;
                  Regex boundary;
                  while (true) {
                     int length = part.length();
                     boundary = TextNormalizer.emptyHint;
                     if (start >= length || boundary.matches(String.valueOf(part.charAt(start)))) {
                        break;
                     }
                     start++;
                  }

                  int end;
                  for (end = part.length(); end > start && !boundary.matches(String.valueOf(part.charAt(end - 1))); end--) {
                  }

                  tokens.add(new Token(part, start, end));
               }

               ArrayList output = new ArrayList<>();
               int index = 0;
               // Each position tries the patterns in list order; the first full match consumes as
               // many tokens as it has words, otherwise one token is handled alone.
               while (index < tokens.size()) {
                  boolean matched = false;
                  Iterator patternIterator = TextNormalizer.patterns.iterator();

                  patterns:
                  while (patternIterator.hasNext()) {
                     Pair entry = (Pair)patternIterator.next();
                     List words = (List)entry.getFirst();
                     String replacement = (String)entry.getSecond();
                     // A pattern longer than the tokens left is skipped.
                     if (words.size() + index > tokens.size()) {
                        continue;
                     }

                     int size = ((Collection)words).size();
                     for (int offset = 0; offset < size; offset++) {
                        int position = index + offset;
                        Token token = (Token)tokens.get(position);
                        Regex unusedPattern = TextNormalizer.emptyText;
                        String core = token.text.substring(token.start, token.end);
                        Intrinsics.checkNotNullExpressionValue(core, "substring(...)");
                        String normalized = TextNormalizer.normalizeArabic(core);
                        String word = (String)words.get(offset);
                        if (offset != 0 || !normalized.equals("\u0648" + word)) {
                           if (!normalized.equals(word)) {
                              continue patterns;
                           }

                           if (offset < words.size() - 1) {
                              Token current = (Token)tokens.get(position);
                              String tail = current.text.substring(current.end);
                              Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
                              if (tail.length() > 0) {
                                 continue patterns;
                              }
                           }
                        }
                     }

                     Token first = (Token)tokens.get(index);
                     String head = first.text.substring(0, first.start);
                     Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
                     Token last = (Token)tokens.get(words.size() + index - 1);
                     String rest = last.text.substring(last.end);
                     Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                     String joined = head + replacement + rest;
                     // An empty rebuild adds nothing, but the tokens are still consumed.
                     if (joined.length() > 0) {
                        output.add(joined);
                     }

                     index += words.size();
                     matched = true;
                     break;
                  }

                  if (!matched) {
                     Token token = (Token)tokens.get(index);
                     Regex unusedPattern = TextNormalizer.emptyText;
                     String original = token.text;
                     int start = token.start;
                     int end = token.end;
                     String core = original.substring(start, end);
                     Intrinsics.checkNotNullExpressionValue(core, "substring(...)");
                     String normalized = TextNormalizer.normalizeArabic(core);
                     Pair replacement;
                     lookup: {
                        // An empty core has no lookup, so the token is kept whole.
                        if (normalized.length() == 0) {
                           replacement = null;
                        } else {
                           LinkedHashMap replacements = TextNormalizer.replacements;
                           String direct = (String)replacements.get(normalized);
                           if (direct != null) {
                              // A direct dictionary hit uses no prefix.
                              replacement = new Pair("", direct);
                           } else {
                              for (String prefix : (List<String>)TextNormalizer.stopWords) {
                                 // Stop-word prefixes are tried in list order; the word must be at
                                 // least two characters longer than the prefix, and a
                                 // one-character prefix also needs a stem of three or more.
                                 // Example: a two-character prefix on a four-character word leaves
                                 // a two-character stem and passes, while a one-character prefix
                                 // on a three-character word passes the first test but its
                                 // two-character stem fails the second.
                                 if (normalized.length() > prefix.length() + 1 && StringsKt.startsWith(normalized, prefix, false)) {
                                    String stem = normalized.substring(prefix.length());
                                    Intrinsics.checkNotNullExpressionValue(stem, "substring(...)");
                                    if (prefix.length() != 1 || stem.length() >= 3) {
                                       String mapped = (String)replacements.get(stem);
                                       if (mapped != null) {
                                          String article;
                                          // An empty mapping takes no article.
                                          if (mapped.length() == 0) {
                                             article = "";
                                          } else {
                                             // Each case assigns a literal and falls back to
                                             // prefix when the two differ, so in every branch
                                             // article ends equal to prefix.
                                             switch (prefix.hashCode()) {
                                                case 50429:
                                                   article = "\u0627\u0644";
                                                   if (!prefix.equals("\u0627\u0644")) {
                                                      article = prefix;
                                                   }
                                                   break;
                                                case 51328:
                                                   article = "\u0644\u0644";
                                                   if (!prefix.equals("\u0644\u0644")) {
                                                      article = prefix;
                                                   }
                                                   break;
                                                case 1564965:
                                                   article = "\u0628\u0627\u0644";
                                                   if (!prefix.equals("\u0628\u0627\u0644")) {
                                                      article = prefix;
                                                   }
                                                   break;
                                                case 1588990:
                                                   article = "\u0641\u0627\u0644";
                                                   if (!prefix.equals("\u0641\u0627\u0644")) {
                                                      article = prefix;
                                                   }
                                                   break;
                                                case 1590912:
                                                   article = "\u0643\u0627\u0644";
                                                   if (!prefix.equals("\u0643\u0627\u0644")) {
                                                      article = prefix;
                                                   }
                                                   break;
                                                case 1595717:
                                                   article = "\u0648\u0627\u0644";
                                                   if (!prefix.equals("\u0648\u0627\u0644")) {
                                                      article = prefix;
                                                   }
                                                   break;
                                                default:
                                                   article = prefix;
                                                   break;
                                             }
                                          }

                                          String wordPrefix = "\u0648";
                                          if (!mapped.equals("\u062a\u0628\u064b\u0627")
                                                  && !StringsKt.startsWith(mapped, "\u0623\u064a\u0647", false)
                                                  && !StringsKt.startsWith(mapped, "\u0623\u064a\u062a\u0647", false)) {
                                             wordPrefix = article;
                                          } else if (!StringsKt.startsWith(prefix, "\u0648", false)) {
                                             wordPrefix = "";
                                          }

                                          replacement = new Pair(wordPrefix, mapped);
                                          // The first prefix yielding a mapping ends the search
                                          // with that result.
                                          break lookup;
                                       }
                                    }
                                 }
                              }

                              // No prefix produced a usable mapping.
                              replacement = null;
                           }
                        }
                     }

                     if (replacement != null) {
                        String prefixText = (String)replacement.getFirst();
                        String mappedText = (String)replacement.getSecond();
                        String before = original.substring(0, start);
                        Intrinsics.checkNotNullExpressionValue(before, "substring(...)");
                        String after = original.substring(end);
                        Intrinsics.checkNotNullExpressionValue(after, "substring(...)");
                        // The core is swapped for prefix plus mapping while the token's
                        // surrounding characters are kept; an empty result adds nothing, and an
                        // unmatched token is copied as is.
                        String rebuilt = before + prefixText + mappedText + after;
                        if (rebuilt.length() > 0) {
                           output.add(rebuilt);
                        }
                     } else {
                        output.add(original);
                     }

                     index++;
                  }
               }

               // After joining with single spaces, emptyLabel matches collapse to one space and
               // emptyNote matches are reduced to their first group before the ends are trimmed.
               String spaced = CollectionUtils.joinToString(output, " ", null, null, null, 62);
               String collapsed = TextNormalizer.emptyLabel.replace(spaced, " ");
               text = StringsKt.trim(TextNormalizer.emptyNote.replace(collapsed, "$1")).toString();
            }

            return text;
         }
         case 11: {
            Pair pair = (Pair)arg;
            Intrinsics.checkNotNullParameter(pair, "it");
            return (String)pair.getFirst();
         }
         case 10: {
            Pair pair = (Pair)arg;
            Intrinsics.checkNotNullParameter(pair, "it");
            if (((CharSequence)pair.getFirst()).length() > 0 && ((CharSequence)pair.getSecond()).length() > 0) {
               arg = Boolean.TRUE;
            } else {
               arg = Boolean.FALSE;
            }

            return arg;
         }
         case 9: {
            String line = (String)arg;
            Intrinsics.checkNotNullParameter(line, "it");
            // Lines that do not yield exactly two parts around '=' map to null.
            List parts = StringUtils.split(line, new char[]{'='}, 2, 2);
            Pair entry;
            if (parts.size() != 2) {
               entry = null;
            } else {
               String rawKey = (String)parts.get(0);
               Locale locale = Locale.ROOT;
               String key = StringUtils.replace(StringUtils.lowerCase(locale, "ROOT", rawKey, locale, "toLowerCase(...)"), '\u2019', '\'');
               Pattern pattern = Pattern.compile("[^a-z0-9']+");
               Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
               // Runs outside a-z, 0-9 and apostrophe become one space before trimming: "Don't
               // Stop!" becomes "don't stop".
               String cleaned = pattern.matcher(key).replaceAll(" ");
               Intrinsics.checkNotNullExpressionValue(cleaned, "replaceAll(...)");
               String trimmedKey = StringsKt.trim(cleaned).toString();
               // The value is only trimmed; its case and characters are kept.
               String value = StringsKt.trim((String)parts.get(1)).toString();
               entry = new Pair(trimmedKey, value);
            }

            return entry;
         }
         case 8: {
            String line = (String)arg;
            Intrinsics.checkNotNullParameter(line, "it");
            // Checks the line as given, so a '#' after leading spaces does not mark it as a
            // comment.
            if (line.length() > 0 && !StringUtils.startsWith(line, '#')) {
               arg = Boolean.TRUE;
            } else {
               arg = Boolean.FALSE;
            }

            return arg;
         }
         case 7: {
            String line = (String)arg;
            Intrinsics.checkNotNullParameter(line, "it");
            line = StringsKt.trim(line).toString();
            return line;
         }
         case 6: {
            RegexMatcher match = (RegexMatcher)arg;
            Intrinsics.checkNotNullParameter(match, "it");
            // trimmed drops all trailing whitespace, while trailing keeps only the final run of '
            // ' characters: "ab  " gives "ab" and "  ", but a trailing tab is dropped from both.
            String trimmed = StringsKt.trimEnd(match.getValue()).toString();
            String trailing = match.getValue();
            int last = StringsKt.getLastIndex(trailing);
            if (0 <= last) {
               int position = last;

               while (true) {
                  if (trailing.charAt(position) != ' ') {
                     trailing = trailing.substring(position + 1);
                     Intrinsics.checkNotNullExpressionValue(trailing, "substring(...)");
                     break;
                  }

                  // An all-space value reaches the first character and keeps the whole value as
                  // trailing.
                  if (position == 0) {
                     break;
                  }

                  --position;
               }
            }

            // The trimmed text sits between the two marker characters and the trailing spaces
            // follow outside them.
            return StringConcat.concat("\u2068", trimmed, "\u2069", trailing);
         }
         case 4: {
            Pair pair = (Pair)arg;
            Intrinsics.checkNotNullParameter(pair, "it");
            // Produces "first" = "second" with both sides quoted.
            return "\"" + pair.getFirst() + "\" = \"" + pair.getSecond() + "\"";
         }
         case 3:
            // Formatter treats a negative Byte as unsigned 8-bit, so -1 also prints "ff", matching
            // index 24.
            return String.format("%02x", Arrays.copyOf(new Object[]{(Byte)arg}, 1));
         case 2: {
            JSONObject object = (JSONObject)arg;
            Intrinsics.checkNotNullParameter(object, "it");
            // A missing "text" key gives an empty string.
            arg = object.optString("text");
            Intrinsics.checkNotNullExpressionValue(arg, "optString(...)");
            return arg;
         }
         case 1: {
            JSONObject object = (JSONObject)arg;
            Intrinsics.checkNotNullParameter(object, "it");
            arg = object.optString("text");
            Intrinsics.checkNotNullExpressionValue(arg, "optString(...)");
            return arg;
         }
         case 0: {
            PackedOffset offset = (PackedOffset)arg;
            // Ignores the offset and returns Unit.
            return Unit.INSTANCE;
         }
         default: {
            // Reached by index 29 and any other unlisted index; sets inclusive like index 25.
            PopUpOptions popUp = (PopUpOptions)arg;
            int index = MainActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(popUp, "$this$popUpTo");
            popUp.inclusive = true;
            return Unit.INSTANCE;
         }
      }
   }
}
