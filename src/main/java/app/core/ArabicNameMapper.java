/*
 * Turns a name, usually in Latin script, into Arabic script. A static table is built once at class
 * load and holds fixed spellings keyed by the lowered name. transliterate drops a trailing
 * possessive and then checks that table first. With no entry, text that has Arabic letters and no
 * a–z letters is returned as is. Otherwise accents are removed and each space-separated word is
 * spelled through a map of letter groups and a list of per-letter outputs. The table is the only
 * state shared between calls.
 */
package app.core;

import java.text.Normalizer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
/**
 * All members are static, and class initialization runs the static block before transliterate can
 * first run, so the table is complete by the first lookup.
 */
public abstract class ArabicNameMapper {
   // Known names in Arabic script, keyed by the lower-case Latin name.
   public static final LinkedHashMap arabicNames;

   static {
      // Pairs are written in their display case. Several differently spelled keys carry the
      // identical Arabic value. Multi-word keys keep their inner space, so they match only a whole
      // input with exactly that spacing.
      Map names = CloseableUtil.mapOfPairs(new Pair2[]{
         new Pair2("Lucia", "\u0644\u0648\u0633\u064a\u0627"),
         new Pair2("Donnie", "\u062f\u0648\u0646\u064a"),
         new Pair2("Jason", "\u062c\u064a\u0633\u0648\u0646"),
         new Pair2("Brian", "\u0628\u0631\u0627\u064a\u0627\u0646"),
         new Pair2("Jay", "\u062c\u0627\u064a"),
         new Pair2("Cal", "\u0643\u0627\u0644"),
         new Pair2("Monty", "\u0645\u0648\u0646\u062a\u064a"),
         new Pair2("Mattia", "\u0645\u0627\u062a\u064a\u0627"),
         new Pair2("Raul", "\u0631\u0627\u0624\u0648\u0644"),
         new Pair2("Lori", "\u0644\u0648\u0631\u064a"),
         new Pair2("Kat", "\u0643\u0627\u062a"),
         new Pair2("Andrea", "\u0623\u0646\u062f\u0631\u064a\u0627"),
         new Pair2("Boobie", "\u0628\u0648\u0628\u064a"),
         new Pair2("Caminos", "\u0643\u0627\u0645\u064a\u0646\u0648\u0633"),
         new Pair2("Andy", "\u0623\u0646\u062f\u064a"),
         new Pair2("Tommy", "\u062a\u0648\u0645\u064a"),
         new Pair2("Omar", "\u0639\u0645\u0631"),
         new Pair2("Lou", "\u0644\u0648"),
         new Pair2("Arnold", "\u0623\u0631\u0646\u0648\u0644\u062f"),
         new Pair2("Mia", "\u0645\u064a\u0627"),
         new Pair2("Polilla", "\u0628\u0648\u0644\u064a\u064a\u0627"),
         new Pair2("Charles", "\u062a\u0634\u0627\u0631\u0644\u0632"),
         new Pair2("Andrew", "\u0623\u0646\u062f\u0631\u0648"),
         new Pair2("Dimez", "\u062f\u0627\u064a\u0645\u0632"),
         new Pair2("Dre", "\u062f\u0631\u064a"),
         new Pair2("Valentina", "\u0641\u0627\u0644\u0646\u062a\u064a\u0646\u0627"),
         new Pair2("Dobbs", "\u062f\u0648\u0628\u0633"),
         new Pair2("Kyle", "\u0643\u0627\u064a\u0644"),
         new Pair2("Kenton", "\u0643\u064a\u0646\u062a\u0648\u0646"),
         new Pair2("Lucia Caminos", "\u0644\u0648\u0633\u064a\u0627 \u0643\u0627\u0645\u064a\u0646\u0648\u0633"),
         new Pair2("Felipe", "\u0641\u064a\u0644\u064a\u0628\u064a"),
         new Pair2("Bill", "\u0628\u064a\u0644"),
         new Pair2("Roxy", "\u0631\u0648\u0643\u0633\u064a"),
         new Pair2("Cisco", "\u0633\u064a\u0633\u0643\u0648"),
         new Pair2("Mandy", "\u0645\u0627\u0646\u062f\u064a"),
         new Pair2("Pete", "\u0628\u064a\u062a"),
         new Pair2("Kamal", "\u0643\u0645\u0627\u0644"),
         new Pair2("Gil", "\u062c\u064a\u0644"),
         new Pair2("Booby", "\u0628\u0648\u0628\u064a"),
         new Pair2("Mangrove", "\u0645\u0627\u0646\u062c\u0631\u0648\u0641"),
         new Pair2("Rox", "\u0631\u0648\u0643\u0633"),
         new Pair2("Raymond", "\u0631\u064a\u0645\u0648\u0646\u062f"),
         new Pair2("Karim", "\u0643\u0631\u064a\u0645"),
         new Pair2("Tomas", "\u062a\u0648\u0645\u0627\u0633"),
         new Pair2("Rodney", "\u0631\u0648\u062f\u0646\u064a"),
         new Pair2("Billy", "\u0628\u064a\u0644\u064a"),
         new Pair2("Nicole", "\u0646\u064a\u0643\u0648\u0644"),
         new Pair2("Bancroft", "\u0628\u0627\u0646\u0643\u0631\u0648\u0641\u062a"),
         new Pair2("Joey", "\u062c\u0648\u064a"),
         new Pair2("Gary", "\u062c\u0627\u0631\u064a"),
         new Pair2("Nate", "\u0646\u064a\u062a"),
         new Pair2("Kareem", "\u0643\u0631\u064a\u0645"),
         new Pair2("Dunk", "\u062f\u0627\u0646\u0643"),
         new Pair2("Shirley", "\u0634\u064a\u0631\u0644\u064a"),
         new Pair2("Mr Mangrove", "\u0627\u0644\u0633\u064a\u062f \u0645\u0627\u0646\u062c\u0631\u0648\u0641"),
         new Pair2("Capri", "\u0643\u0627\u0628\u0631\u064a"),
         new Pair2("Bri", "\u0628\u0631\u0627\u064a"),
         new Pair2("Tootsie", "\u062a\u0648\u062a\u0633\u064a"),
         new Pair2("Kirk", "\u0643\u064a\u0631\u0643"),
         new Pair2("Walker", "\u0648\u0648\u0643\u0631"),
         new Pair2("Kevin", "\u0643\u064a\u0641\u0646"),
         new Pair2("Maria", "\u0645\u0627\u0631\u064a\u0627"),
         new Pair2("Viper", "\u0641\u0627\u064a\u0628\u0631"),
         new Pair2("Dre'Quan", "\u062f\u0631\u064a \u0643\u0648\u0627\u0646"),
         new Pair2("Santino", "\u0633\u0627\u0646\u062a\u064a\u0646\u0648"),
         new Pair2("Duval", "\u062f\u0648\u0641\u0627\u0644"),
         new Pair2("Percival", "\u0628\u0631\u0633\u064a\u0641\u0627\u0644"),
         new Pair2("Galecki", "\u062c\u0627\u0644\u064a\u0643\u064a"),
         new Pair2("Peggy", "\u0628\u064a\u062c\u064a"),
         new Pair2("Rhonda", "\u0631\u0648\u0646\u062f\u0627"),
         new Pair2("Lorena", "\u0644\u0648\u0631\u064a\u0646\u0627"),
         new Pair2("Gates", "\u062c\u064a\u062a\u0633"),
         new Pair2("Carol", "\u0643\u0627\u0631\u0648\u0644"),
         new Pair2("Lucita", "\u0644\u0648\u0633\u064a\u062a\u0627"),
         new Pair2("Mr Raul", "\u0627\u0644\u0633\u064a\u062f \u0631\u0627\u0624\u0648\u0644"),
         new Pair2("DWNPLY", "\u062f\u0627\u0648\u0646\u0628\u0644\u0627\u064a"),
         new Pair2("Abe", "\u0622\u064a\u0628"),
         new Pair2("Camino", "\u0643\u0627\u0645\u064a\u0646\u0648\u0633"),
         new Pair2("Royce", "\u0631\u0648\u064a\u0633"),
         new Pair2("Don", "\u062f\u0648\u0646"),
         new Pair2("Mendez", "\u0645\u064a\u0646\u062f\u064a\u0632"),
         new Pair2("Dr Bill", "\u062f\u0643\u062a\u0648\u0631 \u0628\u064a\u0644"),
         new Pair2("D-Man", "\u062f\u064a \u0645\u0627\u0646"),
         new Pair2("Venus", "\u0641\u064a\u0646\u0648\u0633"),
         new Pair2("Donny", "\u062f\u0648\u0646\u064a"),
         new Pair2("Vinnie", "\u0641\u064a\u0646\u064a"),
         new Pair2("Mrs Walker", "\u0627\u0644\u0633\u064a\u062f\u0629 \u0648\u0648\u0643\u0631"),
         new Pair2("Dook", "\u062f\u0648\u0643"),
         new Pair2("Pedro", "\u0628\u064a\u062f\u0631\u0648"),
         new Pair2("Juice", "\u062c\u0648\u0633"),
         new Pair2("Vicky", "\u0641\u064a\u0643\u064a"),
         new Pair2("Sam", "\u0633\u0627\u0645"),
         new Pair2("Frankie", "\u0641\u0631\u0627\u0646\u0643\u064a"),
         new Pair2("Fabi", "\u0641\u0627\u0628\u064a"),
         new Pair2("Diego", "\u062f\u064a\u064a\u062c\u0648"),
         new Pair2("Armold", "\u0623\u0631\u0646\u0648\u0644\u062f"),
         new Pair2("Flamingo Six", "\u0641\u0644\u0627\u0645\u0646\u062c\u0648 \u0633\u062a\u0629"),
         new Pair2("Duvall", "\u062f\u0648\u0641\u0627\u0644"),
         new Pair2("Gonzalez", "\u062c\u0648\u0646\u0632\u0627\u0644\u064a\u0633"),
         new Pair2("Nico", "\u0646\u064a\u0643\u0648"),
         new Pair2("Park", "\u0628\u0627\u0631\u0643"),
         new Pair2("Clint", "\u0643\u0644\u064a\u0646\u062a"),
         new Pair2("Carl", "\u0643\u0627\u0631\u0644"),
         new Pair2("Stephanie", "\u0633\u062a\u064a\u0641\u0627\u0646\u064a"),
         new Pair2("DeSanta", "\u062f\u064a \u0633\u0627\u0646\u062a\u0627"),
         new Pair2("Malik", "\u0645\u0627\u0644\u064a\u0643"),
         new Pair2("Rivers", "\u0631\u064a\u0641\u0631\u0632"),
         new Pair2("Looney", "\u0644\u0648\u0646\u064a"),
         new Pair2("Luke", "\u0644\u0648\u0643"),
         new Pair2("Lucy", "\u0644\u0648\u0633\u064a\u0627"),
         new Pair2("Danny", "\u062f\u0627\u0646\u064a"),
         new Pair2("Ricky", "\u0631\u064a\u0643\u064a"),
         new Pair2("Mario", "\u0645\u0627\u0631\u064a\u0648"),
         new Pair2("Matias", "\u0645\u0627\u062a\u064a\u0627\u0633"),
         new Pair2("Guy", "\u062c\u0627\u064a"),
         new Pair2("Castro", "\u0643\u0627\u0633\u062a\u0631\u0648"),
         new Pair2("Pilot Pete", "\u0627\u0644\u0637\u064a\u0627\u0631 \u0628\u064a\u062a"),
         new Pair2("Arugula", "\u0623\u0631\u0648\u062c\u0648\u0644\u0627"),
         new Pair2("Cameron", "\u0643\u0627\u0645\u064a\u0631\u0648\u0646"),
         new Pair2("Beth", "\u0628\u064a\u062b"),
         new Pair2("Greg", "\u062c\u0631\u064a\u062c"),
         new Pair2("Doug", "\u062f\u0648\u063a"),
         new Pair2("Kingfishers", "\u0643\u064a\u0646\u063a\u0641\u064a\u0634\u0631\u0632")});
      // Rebuilds the table with lowered keys. LinkedHashMap keeps the source order of the pairs.
      LinkedHashMap lowered = new LinkedHashMap<>(CloseableUtil.capacityFor(names.size()));
      for (Map.Entry entry : (Set<Map.Entry>) names.entrySet()) {
         String key = (String) entry.getKey();
         Locale locale = Locale.ROOT;
         // Lowers with Locale.ROOT, the same call transliterate makes on its input, so any casing
         // of a listed name finds its key. Should two keys lower to the same string, put keeps the
         // later value.
         lowered.put(StringUtils.lowerCase(locale, "ROOT", key, locale, "toLowerCase(...)"), entry.getValue());
      }
      arabicNames = lowered;
   }

