/*
 * Checks that toTitleCase turns known English labels into Turkish with the input's case (all caps,
 * lower case, leading capital), drops a trailing "!", and gives null for unknown words or text
 * without letters.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TurkishTextFormatterTest {
    @Test
    public void translatesKnownLabelKeepingItsCase() {
        assertEquals("İPTAL", TurkishTextFormatter.INSTANCE.toTitleCase("CANCEL"));
        assertEquals("menüyü kapat", TurkishTextFormatter.INSTANCE.toTitleCase("close menu"));
        assertEquals("Tekrar dene", TurkishTextFormatter.INSTANCE.toTitleCase("Retry!"));
    }

    @Test
    public void unknownOrLetterlessTextGivesNull() {
        assertNull(TurkishTextFormatter.INSTANCE.toTitleCase("jump"));
        assertNull(TurkishTextFormatter.INSTANCE.toTitleCase("42"));
    }
}
