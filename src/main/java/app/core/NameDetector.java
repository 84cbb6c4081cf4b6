package app.core;

import java.util.Locale;
import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Finds a speaker name at the start of a subtitle line ("Name: text").
 */
public final class NameDetector {
    /** Group 1 is the candidate name (up to 40 characters before the first colon), group 2 the rest of the line. */
    public static final Regex nameRegex = new Regex("^([^:\uff1a]{1,40}?)\\s*[:\uff1a]\\s*(.*)$");

    /** Labels that end in a colon but name no speaker. */
    public static final Set STOPWORDS = SetsKt.setOf(new String[]{"Note", "Warning", "Tip", "Hint", "Objective",
            "Objectives", "Quest", "Goal", "Reward", "Rewards", "Location", "Chapter", "Mission", "Task", "Tutorial",
            "Update", "Info", "Status", "Level", "Controls", "Time", "Example", "Question", "Answer", "Result"});

    private NameDetector() {
    }

    /** Whether name is one of the known character names (as written or in lower case). */
    public static boolean isName(String name) {
        if (name == null || name.isEmpty()) {
            return false;
        }
        return ArabicNameMapper.arabicNames.containsKey(name)
                || ArabicNameMapper.arabicNames.containsKey(name.toLowerCase(Locale.ROOT));
    }
}
