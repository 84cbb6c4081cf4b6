/*
 * Turns subtitle lines into translation requests for four LLM back ends and turns their replies
 * back into translated lines. buildRequest gathers the texts, earlier subtitles, speaker, listener
 * and player hints, character names, slang and custom instructions into a system prompt and a user
 * prompt. It then wraps them in the JSON body, URL and headers the chosen provider expects. After
 * the exchange, extractResponseText pulls the answer text out of that provider's reply, and
 * parseTranslationList cuts it into exactly the requested number of strings. classifyFailure and
 * parseRetryInfo read failed responses, and the Engine ordinal mapping (0 to 3) must match between
 * building and extracting.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.text.CharsKt;

import kotlin.text.StringsKt;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.RangesKt;
/**
 * Holds no mutable state: every method is static, and the only shared data are the constant map
 * and the two regexes below, which are read but never changed.
 */
public final class LlmApi {
    /** The request helpers as one object (Kotlin's object instance). */
    public static final LlmApi INSTANCE = new LlmApi();

    /**
     * Maps a character name to a gender word for the speaker and listener hints. Keys are compared
     * ignoring case, after typographic apostrophes are turned into plain ones. The value "women"
     * gives a plural sentence; any other value is inserted into "Speaker is a ..." or "Listener
     * (...) is ...".
     */
    public static final Object speakerGenders = CloseableUtil.mapOf(new Pair2("Jason", ""), new Pair2("Lucia", "woman"), new Pair2("", ""), new Pair2("Brian", ""), new Pair2("Boobie", ""), new Pair2("Raul", ""), new Pair2("", ""), new Pair2("Real Dimez", "women"));
    /**
     * parseTranslationList removes every match of this pattern from the trimmed reply before it
     * looks for a code fence or a JSON array.
     */
    public static final Regex defaultTemplate = new Regex("");
    /**
     * Every match of this pattern inside the bracketed array text is replaced by "]" just before
     * the text is handed to JSONArray.
     */
    public static final Regex emptyTemplate = new Regex("");

