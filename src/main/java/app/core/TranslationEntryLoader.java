/*
 * Runnable that either saves the app's translation history to a JSON file or loads it back, as
 * chosen by the mode given at construction. Loading builds a fresh HistoryMatcher and fills it
 * from the file's entries array. It then sets the next id from the highest loaded id, swaps the
 * history into AppState.cache and increments AppState.refreshCount by one.
 */
package app.core;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class TranslationEntryLoader implements Runnable {
    public final int mode;
    public final File file;

    public TranslationEntryLoader(File file, int i) {
        this.mode = i;
        this.file = file;
    }

    @Override
    public final void run() {
        File file = this.file;
        // Mode 0 saves the current history to the file, any other mode loads it from the file.
        switch (this.mode) {
            case 0:
                try {
                    AppState.cache.saveTo(file);
                    return;
                } catch (Throwable th) {
                    // A save failure ends the run quietly; the wrapped failure is not used
                    // further.
                    ResultKt.createFailure(th);
                    return;
                }
            default:
                HistoryMatcher history = new HistoryMatcher(200);
                ArrayList arrayList = (ArrayList) history.entries;
                try {
                    // The file must hold an object with an entries array; a missing file or bad
                    // JSON ends up in the catch below.
                    JSONArray jSONArray = new JSONObject(FilesKt.readText(file, Charsets.UTF_8)).getJSONArray("entries");
                    // Dates are read as UTC with a literal Z suffix. Locale.ROOT makes parsing
                    // independent of the device locale.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    // Entries beyond the history's limit are ignored.
                    int min = Math.min(jSONArray.length(), history.limit);
                    for (int i = 0; i < min; i++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        Date parse = simpleDateFormat.parse(jSONObject.getString("date"));
                        if (parse != null) {
                            // Any origin other than "pack", including a missing one, is stored as
                            // "engine".
                            arrayList.add(new HistoryEntry(jSONObject.getInt("id"), parse.getTime(), jSONObject.getString("source"), jSONObject.getString("translation"), Intrinsics.areEqual(jSONObject.optString("origin"), "pack") ? "pack" : "engine"));
                        }
                    }
                } catch (Exception unused) {
                    // Loading is all or nothing: one malformed entry discards every entry read so
                    // far and leaves an empty history.
                    arrayList.clear();
                }
                Iterator it = arrayList.iterator();
                Integer num = null;
                if (it.hasNext()) {
                    num = ((HistoryEntry) it.next()).id;
                    while (it.hasNext()) {
                        Integer num3 = ((HistoryEntry) it.next()).id;
                        if (num.compareTo(num3) < 0) {
                            num = num3;
                        }
                    }
                }
                // The next id is one above the highest, e.g. ids 3, 7, 5 give 8; an empty history
                // starts at 0.
                history.nextId = (num != null ? num.intValue() : -1) + 1;
                // The history, including nextId, is complete before it replaces AppState.cache.
                AppState.cache = history;
                MutableState counterState = AppState.refreshCount;
                counterState.updateState(null, ((Number) counterState.getValue()).intValue() + 1);
                return;
        }
    }
}
