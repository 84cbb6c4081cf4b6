package app.core;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SpeakerWords {
    /**
     * Every entry is lowercase, so only lowercased input can match. The set also holds short forms
     * such as "sgt" and "dr" and articles such as "the" and "a".
     */
    public static final Set<String> speakerWords = UiUtilsKt.setOf(new String[]{"soldier", "soldiers", "guard", "guards", "man", "men", "woman", "women", "boy", "girl", "kid", "child", "radio", "pilot", "copilot", "officer", "enemy", "enemies", "narrator", "voice", "announcer", "intercom", "speaker", "operator", "driver", "gunner", "sniper", "medic", "civilian", "hostage", "prisoner", "militia", "mercenary", "merc", "terrorist", "agent", "commander", "captain", "sergeant", "sgt", "lieutenant", "lt", "general", "colonel", "major", "corporal", "private", "admiral", "chief", "doctor", "dr", "mr", "mrs", "ms", "sir", "old", "young", "little", "big", "unknown", "stranger", "someone", "everyone", "all", "both", "team", "squad", "leader", "hq", "command", "control", "player", "you", "the", "a", "an", "of", "and", "friendly", "hostile", "female", "male", "tv", "news", "reporter", "crowd", "villager", "worker", "scientist", "nurse", "cop", "police"});
    /**
     * Each instance has its own concurrent key set, so threads can add and read entries without
     * external locking.
     */
    public final ConcurrentHashMap.KeySetView<String, Boolean> registry = ConcurrentHashMap.newKeySet();
    /** The generic speaker words under the name the translators use: such words are never kept as names. */
    public static final Set<String> COMMON_WORDS = speakerWords;
    /** The registry under the name the translators use: the capitalized names learned so far. */
    public final ConcurrentHashMap.KeySetView<String, Boolean> kept = registry;
}