    /**
     * Builds the request without sending anything: the caller posts the returned url, body and
     * headers and gets the reply text back. The JSON array at the end of the user prompt holds
     * texts.size() strings, and the caller must pass that same count to parseTranslationList. Any
     * throwable, including the checked exception URLEncoder.encode declares, leaves through
     * rethrow unchanged.
     */
    public static AiHttpRequest buildRequest(Engine provider, String key, AiModel aiModel, List texts, List context, int maxTokens, String game, List names, String customInstructions, LocalAiServer localAiServer, boolean disableThinking, String target, List slang, String speaker, String playerCharacter, String proxyUrl, String arabicPrompt, DeviceCredentials deviceCredentials, int defaults) {
        try {
            String targetName = target;
            // Each set bit in defaults marks a parameter left at its default value.
            int tokens = (defaults & 32) != 0 ? 1024 : maxTokens;
            String gameName = (defaults & 64) != 0 ? null : game;
            // The shared immutable empty list is the fallback for the names and slang lists, and
            // the later code only reads these lists.
            List emptyList = EmptyList.INSTANCE;
            List nameList = (defaults & 128) != 0 ? emptyList : names;
            String instructions = (defaults & 256) != 0 ? null : customInstructions;
            // noThinking is read only in the local-server branch, and it takes effect there only
            // for Ollama servers.
            boolean noThinking = (defaults & 1024) != 0 ? true : disableThinking;
            List slangList = (defaults & 4096) != 0 ? emptyList : slang;
            String speakerName = (defaults & 8192) != 0 ? null : speaker;
            String player = (defaults & 16384) != 0 ? null : playerCharacter;
            String proxy = (32768 & defaults) != 0 ? null : proxyUrl;
            DeviceCredentials credentials = (131072 & defaults) != 0 ? null : deviceCredentials;
            // Every provider's auth header uses the trimmed key. The local branch leaves
            // Authorization out entirely when the trimmed key is empty.
            String trimmedKey = StringsKt.trim(key).toString();
            // Strict register without slang unless the game allows it.
            boolean strict = target.equals("") && !TvConnection.allowsSlang(gameName);
            // In strict mode usedSlang stays empty, so the slang paragraph further down is never
            // added.
            List usedSlang = emptyList;
            if (!strict) {
                usedSlang = slangList;
            }
            // The fixed strict prompt replaces arabicPrompt. Either one can still be replaced
            // below for other targets, and custom instructions are appended to whichever remains.
            String systemPrompt = strict
                    ? "Translate into simple, clean Modern Standard Arabic like professional cinema subtitles; never use swearing, insults, crude or sexual words and never Egyptian colloquial; convey the meaning politely."
                    : arabicPrompt;
            // languageName names the target in the context lines and in the final instruction. For
            // a tag such as "de" it becomes "German" through Locale. When Locale gives a blank
            // name, the raw target string is used, so the prompt always names some language.
            String languageName;
            if (target.equals("")) {
                languageName = "Arabic";
            } else if (target.equals("")) {
                languageName = "Turkish";
            } else {
                languageName = Locale.forLanguageTag(target).getDisplayLanguage(Locale.ENGLISH);
                if (StringsKt.isBlank(languageName)) {
                    languageName = targetName;
                }
            }
            // Each entry becomes one paragraph of the user prompt, and the paragraphs are joined
            // with blank lines in the order they are added here.
            ArrayList<String> parts = new ArrayList<>();
            if (gameName != null && gameName.length() != 0) {
                parts.add("Game: ".concat(gameName));
            }
            // The speaker, listener, continuation and player hints are built only for the target
            // literal tested here. Other targets skip straight to the names section.
            if (target.equals("")) {
                Object genders = speakerGenders;
                // A blank or missing speaker adds neither the Speaker line nor a gender line.
                if (speakerName != null && !StringsKt.isBlank(speakerName)) {
                    parts.add("Speaker: ".concat(speakerName));
                    Map.Entry speakerEntry = null;
                    for (Object item : ((Map) genders).entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        // Matching ignores case, and right single quotes in the speaker are turned
                        // into apostrophes, so "LUCIA" finds the key "Lucia".
                        if (StringsKt.equals((String) entry.getKey(), StringUtils.replaceChar(speakerName, '\u2019', '\''), true)) {
                            speakerEntry = entry;
                            break;
                        }
                    }
                    if (speakerEntry != null) {
                        String gender = (String) speakerEntry.getValue();
                        if (gender != null) {
                            // For example, the value "woman" produces "Speaker is a woman.", while
                            // "women" produces the fixed plural sentence. A null value adds
                            // nothing.
                            parts.add(gender.equals("women") ? "Speakers are women." : StringConcat.concat("Speaker is a ", gender, "."));
                        }
                    }
                }
                // All texts are joined with single spaces and trimmed. This one string is used
                // both for the listener scan and for the start of the current subtitle in the
                // continuation check.
                String joined = StringsKt.trim(CollectionUtils.join((Iterable) texts, " ", null, null, null, 62)).toString();
                // Every map name except the current speaker is searched for in the joined text, so
                // several listener lines can be added. When speakerName is null, no name is
                // skipped.
                for (Object item : ((Map) genders).entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String name = (String) entry.getKey();
                    String gender = (String) entry.getValue();
                    if (!StringsKt.equals(name, speakerName, true)) {
                        String quoted = Pattern.quote(name);
                        // Pattern.quote makes the name match literally even if it holds regex
                        // characters. Flag value 2 is Pattern.CASE_INSENSITIVE.
                        Pattern pattern = Pattern.compile(StringHelpers.concatFive("", quoted, "", quoted, ""), Regex.ensureUnicodeCase(2));
                        if (pattern.matcher(StringUtils.replaceChar(joined, '\u2019', '\'')).find()) {
                            // Apostrophes in the joined text are normalised the same way as in the
                            // speaker lookup before the search.
                            parts.add(Objects.equals(gender, "women") ? StringConcat.concat("Listeners (", name, ") are women.")
                                    : StringHelpers.concatFive("Listener (", name, "", gender, "."));
                        }
                    }
                }
                // This instruction is added whenever this target block runs, whatever the texts
                // hold.
                parts.add("Understand each whole sentence before translating; when it spans strings, preserve its overall meaning and keep the requested array count and order.");
                // Only the most recent context entry is checked for a sentence that runs on; older
                // entries appear only in the context paragraph.
                HistoryEntry previous = (HistoryEntry) CollectionsKt.lastOrNull(context);
                if (previous != null) {
                    String shownAs = previous.translation;
                    if (shownAs != null) {
                        // A blank translation counts as none, so no continuation hint can be built
                        // from it.
                        if (StringsKt.isBlank(shownAs)) {
                            shownAs = null;
                        }
                        String previousSpeaker;
                        // The hint needs a shown translation, and the speakers must not conflict:
                        // either side unknown, or both equal ignoring case.
                        if (shownAs != null && (speakerName == null || (previousSpeaker = previous.speaker) == null || speakerName.equalsIgnoreCase(previousSpeaker))) {
                            String previousText = previous.source;
                            // Trailing whitespace, closing quotes and closing brackets are
                            // stripped so that the last character is the sentence punctuation. For
                            // example, `wait,"` ends up as `wait,` with ',' as its last character.
                            String previousEnd = StringsKt.trimEnd(StringUtils.trimEndChars(StringsKt.trimEnd(previousText).toString(), '"', '\'', '\u201d', '\u2019', ')', ']')).toString();
                            // Opening quotes and brackets are removed so that both the first
                            // character and the first word come from the actual text.
                            String currentStart = StringUtils.trimStartChars(joined, '"', '\'', '\u201c', '\u2018', '(', '[');
                            // Leading letters of the current subtitle.
                            int length = currentStart.length();
                            // The loop stops at the first non-letter. "and then" gives firstWord
                            // "and", "...so" gives an empty word, and an all-letter text is taken
                            // whole.
                            int index = 0;
                            String firstWord;
                            while (true) {
                                if (index >= length) {
                                    firstWord = currentStart;
                                    break;
                                }
                                if (!Character.isLetter(currentStart.charAt(index))) {
                                    firstWord = currentStart.substring(0, index);
                                    break;
                                }
                                index++;
                            }
                            // Both strings must be non-empty because lastChar and firstChar read
                            // one character from them.
                            if (previousEnd.length() != 0 && currentStart.length() != 0) {
                                // If the previous line ends in one of the listed characters and
                                // the current one does not start in lowercase, the hint is added
                                // only when the first word is in the continuation list. In every
                                // other case where both strings are non-empty, the hint is added
                                // unconditionally.
                                if (StringUtils.containsChar("", StringUtils.lastChar(previousEnd)) && !Character.isLowerCase(StringUtils.firstChar(currentStart))) {
                                    List continuationWords = CollectionsKt.listOf(new String[]{"", "", "", ""});
                                    Locale locale = Locale.ROOT;
                                    // firstWord is lowercased in the ROOT locale before the
                                    // lookup, so case in the subtitle does not matter.
                                    if (continuationWords.contains(StringUtils.lowerCase(locale, "ROOT", firstWord, locale, "toLowerCase(...)"))) {
                                        parts.add(StringHelpers.concatFive("This subtitle continues the previous one: \"", previousText, "\" (shown as \"", shownAs, "\"); translate it so the two read as one natural Arabic sentence. Translate only the current subtitle, without repeating the previous one."));
                                    }
                                } else {
                                    parts.add(StringHelpers.concatFive("This subtitle continues the previous one: \"", previousText, "\" (shown as \"", shownAs, "\"); translate it so the two read as one natural Arabic sentence. Translate only the current subtitle, without repeating the previous one."));
                                }
                            }
                        }
                    }
                }
                String lowerCase;
                // The player value is trimmed and lowercased, and only the two names checked below
                // are recognised; they are restored to their capitalised form. Any other value
                // adds no player line.
                if (player != null) {
                    String trimmedPlayer = StringsKt.trim(player).toString();
                    Locale locale = Locale.ROOT;
                    lowerCase = StringUtils.lowerCase(locale, "ROOT", trimmedPlayer, locale, "toLowerCase(...)");
                } else {
                    lowerCase = null;
                }
                String playerName;
                if (Objects.equals(lowerCase, "jason")) {
                    playerName = "Jason";
                } else if (Objects.equals(lowerCase, "lucia")) {
                    playerName = "Lucia";
                } else {
                    playerName = null;
                }
                if (playerName != null) {
                    parts.add(StringHelpers.concatFive("Player character: ", playerName, "", playerName.equals("Jason") ? "" : "woman", ")"));
                }
            }
            // The instruction differs by target: one target asks for names written out by sound,
            // and every other target asks for names kept exactly as written. An empty list adds
            // nothing.
            if (!((Collection) nameList).isEmpty()) {
                if (target.equals("")) {
                    parts.add("Character names (write them in Arabic letters by how they sound, do not translate their meaning): ".concat(CollectionUtils.join((Iterable) nameList, ", ", null, null, null, 62)));
                } else {
                    parts.add("Character names (keep them exactly as written, do not translate them): ".concat(CollectionUtils.join((Iterable) nameList, ", ", null, null, null, 62)));
                }
            }
            if (!((Collection) usedSlang).isEmpty()) {
                // Entries are separated by "; ", and each entry is rendered by
                // TextFunctionSwitch(4) before joining.
                parts.add("Slang and idioms in these lines; say them with these expressions (the meaning, not the words): ".concat(CollectionUtils.join((Iterable) usedSlang, "; ", null, null, new TextFunctionSwitch(4), 30)));
            }
            // For each earlier subtitle, this adds an optional Speaker line (only for the one
            // target), the English source, and the translation under languageName when one exists.
            // The header asks the model not to translate them again.
            if (!((Collection) context).isEmpty()) {
                List lines = CollectionsKt.mutableListOf(new String[]{"Previous subtitles, for context only (do not translate them again):"});
                for (HistoryEntry historyEntry : (List<HistoryEntry>) context) {
                    if (target.equals("")) {
                        String entrySpeaker = historyEntry.speaker;
                        if (entrySpeaker != null) {
                            lines.add("Speaker: ".concat(entrySpeaker));
                        }
                    }
                    lines.add("English: " + historyEntry.source);
                    String translation = historyEntry.translation;
                    if (translation != null) {
                        lines.add(languageName + ": " + translation);
                    }
                }
                parts.add(CollectionUtils.join(lines, "\n", null, null, null, 62));
            }
            // The texts travel as a JSON array, and the reply is asked to be an array of the same
            // size in the same order. For example, ["Hi","Go"] asks for 2 strings back.
            String textsJson = new JSONArray((Collection) texts).toString();
            parts.add("Translate each string in this JSON array into " + languageName + ". Reply with only a JSON array of "
                    + texts.size() + " " + languageName + " strings in the same order.\n" + textsJson);
            // The user prompt is every paragraph joined with a blank line between them. The final
            // paragraph always carries the texts to translate.
            String userPrompt = CollectionUtils.join(parts, "\n\n", null, null, null, 62);
            // For targets other than the first literal, the system prompt is replaced. One target
            // gets the fixed Turkish prompt, and any other gets a generic prompt that names the
            // language. A tag with no display name stays as the raw target string.
            if (!target.equals("")) {
                if (target.equals("")) {
                    systemPrompt = "You translate English video game subtitles into natural, spoken Turkish, the way people really talk. Characters address each other informally (use \"sen\", not \"siz\") unless the line is clearly formal. Keep character names, place names and speaker labels such as \"ATREUS:\" exactly as they are. Keep line breaks. Keep the meaning and tone; do not add or leave out anything. The text is read from the screen by OCR and may have misread or missing letters (\"Y u ave to ask?\", \"Doesn't 00k good.\"); translate the line the speaker clearly meant. A subtitle may continue the previous one (it starts in lowercase or with a word like \"and\"); translate it so that it reads as that continuation. Short menu items, objectives and button labels without a subject (\"Make Money\", \"Find Donnie's Package\") are commands to the player: translate them as short singular informal imperatives (\"Para Kazan\", \"Donnie'nin Paketini Bul\"), never polite or plural forms such as \"Para Kazan\u0131n\". Reply with only the translation, no explanations, notes or quotes.";
                } else {
                    if (target.equals("")) {
                        targetName = "Arabic";
                    } else if (target.equals("")) {
                        targetName = "Turkish";
                    } else {
                        String displayLanguage = Locale.forLanguageTag(target).getDisplayLanguage(Locale.ENGLISH);
                        if (!StringsKt.isBlank(displayLanguage)) {
                            targetName = displayLanguage;
                        }
                    }
                    systemPrompt = StringConcat.concat("Translate English video game subtitles into ", targetName, ". Preserve meaning, tone, names and line breaks. Reply only with translations.");
                }
            }
            // limitText trims the instructions and caps them at 1000 characters. When the result
            // is non-empty, it is appended to the system prompt after a blank line; null or blank
            // instructions leave the prompt unchanged.
            String extra = limitText(instructions);
            if (extra != null) {
                String combined = StringConcat.concat(systemPrompt, "\n\n", extra);
                if (combined != null) {
                    systemPrompt = combined;
                }
            }
            // The Engine ordinal picks the wire format: 0 is the Gemini generateContent API, 1 is
            // OpenAI chat completions, 2 is Anthropic messages, and 3 is a local OpenAI-compatible
            // server. extractResponseText relies on the same numbering.
            int ordinal = provider.ordinal();
            String thinking = aiModel.thinking;
            String modelId = aiModel.id;
            AiHttpRequest request;
            if (ordinal == 0) {
                // The token limit goes into generationConfig. thinkingConfig is added only when
                // the model defines a thinking level.
                JSONObject generationConfig = new JSONObject().put("maxOutputTokens", tokens);
                if (thinking != null) {
                    generationConfig.put("thinkingConfig", new JSONObject().put("thinkingLevel", thinking));
                }
                JSONObject body = new JSONObject()
                        .put("systemInstruction", new JSONObject().put("parts", new JSONArray().put(new JSONObject().put("text", systemPrompt))))
                        .put("contents", new JSONArray().put(new JSONObject().put("role", "user").put("parts", new JSONArray().put(new JSONObject().put("text", userPrompt)))))
                        .put("generationConfig", generationConfig);
                // With a proxy, the body stays the same, but it is posted to the proxy with the
                // URL-encoded model id as a query parameter. Trailing slashes are removed first,
                // so the URL never has a slash before "?model=".
                if (proxy != null) {
                    String url = StringConcat.concat(StringUtils.trimEndChars(proxy, '/'), "?model=", URLEncoder.encode(modelId, "UTF-8"));
                    Map headers;
                    // With device credentials, the access token goes out as a bearer token along
                    // with the device headers. Without them, the trimmed key travels in
                    // x-app-token.
                    if (credentials != null) {
                        HeaderBuilder headerBuilder = new HeaderBuilder();
                        headerBuilder.put("Authorization", "Bearer ".concat(credentials.accessToken));
                        headerBuilder.put("apikey", "");
                        headerBuilder.put("x-device-id", credentials.deviceId);
                        String hardwareId = credentials.hardwareId;
                        // x-hardware-id is sent only when the credentials carry a hardware id.
                        if (hardwareId != null) {
                            headerBuilder.put("x-hardware-id", hardwareId);
                        }
                        headerBuilder.put("Content-Type", "application/json");
                        headers = headerBuilder.build();
                    } else {
                        headers = CloseableUtil.mapOf(new Pair2("x-app-token", trimmedKey), new Pair2("Content-Type", "application/json"));
                    }
                    request = new AiHttpRequest(url, body.toString(), headers);
                } else {
                    // A direct call puts the model id in the path and the key in the
                    // x-goog-api-key header, not in the URL.
                    String url = StringConcat.concat("https://generativelanguage.googleapis.com/v1beta/models/", URLEncoder.encode(modelId, "UTF-8"), ":generateContent");
                    Map headers = CloseableUtil.mapOf(new Pair2("x-goog-api-key", trimmedKey), new Pair2("Content-Type", "application/json"));
                    request = new AiHttpRequest(url, body.toString(), headers);
                }
            } else {
                String effort = aiModel.effort;
                if (ordinal == 1) {
                    // The system prompt goes in as a "developer" message, and the token limit goes
                    // in max_completion_tokens. reasoning_effort is added only when the model
                    // defines an effort.
                    JSONObject body = new JSONObject().put("model", modelId).put("messages", new JSONArray().put(new JSONObject().put("role", "developer").put("content", systemPrompt)).put(new JSONObject().put("role", "user").put("content", userPrompt))).put("max_completion_tokens", tokens);
                    if (effort != null) {
                        body.put("reasoning_effort", effort);
                    }
                    Map headers = CloseableUtil.mapOf(new Pair2("Authorization", StringHelpers.concatStrings("Bearer ", trimmedKey)), new Pair2("Content-Type", "application/json"));
                    request = new AiHttpRequest("https://api.openai.com/v1/chat/completions", body.toString(), headers);
                } else if (ordinal == 2) {
                    // The system prompt sits at the top level, not inside messages. The effort and
                    // thinking fields are each added only when the model defines them.
                    JSONObject body = new JSONObject().put("model", modelId).put("max_tokens", tokens).put("system", systemPrompt).put("messages", new JSONArray().put(new JSONObject().put("role", "user").put("content", userPrompt)));
                    if (effort != null) {
                        body.put("output_config", new JSONObject().put("effort", effort));
                    }
                    if (thinking != null) {
                        body.put("thinking", new JSONObject().put("type", thinking));
                    }
                    Map headers = CloseableUtil.mapOf(new Pair2("x-api-key", trimmedKey), new Pair2("anthropic-version", ""), new Pair2("Content-Type", "application/json"));
                    request = new AiHttpRequest("https://api.anthropic.com/v1/messages", body.toString(), headers);
                } else if (ordinal == 3) {
                    // Without a configured server, a default local endpoint is used with the model
                    // id. Temperature 0 and stream false ask for one deterministic, non-streamed
                    // JSON reply.
                    LocalAiServer server = localAiServer == null ? new LocalAiServer("http://127.0.0.1:11434/v1", modelId) : localAiServer;
                    JSONObject body = new JSONObject().put("model", modelId).put("messages", new JSONArray().put(new JSONObject().put("role", "system").put("content", systemPrompt)).put(new JSONObject().put("role", "user").put("content", userPrompt))).put("temperature", 0.0d).put("max_tokens", tokens).put("stream", false);
                    LocalServerType localServerType = LocalServerType.OLLAMA;
                    // Thinking is switched off through both "think" and "reasoning_effort", and
                    // only for Ollama servers. Other local servers get neither field.
                    if (noThinking && server.serverType() == localServerType) {
                        body.put("think", false).put("reasoning_effort", "none");
                    }
                    // keep_alive is sent to Ollama servers whether or not thinking is disabled.
                    if (server.serverType() == localServerType) {
                        body.put("keep_alive", "");
                    }
                    // The map must be mutable so the Authorization header can be added afterwards.
                    // With an empty key, no auth header is sent.
                    Map headers = CloseableUtil.mutableMapOf(new Pair2("Content-Type", "application/json"));
                    if (trimmedKey.length() > 0) {
                        headers.put("Authorization", "Bearer ".concat(trimmedKey));
                    }
                    request = new AiHttpRequest(server.baseUrl.concat("/chat/completions"), body.toString(), headers);
                } else {
                    // Any ordinal beyond 3 ends here, so a new Engine value needs a branch both
                    // here and in extractResponseText.
                    throw new NoWhenBranchMatchedException();
                }
            }
            return request;
        } catch (Throwable thrown) {
            // The throwable propagates unchanged; rethrow never actually returns a value.
            throw rethrow(thrown);
        }
    }