   /**
    * Gives a table hit first. Text already in Arabic script comes back lowered and without its
    * possessive, and anything else is built word by word. Example: "abc's" loses its final "'s",
    * becomes "abc", misses the table, has no Arabic characters, and so goes to word-by-word
    * spelling.
    */
   public static String transliterate(String name) {
      // Throws at once if name is null.
      Intrinsics.checkNotNullParameter(name, "name");
      // Matches a straight or curly apostrophe followed by s only at the very end, so an
      // apostrophe-s inside the text stays.
      Pattern possessive = Pattern.compile("[\u2019']s$", Helpers.applyFlagBit(2));
      Intrinsics.checkNotNullExpressionValue(possessive, "compile(...)");
      String stripped = possessive.matcher(name).replaceAll("");
      Intrinsics.checkNotNullExpressionValue(stripped, "replaceAll(...)");
      Locale locale = Locale.ROOT;
      String lower = StringUtils.lowerCase(locale, "ROOT", stripped, locale, "toLowerCase(...)");
      // The lookup uses the whole stripped, lowered string, so a multi-word input hits only a key
      // with the same words and spacing.
      String known = (String) arabicNames.get(lower);
      if (known != null) {
         return known;
      }

      // Text with Arabic letters and no Latin letters is returned unchanged.
      scan:
      for (int i = 0; i < lower.length(); i++) {
         char current = lower.charAt(i);
         // Tests for the Arabic Unicode block, U+0600 to U+06FF. At the first such character, the
         // inner loop scans the whole string, not just what follows, for an a–z letter; '{' is the
         // character right after 'z'. Example: Arabic letters mixed with digits and spaces contain
         // no a–z letter and are returned.
         if ('\u0600' <= current && current < '\u0700') {
            for (int j = 0; j < lower.length(); j++) {
               char other = lower.charAt(j);
               if ('a' <= other && other < '{') {
                  // One Latin letter leaves both loops, so mixed-script text is transliterated
                  // like Latin text.
                  break scan;
               }
            }
            // Returns the stripped, lowered string rather than the original name. A string with no
            // Arabic character at all ends the outer loop without returning and falls through.
            return lower;
         }
      }

      // Canonical decomposition splits accented letters into a base letter plus combining marks,
      // which the next pattern deletes. Example: é becomes e followed by U+0301, then plain e.
      String decomposed = Normalizer.normalize(lower, Normalizer.Form.NFD);
      Intrinsics.checkNotNullExpressionValue(decomposed, "normalize(...)");
      Pattern marks = Pattern.compile("\\p{M}+");
      Intrinsics.checkNotNullExpressionValue(marks, "compile(...)");
      String unmarked = marks.matcher(decomposed).replaceAll("");
      Intrinsics.checkNotNullExpressionValue(unmarked, "replaceAll(...)");
      // Dotless i has no decomposition, so NFD and mark removal leave it untouched. It is swapped
      // here so it becomes an ordinary a–z letter.
      String dotless = StringUtils.replaceChar(unmarked, '\u0131', 'i');
      // Holds 18 letter groups with their Arabic output. The three-letter groups are inserted
      // first, and LinkedHashMap keeps that order for anyone iterating it.
      LinkedHashMap digraphs = new LinkedHashMap<>(CloseableUtil.capacityFor(18));
      CloseableUtil.putPairs(digraphs, new Pair2[]{
         new Pair2("sch", "\u0634"),
         new Pair2("igh", "\u0627\u064a"),
         new Pair2("sh", "\u0634"),
         new Pair2("ch", "\u062a\u0634"),
         new Pair2("th", "\u062b"),
         new Pair2("ph", "\u0641"),
         new Pair2("kh", "\u062e"),
         new Pair2("gh", "\u063a"),
         new Pair2("ck", "\u0643"),
         new Pair2("qu", "\u0643\u0648"),
         new Pair2("oo", "\u0648"),
         new Pair2("ee", "\u064a"),
         new Pair2("ou", "\u0648"),
         new Pair2("ow", "\u0627\u0648"),
         new Pair2("ay", "\u0627\u064a"),
         new Pair2("ai", "\u0627\u064a"),
         new Pair2("ea", "\u064a"),
         new Pair2("ie", "\u064a")});
      // One Arabic letter per Latin letter from a to z.
      List letters = ArraysKt.toList(new String[]{"\u0627", "\u0628", "\u0643", "\u062f", "\u064a", "\u0641", "\u062c",
            "\u0647", "\u064a", "\u062c", "\u0643", "\u0644", "\u0645", "\u0646", "\u0648", "\u0628", "\u0643",
            "\u0631", "\u0633", "\u062a", "\u0648", "\u0641", "\u0648", "\u0643\u0633", "\u064a", "\u0632"});
      // Splits on single spaces and passes each word to a CompositeFunction holding the group map
      // and the 26-entry letter list, which is in a-to-z order with its twenty-fourth entry two
      // characters long. The results are joined with one space in their original order.
      return CollectionUtils.joinToString((Iterable) StringUtils.split(dotless, new char[]{' '}, 0, 6), " ", null, null, new CompositeFunction(0, digraphs, letters), 30);
   }
}
