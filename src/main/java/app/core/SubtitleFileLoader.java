/*
 * Loads a subtitle pack from a content Uri as a coroutine step and returns a LoadResult with the
 * file name and a PacksState summary. It asks the ContentResolver for the display name and size,
 * reads at most 64 MiB of bytes, and decodes them as strict UTF-8 after dropping a byte order
 * mark. It then parses by file extension: JSON packs, tab or " = " separated text, or SRT blocks.
 * Every parsed pair goes into one PackAccumulator, whose counts end up in the result. Failures
 * surface as a SubtitleException carrying a SubtitleError, or as an IOException when the stream
 * cannot be opened.
 */
package app.core;

import kotlin.text.Charsets;

import kotlin.text.StringsKt;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SubtitleFileLoader extends SuspendLambda implements Function2 {
    public final Context context;
    public final Uri uri;

    public SubtitleFileLoader(Context context, Uri uri, ContextEmitter continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs a new instance made by create, which carries over context and uri
        // with the new continuation.
        return ((SubtitleFileLoader) create((CoroutineScope) scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object value, ContextEmitter continuation) {
        return new SubtitleFileLoader(this.context, this.uri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            ContentResolver contentResolver = this.context.getContentResolver();
            Uri uri = this.uri;
            // The fallback name is the last path segment after its final '/', or empty when the
            // Uri has no path; for example, a segment docs/a.srt gives a.srt.
            String lastPathSegment = uri.getLastPathSegment();
            String fileName;
            if (lastPathSegment != null) {
                fileName = StringsKt.substringAfterLast(lastPathSegment, '/', lastPathSegment);
            } else {
                fileName = "";
            }
            // Only the display name and size columns are requested; a null cursor keeps the
            // fallback name and a size of -1.
            Cursor cursor = contentResolver.query(uri, new String[]{"_display_name", "_size"}, null, null, null);
            String title = null;
            long size = -1L;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int nameIndex = cursor.getColumnIndex("_display_name");
                        // A missing column (index -1) or a null value leaves the earlier name or
                        // size in place.
                        Number nameColumn = nameIndex >= 0 && !cursor.isNull(nameIndex) ? Integer.valueOf(nameIndex) : null;
                        if (nameColumn != null) {
                            fileName = cursor.getString(nameColumn.intValue());
                        }
                        int sizeIndex = cursor.getColumnIndex("_size");
                        Number sizeColumn = sizeIndex >= 0 && !cursor.isNull(sizeIndex) ? Integer.valueOf(sizeIndex) : null;
                        if (sizeColumn != null) {
                            size = cursor.getLong(sizeColumn.intValue());
                        }
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableUtil.closeFinally(cursor, th);
                    }
                }
                CloseableUtil.closeFinally(cursor, null);
            }
            // A size of -1 means unknown and passes here; in that case the read loop enforces the
            // 64 MiB cap.
            if (size > 67108864L) {
                throw new SubtitleException(SubtitleError.FILE_TOO_LARGE);
            }
            InputStream openInputStream = contentResolver.openInputStream(uri);
            if (openInputStream != null) {
                byte[] bytes;
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Reads in 64 KiB chunks.
                    byte[] buffer = new byte[65536];
                    while (true) {
                        int read = openInputStream.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        byteArrayOutputStream.write(buffer, 0, read);
                        // Checked after every chunk, so a stream without a reported size is
                        // stopped at most one chunk past the cap.
                        if (byteArrayOutputStream.size() > 67108864) {
                            throw new SubtitleException(SubtitleError.FILE_TOO_LARGE);
                        }
                    }
                    bytes = byteArrayOutputStream.toByteArray();
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableUtil.closeFinally(openInputStream, th);
                    }
                }
                CloseableUtil.closeFinally(openInputStream, null);
                if (bytes != null) {
                    Intrinsics.checkNotNullParameter(fileName, "fileName");
                    if (bytes.length > 67108864) {
                        throw new SubtitleException(SubtitleError.FILE_TOO_LARGE);
                    }
                    // Skip a leading UTF-8 byte order mark
                    boolean hasBom = false;
                    if (bytes.length >= 3 && bytes[0] == -17 && bytes[1] == -69 && bytes[2] == -65) {
                        hasBom = true;
                    }
                    String text;
                    try {
                        // REPORT makes malformed or unmappable bytes throw instead of being
                        // replaced, and that error becomes INVALID_UTF8.
                        CharsetDecoder newDecoder = Charsets.UTF_8.newDecoder();
                        CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;
                        // With a BOM the decoded window starts at offset 3 and is 3 bytes shorter,
                        // so the mark is not part of the text.
                        text = newDecoder.onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction)
                                .decode(ByteBuffer.wrap(bytes, hasBom ? 3 : 0, bytes.length - (hasBom ? 3 : 0))).toString();
                    } catch (CharacterCodingException e) {
                        throw new SubtitleException(SubtitleError.INVALID_UTF8);
                    }
                    // Collects entries, the invalid line count, the rejected count and duplicate
                    // keys for every format.
                    PackAccumulator subtitleAccumulator = new PackAccumulator(0);
                    String baseName = StringsKt.substringAfterLast(fileName, '/', fileName);
                    // The extension is the text after the last '.' of the base name, lower-cased
                    // with Locale.ROOT so the result does not depend on the device locale.
                    // Pack.JSON gives json, and a name without a dot gives an empty extension that
                    // ends in UNSUPPORTED_FILE_TYPE.
                    String extension = (StringUtils.contains(baseName, '.') ? StringsKt.substringAfterLast(baseName, '.', baseName) : "").toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                    // The hash only picks a branch; each branch confirms with equals and breaks
                    // out to UNSUPPORTED_FILE_TYPE on a mismatch.
                    int hashCode = extension.hashCode();
                    parse:
                    {
                        if (hashCode != 114165) {
                            if (hashCode != 115312) {
                                if (hashCode != 3271912 || !extension.equals("json")) {
                                    break parse;
                                }
                                // The root must be a JSON object and the parser must consume the
                                // whole text, so trailing content after the closing brace is
                                // rejected.
                                JsonParser jsonParser = new JsonParser(text);
                                jsonParser.skipWhitespace();
                                if (jsonParser.peek() != '{') {
                                    JsonParser.fail();
                                    throw null;
                                }
                                NamedEntryList root = (NamedEntryList) jsonParser.parseValue(0);
                                jsonParser.skipWhitespace();
                                if (jsonParser.pos != text.length()) {
                                    JsonParser.fail();
                                    throw null;
                                }
                                // The format member decides between the versioned pack layout and
                                // the legacy layouts below.
                                Object format = root.get("format");
                                String packTitle;
                                // A format stored as Double marks a versioned pack: format 1
                                // passes and format 2 gives UNSUPPORTED_PACK_FORMAT.
                                if (format instanceof Double) {
                                    if (!Intrinsics.areEqual((Double) format, 1.0)) {
                                        throw new SubtitleException(SubtitleError.UNSUPPORTED_PACK_FORMAT);
                                    }
                                    Object entriesValue = root.get("entries");
                                    // A versioned pack needs an entries object; without one the
                                    // file is INVALID_JSON.
                                    NamedEntryList entries = entriesValue instanceof NamedEntryList ? (NamedEntryList) entriesValue : null;
                                    if (entries == null) {
                                        throw new SubtitleException(SubtitleError.INVALID_JSON);
                                    }
                                    for (Pair2 entry : (ArrayList<Pair2>) entries.entries) {
                                        // Keys must be 16 hexadecimal digits, anything else is passed on as null
                                        String key = (String) entry.first;
                                        if (key.length() == 16) {
                                            for (int index = 0; index < key.length(); index++) {
                                                char ch = key.charAt(index);
                                                if ((ch < '0' || ch > '9') && (ch < 'a' || ch > 'f') && (ch < 'A' || ch > 'F')) {
                                                    key = null;
                                                    break;
                                                }
                                            }
                                        } else {
                                            key = null;
                                        }
                                        String normalizedKey;
                                        if (key != null) {
                                            // Valid keys are lower-cased, so 00FF00FF00FF00FF and
                                            // 00ff00ff00ff00ff end up as the same key; non-string
                                            // values are passed on as null.
                                            normalizedKey = key.toLowerCase(Locale.ROOT);
                                        } else {
                                            normalizedKey = null;
                                        }
                                        Object value = entry.second;
                                        subtitleAccumulator.add(normalizedKey, value instanceof String ? (String) value : null);
                                    }
                                    Object titleValue = root.get("title");
                                    // Versioned packs take title first and fall back to game when
                                    // SubtitleParsing.trimToNull yields null for the title.
                                    packTitle = SubtitleParsing.trimToNull(titleValue instanceof String ? (String) titleValue : null);
                                    if (packTitle == null) {
                                        Object gameValue = root.get("game");
                                        if (gameValue instanceof String) {
                                            title = (String) gameValue;
                                        }
                                        packTitle = SubtitleParsing.trimToNull(title);
                                    }
                                    title = packTitle;
                                } else {
                                    // Without a numeric format, an entries object is treated as an
                                    // unsupported pack version rather than parsed as plain
                                    // key/value pairs.
                                    if (root.get("entries") instanceof NamedEntryList) {
                                        throw new SubtitleException(SubtitleError.UNSUPPORTED_PACK_FORMAT);
                                    }
                                    Object subtitlesValue = root.get("subtitles");
                                    NamedEntryList subtitles = subtitlesValue instanceof NamedEntryList ? (NamedEntryList) subtitlesValue : null;
                                    if (subtitles == null) {
                                        // With no subtitles object every root member is an entry,
                                        // including any game or title string, and the pack title
                                        // stays null.
                                        for (Pair2 entry : (ArrayList<Pair2>) root.entries) {
                                            String key = SubtitleTextNormalizer.normalizeKey((String) entry.first);
                                            Object value = entry.second;
                                            subtitleAccumulator.add(key, value instanceof String ? (String) value : null);
                                        }
                                    } else {
                                        for (Pair2 entry : (ArrayList<Pair2>) subtitles.entries) {
                                            String key = SubtitleTextNormalizer.normalizeKey((String) entry.first);
                                            Object value = entry.second;
                                            subtitleAccumulator.add(key, value instanceof String ? (String) value : null);
                                        }
                                        // Legacy packs with a subtitles object reverse the title
                                        // order: game first, then title.
                                        Object gameValue = root.get("game");
                                        packTitle = SubtitleParsing.trimToNull(gameValue instanceof String ? (String) gameValue : null);
                                        if (packTitle == null) {
                                            Object titleValue = root.get("title");
                                            if (titleValue instanceof String) {
                                                title = (String) titleValue;
                                            }
                                            packTitle = SubtitleParsing.trimToNull(title);
                                        }
                                        title = packTitle;
                                    }
                                }
                            } else {
                                if (!extension.equals("txt")) {
                                    break parse;
                                }
                                // Lines that are blank after trimming or start with # are skipped.
                                // A line with exactly one tab splits into key and value. A line
                                // without a tab splits at the first " = ", so a = b = c gives key
                                // a and value b = c. Anything else, such as a line with two tabs,
                                // counts as an invalid line.
                                for (String line : (List<String>) SubtitleParsing.splitLines(text)) {
                                    String trimmed = SubtitleParsing.trimToNull(line);
                                    if (trimmed != null && !StringsKt.startsWith(trimmed, "#", false)) {
                                        List parts = StringUtils.split(line, new char[]{'\t'}, 0, 6);
                                        int separator = StringUtils.indexOf(line, " = ", 0, false, 6);
                                        if (parts.size() == 2) {
                                            subtitleAccumulator.add(SubtitleTextNormalizer.normalizeKey((String) parts.get(0)), (String) parts.get(1));
                                        } else if (parts.size() != 1 || separator < 0) {
                                            subtitleAccumulator.invalidLineCount++;
                                        } else {
                                            // Key and value come from the untrimmed line; the key
                                            // goes through normalizeKey and the value is kept as
                                            // is.
                                            subtitleAccumulator.add(SubtitleTextNormalizer.normalizeKey(line.substring(0, separator)), line.substring(separator + 3));
                                        }
                                    }
                                }
                            }
                        } else {
                            if (!extension.equals("srt")) {
                                break parse;
                            }
                            // SRT text is grouped into blocks of non-blank trimmed lines; each
                            // blank line hands the current block to flushBlock.
                            List lines = SubtitleParsing.splitLines(text);
                            ArrayList arrayList = new ArrayList();
                            for (String line : (List<String>) lines) {
                                String trimmed = SubtitleParsing.trimToNull(line);
                                if (trimmed != null) {
                                    arrayList.add(trimmed);
                                } else {
                                    SubtitleParsing.flushBlock(arrayList, subtitleAccumulator);
                                }
                            }
                            // A final flush covers a last block that has no trailing blank line.
                            SubtitleParsing.flushBlock(arrayList, subtitleAccumulator);
                        }
                        // The title is only set by JSON packs, so text and SRT results carry a
                        // null title; the last figure is the size of the duplicateKeys map.
                        Map entriesMap = CloseableUtil.toMap((LinkedHashMap) subtitleAccumulator.entries);
                        return new LoadResult(fileName, new PacksState(title, entriesMap, subtitleAccumulator.invalidLineCount, subtitleAccumulator.rejectedCount, ((HashMap) subtitleAccumulator.duplicateKeys).size()));
                    }
                    throw new SubtitleException(SubtitleError.UNSUPPORTED_FILE_TYPE);
                }
            }
            // Reached when openInputStream returns null.
            throw new IOException("cannot open " + uri);
        } catch (Throwable th) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow, so callers
            // see the original SubtitleException or IOException.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable is thrown as is; the RuntimeException
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