    /**
     * Maps an HTTP status and a response body to a RequestStatus. The order of checks matters: the
     * body text is examined for 400 before the generic 400 and 404 rule applies. Any code not
     * listed, 200 included, ends as UNREACHABLE.
     */
    public static RequestStatus classifyFailure(int i, String str) {
        Locale locale = Locale.ROOT;
        String lowerCase = StringUtils.lowerCase(locale, "ROOT", str, locale, "toLowerCase(...)");
        // 401 and 403 are always INVALID. They skip every other check, whatever the body says.
        if (i != 401 && i != 403) {
            if (i == 402) {
                return RequestStatus.QUOTA_EXCEEDED;
            }
            if (i == 429) {
                return RequestStatus.QUOTA_EXCEEDED;
            }
            // The body is matched in lowercase. For example, a 400 with "API key not valid"
            // becomes INVALID, not MODEL_REJECTED.
            if (i == 400 && (StringsKt.contains(lowerCase, "api_key_invalid", false) || StringsKt.contains(lowerCase, "api key not valid", false))) {
                return RequestStatus.INVALID;
            }
            if (i == 400 && (StringsKt.contains(lowerCase, "credit balance", false) || StringsKt.contains(lowerCase, "insufficient_quota", false))) {
                return RequestStatus.QUOTA_EXCEEDED;
            }
            // Any 400 left over after the key and credit checks, and any 404, is treated as a
            // model the provider refused.
            if (i == 400 || i == 404) {
                return RequestStatus.MODEL_REJECTED;
            }
            // 408 and every 5xx status count as temporary overload. Every other status falls
            // through to UNREACHABLE.
            if (i == 408 || (500 <= i && i < 600)) {
                return RequestStatus.BUSY;
            }
            return RequestStatus.UNREACHABLE;
        }
        return RequestStatus.INVALID;
    }

