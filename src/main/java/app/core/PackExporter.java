/*
 * Coroutine body that exports a pack of string entries as a JSON file in the imported-packs
 * directory, then triggers an app reload. The title is sanitized and turned into a slug naming
 * both the pack id and the file. The JSON is written to a temporary file and moved into place,
 * with existence checks before and after writing unless overwriting is allowed. Every failure,
 * including checked IO errors, propagates unchanged from invokeSuspend.
 */
package app.core;

import kotlin.text.Charsets;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class PackExporter extends SuspendLambda implements Function2 {
    public final boolean $overwrite;
    public final PacksState $pack;
    public final MutableValue $title;

    public PackExporter(PacksState pack, boolean overwrite, MutableValue title, ContextEmitter continuation) {
        super(2, continuation);
        this.$pack = pack;
        this.$overwrite = overwrite;
        this.$title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy is built per call and its body run directly, so the returned value is
        // always Unit, not the body's result.
        PackExporter exporter = (PackExporter) create((CoroutineScope) obj, (ContextEmitter) obj2);
        Unit unit = Unit.INSTANCE;
        exporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContextEmitter create(Object obj, ContextEmitter continuation) {
        return new PackExporter(this.$pack, this.$overwrite, this.$title, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            Regex subtitleProvider = SubtitleParsing.regex;
            String title = (String) this.$title.getValue();
            AppState appState = AppState.INSTANCE;
            File directory = AppState.importedPacksDir;
            // The directory must have been set on AppState before export; otherwise an
            // uninitialized-property exception is thrown.
            if (directory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("importedPacksDirectory");
                throw null;
            }
            PacksState pack = this.$pack;
            Intrinsics.checkNotNullParameter(title, "title");
            String sanitized = SubtitleParsing.sanitizeTitle(title);
            // A null sanitized title is rejected as blank before anything touches the disk.
            if (sanitized == null) {
                throw new SubtitleException(SubtitleError.BLANK_TITLE);
            }
            Map entries = pack.entries;
            // An empty pack is refused, so every exported file has at least one entry.
            if (entries.isEmpty()) {
                throw new SubtitleException(SubtitleError.EMPTY_PACK);
            }
            StringBuilder builder = new StringBuilder();
            byte[] bytes = sanitized.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");

            // Build a lowercase slug of at most 80 characters, joining alphanumeric runs with '-'.
            boolean pendingSeparator = false;
            int length = bytes.length;
            for (int i = 0; i < length; i++) {
                // Masking with 255 reads each UTF-8 byte as unsigned, so bytes of non-ASCII
                // characters fall outside every range below and act as separators.
                int value = bytes[i] & 255;
                char lower = (char) value;
                // Uppercase ASCII is lowered by adding 32, for example 'H' (72) becomes 'h' (104).
                if ('A' <= lower && lower < '[') {
                    value += 32;
                    lower = (char) value;
                }
                if (('a' <= lower && lower < '{') || ('0' <= lower && lower < ':')) {
                    int pendingLength = builder.length();
                    // A character is added only if it and any pending dash fit within 80; the
                    // first one that does not fit ends the whole slug.
                    if (pendingLength + (pendingSeparator ? 2 : 1) <= 80) {
                        if (pendingSeparator) {
                            builder.append('-');
                        }
                        builder.append((char) value);
                        pendingSeparator = false;
                    } else {
                        break;
                    }
                } else if (builder.length() > 0) {
                    pendingSeparator = true;
                }
            }

            // A title with no ASCII letters or digits yields the id "community-game".
            String identity = "community-" + (builder.length() == 0 ? "game" : builder);
            File destination = new File(directory, StringConcat.concat(identity, ".json"));

            if (!directory.isDirectory() && !directory.mkdirs()) {
                throw new IOException(StringHelpers.concatStrings("cannot create ", directory.getPath()));
            }

            SubtitleError existsError = SubtitleError.DESTINATION_EXISTS;
            boolean overwrite = this.$overwrite;

            // Early check so an existing file is reported before any writing is done.
            if (!overwrite && destination.exists()) {
                throw new SubtitleException(existsError);
            }

            // The temp file sits in the target directory, under a dot-prefixed random name, so the
            // later move stays within one file system.
            File tempFile = new File(directory, '.' + UUID.randomUUID().toString() + ".tmp");
            try {
                JSONObject entriesJson = new JSONObject();
                Set entryRecords = entries.entrySet();
                Iterator iterator = entryRecords.iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    entriesJson.put((String) entry.getKey(), (String) entry.getValue());
                }

                JSONObject packJson = new JSONObject().put("format", 1).put("id", identity).put("title", sanitized).put("entries", entriesJson);
                String serialized = packJson.toString();
                Intrinsics.checkNotNullExpressionValue(serialized, "toString(...)");

                FilesKt.writeText(tempFile, serialized, Charsets.UTF_8);
                // Rechecked after writing, because the destination may have appeared while the
                // temp file was being written.
                if (!overwrite && destination.exists()) {
                    throw new SubtitleException(existsError);
                }

                // REPLACE_EXISTING is needed when overwrite is set; ATOMIC_MOVE means readers see
                // either the old file or the complete new one.
                java.nio.file.Files.move(tempFile.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            } finally {
                // After a successful move the temp file is gone and this delete does nothing; on
                // failure it removes the partial file.
                tempFile.delete();
            }

            AppState reloadState = AppState.INSTANCE;
            // Reload happens only after the file is in place.
            AppState.onReload();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The caught throwable is rethrown as is, without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, which lets checked exceptions such
        // as IOException escape without a throws clause; this method never returns normally.
        throw (T) thrown;
    }
}