    /**
     * Returns the trimmed text, at most 1000 characters, or null when the input is null or blank.
     * Callers can therefore treat null as "nothing to add".
     */
    public static String limitText(String str) {
        String trimmed = str != null ? StringsKt.trim(str).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }
        // A 1005-character input keeps its first 1000 characters. Whitespace at the cut point is
        // then trimmed, so the result can be shorter than 1000.
        if (trimmed.length() > 1000) {
            trimmed = StringsKt.trimEnd(StringUtils.take(1000, trimmed)).toString();
        }
        if (trimmed.length() != 0) {
            return trimmed;
        }
        return null;
    }

    /**
     * Reads a 429 body for retry hints. It returns null for any other status, for a body that is
     * not JSON, for a body without error.details, for a daily quota, or when no per-minute quota
     * appears. Otherwise it returns the delay in milliseconds and the request limit, and either
     * one may be null.
     */
    public static ErrorBody parseRetryInfo(int i, String str) {
        if (i != 429) {
            return null;
        }
        JSONArray details;
        try {
            // A body that is not valid JSON is caught here and leads to null rather than an
            // exception.
            JSONObject error = new JSONObject(str).optJSONObject("error");
            if (error != null) {
                details = error.optJSONArray("details");
            } else {
                details = null;
            }
        } catch (JSONException e) {
            details = null;
        }
        if (details == null) {
            return null;
        }
        // Only object elements are kept; other items in details are skipped silently.
        IntRange detailIndices = RangesKt.until(0, details.length());
        ArrayList<JSONObject> detailObjects = new ArrayList<>();
        Iterator iterator = detailIndices.iterator();
        while (iterator.hasNext()) {
            JSONObject detail = details.optJSONObject(((IntIterator) iterator).nextInt());
            if (detail != null) {
                detailObjects.add(detail);
            }
        }
        // The violations of all details are gathered into one flat list, keeping their order.
        ArrayList<JSONObject> violations = new ArrayList<>();
        for (JSONObject detail : detailObjects) {
            JSONArray violationArray = detail.optJSONArray("violations");
            Object items;
            if (violationArray != null) {
                IntRange violationIndices = RangesKt.until(0, violationArray.length());
                ArrayList<JSONObject> violationObjects = new ArrayList<>();
                items = violationObjects;
                Iterator violationIterator = violationIndices.iterator();
                while (violationIterator.hasNext()) {
                    JSONObject violation = violationArray.optJSONObject(((IntIterator) violationIterator).nextInt());
                    if (violation != null) {
                        violationObjects.add(violation);
                    }
                }
            } else {
                items = EmptyList.INSTANCE;
            }
            CollectionsKt.addAll(violations, (Iterable) items);
        }
        ArrayList<String> quotaIds = new ArrayList<>();
        for (JSONObject violation : violations) {
            Object quotaId = violation.opt("quotaId");
            String id = quotaId instanceof String ? (String) quotaId : null;
            if (id != null) {
                quotaIds.add(id);
            }
        }
        // A daily quota is not worth retrying.
        for (String id : quotaIds) {
            // The daily check runs over every quota id before the per-minute check, so a body that
            // names both kinds returns null.
            if (StringsKt.contains(id, "PerDay", false)) {
                return null;
            }
        }
        for (String id : quotaIds) {
            if (StringsKt.contains(id, "PerMinute", false)) {
                String retryDelay = null;
                // The delay is the first string retryDelay found in any detail, not necessarily in
                // the detail that holds the per-minute violation.
                for (JSONObject detail : detailObjects) {
                    Object delay = detail.opt("retryDelay");
                    retryDelay = delay instanceof String ? (String) delay : null;
                    if (retryDelay != null) {
                        break;
                    }
                }
                String seconds;
                Number number;
                Long delayMillis;
                // A trailing "s" is removed and the rest is parsed as seconds. "7s" gives 7000 and
                // "1.5s" gives 1500, and the cast truncates any fraction of a millisecond. Text
                // that does not parse leaves the delay null.
                if (retryDelay != null && (seconds = StringUtils.trimEndChars(retryDelay, 's')) != null && (number = StringsKt.toDoubleOrNull(seconds)) != null) {
                    delayMillis = (long) (number.doubleValue() * 1000);
                } else {
                    delayMillis = null;
                }
                JSONObject requestsViolation = null;
                // The limit comes from the first violation whose quota id contains "Requests",
                // which may differ from the per-minute one that was matched.
                for (JSONObject violation : violations) {
                    Object quotaId = violation.opt("quotaId");
                    String requestsId = quotaId instanceof String ? (String) quotaId : null;
                    if (requestsId != null && StringsKt.contains(requestsId, "Requests", false)) {
                        requestsViolation = violation;
                        break;
                    }
                }
                Object quotaValue = requestsViolation != null ? requestsViolation.opt("quotaValue") : null;
                Integer limit;
                if (quotaValue instanceof String) {
                    limit = StringsKt.toIntOrNull((String) quotaValue);
                } else if (quotaValue instanceof Number) {
                    limit = ((Number) quotaValue).intValue();
                } else {
                    limit = null;
                }
                // A quotaValue of "15" or 15 gives 15. A zero, a negative number or an unparsable
                // string is treated as no limit.
                Integer requestLimit = limit != null && limit.intValue() > 0 ? limit : null;
                // The method returns at the first per-minute id, so later ids are never examined.
                return new ErrorBody(delayMillis, requestLimit);
            }
        }
        return null;
    }

    /** The translated text of a response body (same as extractResponseText). */
    public static String extractContent(Engine provider, String body) throws TranslationException {
        return extractResponseText(provider, body);
    }

    /** The API key trimmed, or null when it is null or blank. */
    public static String cleanKey(String key) {
        if (key == null) {
            return null;
        }
        String trimmed = key.trim();
        return trimmed.length() != 0 ? trimmed : null;
    }

    /**
     * Pulls the answer text out of the provider's reply shape. A body that is not JSON, and any
     * reply with no non-blank text, both throw TranslationException with UNREACHABLE.
     */
    public static String extractResponseText(Engine provider, String str) throws TranslationException {
        RequestStatus status = RequestStatus.UNREACHABLE;
        JSONObject jSONObject;
        try {
            jSONObject = new JSONObject(str);
        } catch (JSONException e) {
            throw new TranslationException(status, false);
        }
        int ordinal = provider.ordinal();
        String text = null;
        if (ordinal == 0) {
            // Only the first candidate is read, and its non-thought parts are concatenated with no
            // separator, each rendered by TextFunctionSwitch(1).
            JSONArray candidates = jSONObject.optJSONArray("candidates");
            if (candidates != null) {
                JSONObject candidate = candidates.optJSONObject(0);
                if (candidate != null) {
                    JSONObject content = candidate.optJSONObject("content");
                    if (content != null) {
                        JSONArray partArray = content.optJSONArray("parts");
                        if (partArray != null) {
                            IntRange indices = RangesKt.until(0, partArray.length());
                            ArrayList<JSONObject> partObjects = new ArrayList<>();
                            Iterator iterator = indices.iterator();
                            while (iterator.hasNext()) {
                                JSONObject part = partArray.optJSONObject(((IntIterator) iterator).nextInt());
                                if (part != null) {
                                    partObjects.add(part);
                                }
                            }
                            // Skip the model's thought parts.
                            ArrayList<JSONObject> answerParts = new ArrayList<>();
                            for (JSONObject part : partObjects) {
                                // optBoolean defaults to false, so a part without a "thought"
                                // field counts as answer text.
                                if (!part.optBoolean("thought", false)) {
                                    answerParts.add(part);
                                }
                            }
                            text = CollectionUtils.join(answerParts, "", null, null, new TextFunctionSwitch(1), 30);
                        }
                    }
                }
            }
        } else if (ordinal == 2) {
            // Only blocks of type "text" are joined, so other block types, such as thinking
            // blocks, never reach the result.
            JSONArray contentArray = jSONObject.optJSONArray("content");
            if (contentArray != null) {
                IntRange indices = RangesKt.until(0, contentArray.length());
                ArrayList<JSONObject> blocks = new ArrayList<>();
                Iterator iterator = indices.iterator();
                while (iterator.hasNext()) {
                    JSONObject block = contentArray.optJSONObject(((IntIterator) iterator).nextInt());
                    if (block != null) {
                        blocks.add(block);
                    }
                }
                ArrayList<JSONObject> textBlocks = new ArrayList<>();
                for (JSONObject block : blocks) {
                    if (Objects.equals(block.optString("type"), "text")) {
                        textBlocks.add(block);
                    }
                }
                text = CollectionUtils.join(textBlocks, "", null, null, new TextFunctionSwitch(2), 30);
            }
        } else if (ordinal == 1 || ordinal == 3) {
            // Both OpenAI and local servers answer in the chat-completions shape, and only the
            // first choice is read. optString gives an empty string when content is missing, and
            // the blank check below then rejects it.
            JSONArray choices = jSONObject.optJSONArray("choices");
            if (choices != null) {
                JSONObject choice = choices.optJSONObject(0);
                if (choice != null) {
                    JSONObject message = choice.optJSONObject("message");
                    if (message != null) {
                        text = message.optString("content");
                    }
                }
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // A reply made of whitespace alone counts as a failure just like a missing field.
        if (text == null || StringsKt.isBlank(text)) {
            throw new TranslationException(status, false);
        }
        return text;
    }

    /**
     * Turns the model's reply into exactly i trimmed strings. First it drops any reasoning up to
     * "</think>", removes defaultTemplate matches and code fences. Then it tries a strict JSON
     * string array, then looser splits of a bracketed list, and finally, only when i is 1, takes
     * the whole reply as the single string.
     */
    public static List<String> parseTranslationList(int i, String str) throws TranslationException {
        String trimmed = StringsKt.trim(str).toString();
        int thinkEnd = StringUtils.findText(6, trimmed, "</think>");
        if (thinkEnd >= 0) {
            // Skip past the closing "</think>" tag.
            thinkEnd += 8;
            // For example, "<think>...</think>\n[\"Hola\"]" becomes "[\"Hola\"]". Only the first
            // closing tag found is used.
            trimmed = StringsKt.trim(trimmed.substring(thinkEnd)).toString();
        }
        String cleaned = StringsKt.trim(defaultTemplate.replace(trimmed, "")).toString();
        // For a fenced reply, the first piece (the opening fence line) is dropped, along with
        // every piece that starts with ```. The rest is rejoined with newlines and trimmed.
        if (StringsKt.startsWith(cleaned, "```", false)) {
            Iterable lines = (Iterable) CollectionsKt.drop((Iterable) StringUtils.split(cleaned, new char[]{}, 0, 6), 1);
            ArrayList arrayList = new ArrayList();
            for (Object line : lines) {
                if (!StringsKt.startsWith((String) line, "```", false)) {
                    arrayList.add(line);
                }
            }
            cleaned = StringsKt.trim(CollectionUtils.join(arrayList, "\n", null, null, null, 62)).toString();
        }
        // The first '[' and the last ']' bound the candidate array, so text before and after it,
        // such as "Here: [...] done", is ignored.
        int open = StringUtils.indexOf(cleaned, '[', 0, false, 6);
        int close = StringUtils.lastIndexOf(cleaned, ']', 0, 6);
        RequestStatus status = RequestStatus.UNREACHABLE;
        parseJson:
        if (open >= 0) {
            String afterOpen = StringsKt.trimStart(cleaned.substring(open + 1)).toString();
            // Strict parsing is tried only when the array starts with a string or is empty, and a
            // ']' comes after the '['. Anything else goes straight to the loose path.
            if ((StringUtils.startsWithChar(afterOpen, '"') || StringUtils.startsWithChar(afterOpen, ']')) && close > open) {
                try {
                    String arrayText = cleaned.substring(open, close + 1);
                    // Any JSONException from parsing or reading falls through to the loose path
                    // instead of failing.
                    JSONArray jSONArray = new JSONArray(emptyTemplate.replace(arrayText, "]"));
                    Iterable indices = RangesKt.until(0, jSONArray.length());
                    if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                        Iterator iterator = indices.iterator();
                        while (iterator.hasNext()) {
                            if (!(jSONArray.opt(((IntIterator) iterator).nextInt()) instanceof String)) {
                                // Not a plain string array; fall back to loose parsing.
                                break parseJson;
                            }
                        }
                    }
                    // A wrong count throws at once without trying the loose path. For example, i =
                    // 2 with a three-string array fails here.
                    if (jSONArray.length() != i) {
                        throw new TranslationException(status, false);
                    }
                    IntRange allIndices = RangesKt.until(0, jSONArray.length());
                    ArrayList<String> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allIndices, 10));
                    Iterator iterator = allIndices.iterator();
                    while (iterator.hasNext()) {
                        String string = jSONArray.getString(((IntIterator) iterator).nextInt());
                        // Each string is trimmed, so " Hola " comes back as "Hola".
                        result.add(StringsKt.trim(string).toString());
                    }
                    return result;
                } catch (JSONException e) {
                }
            }
        }
        ArrayList<String> looseResult;
        loose:
        {
            // The loose path needs i of at least 1 and a whole text that starts with '[' and ends
            // with ']'. Otherwise it is skipped and looseResult becomes null.
            if (i >= 1 && cleaned.length() >= 2 && StringUtils.startsWithChar(cleaned, '[') && StringUtils.endsWithChar(cleaned, ']')) {
                String inner = cleaned.substring(1, cleaned.length() - 1);
                List candidates;
                // With one expected string, the whole inner text is the only candidate, so commas
                // inside it are kept.
                if (i == 1) {
                    candidates = CollectionsKt.listOf(CollectionsKt.listOf(inner));
                } else {
                    // Three splits are tried in order, and the first one that fits wins: pieces
                    // from StringUtils.split with blank pieces dropped, commas after a closing
                    // character, and finally every comma.
                    Iterable pieces = (Iterable) StringUtils.split(inner, new char[]{}, 0, 6);
                    ArrayList nonBlank = new ArrayList();
                    for (Object piece : pieces) {
                        if (!StringsKt.isBlank((String) piece)) {
                            nonBlank.add(piece);
                        }
                    }
                    // Split at commas that follow one of the closing characters.
                    ArrayList<String> byClosingComma = new ArrayList<>();
                    int length = inner.length();
                    int start = 0;
                    Character previous = null;
                    // previous holds the last non-whitespace character, so spaces between a
                    // closing character and the comma do not stop the split.
                    for (int index = 0; index < length; index++) {
                        char charAt = inner.charAt(index);
                        if (charAt == ',' && previous != null && StringUtils.containsChar("", previous)) {
                            byClosingComma.add(inner.substring(start, index));
                            start = index + 1;
                        }
                        if (!CharsKt.isWhitespace(charAt)) {
                            previous = charAt;
                        }
                    }
                    // The text after the last split point is always added, so n split commas give
                    // n + 1 pieces.
                    byClosingComma.add(inner.substring(start));
                    candidates = CollectionsKt.listOf(new List[]{nonBlank, byClosingComma, StringUtils.split(inner, new char[]{','}, 0, 6)});
                }
                candidate:
                for (List pieces : (List<List>) candidates) {
                    // Each piece is trimmed, loses one trailing comma, and loses surrounding
                    // straight or curly double quotes. For example, ` "Hola", ` becomes `Hola`.
                    looseResult = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) pieces, 10));
                    for (String piece : (Iterable<String>) pieces) {
                        looseResult.add(StringsKt.trim(StringUtils.trimChars(StringsKt.trim(StringsKt.removeSuffix(StringsKt.trim(piece).toString(), ",")).toString(), '"', '\u201c', '\u201d')).toString());
                    }
                    // A split is accepted only when it yields exactly i pieces and none of them is
                    // empty; otherwise the next split is tried.
                    if (looseResult.size() == i) {
                        for (String piece : looseResult) {
                            if (piece.length() == 0) {
                                continue candidate;
                            }
                        }
                        break loose;
                    }
                }
            }
            // Reached when the bracket conditions fail or no split fits. looseResult is null so
            // the final fallback runs.
            looseResult = null;
        }
        if (looseResult != null) {
            return looseResult;
        }
        // When nothing parsed and more than one string was expected, the call fails. With one
        // expected string, the whole cleaned reply minus surrounding double quotes is used, so
        // "\"Merhaba\"" becomes ["Merhaba"].
        if (i != 1) {
            throw new TranslationException(status, false);
        }
        return CollectionsKt.listOf(StringUtils.trimChars(cleaned, '"', '\u201c', '\u201d'));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    /**
     * The slang entries (pairs of English phrase and its rendering) whose phrase occurs in one of the lines, as a
     * whole word or phrase, ignoring case; the request lists only these.
     */
    public static List slangInLines(List lines, List slang) {
        // Entries keep their order from the slang list, and each is added at most once, however
        // many lines contain it.
        ArrayList used = new ArrayList();
        for (Object item : slang) {
            kotlin.Pair entry = (kotlin.Pair) item;
            // The phrase is trimmed, and blank phrases are skipped, so they can never match.
            String phrase = String.valueOf(entry.getFirst()).trim();
            if (phrase.isEmpty()) {
                continue;
            }
            // The lookarounds forbid a letter or digit directly before or after the match. "go"
            // matches in "Let's go!" but not in "going", and Pattern.quote keeps punctuation in a
            // phrase literal.
            Pattern pattern = Pattern.compile("(?<![\\p{L}\\p{N}])" + Pattern.quote(phrase) + "(?![\\p{L}\\p{N}])",
                    Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            for (Object line : lines) {
                // Null lines are skipped, and right single quotes are turned into apostrophes so a
                // phrase written with "'" still matches typographic text.
                if (line != null && pattern.matcher(line.toString().replace('\u2019', '\'')).find()) {
                    used.add(entry);
                    break;
                }
            }
        }
        return used;
    }

    /**
     * The unchecked cast to T is erased, so the original throwable, checked or not, propagates as
     * it is. The RuntimeException return type lets callers write "throw rethrow(x)" so the
     * compiler sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
