/*
 * Writes the given bytes to a named file in the app's cache directory and runs SubtitleFileLoader
 * on it blocking. Success yields a LoadResult, and failure throws SubtitleException carrying a
 * SubtitleError. The tests cover version-1 JSON packs, tab- or equals-separated text files, and
 * refusals by file type, pack format and byte encoding.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 15: importing a subtitle or pack file through the loader coroutine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubtitleFileLoaderTest {
    private Object load(String name, byte[] bytes) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        // The file name is passed through the Uri, so its extension is what the loader sees; the
        // test with "pack.JSON" expects an uppercase extension to be accepted.
        return Coroutines.runBlocking(CoroutineContext.EMPTY, new SubtitleFileLoader(app, Uri.fromFile(file), null));
    }

    private SubtitleError failure(String name, String text) throws IOException {
        try {
            load(name, text.getBytes(StandardCharsets.UTF_8));
        } catch (SubtitleException e) {
            return e.error;
        }
        // fail throws, so the return after it is only there to satisfy the compiler.
        fail("no error for " + name);
        return null;
    }

    @Test
    public void versionOnePackKeepsHexKeysLowercasedAndFallsBackToGame() throws IOException {
        // The text starts with a byte-order mark, the blank title falls back to the trimmed game
        // "Game X", the uppercase hex key is lowercased, and "not-a-key" is rejected. The
        // lowercase repeat of the same key counts as a duplicate and its value "again" is the one
        // kept, leaving 1 entry, 1 rejected and 1 duplicate.
        String json = "\uFEFF{\"format\":1,\"title\":\"  \",\"game\":\" Game X \",\"entries\":"
                + "{\"0123456789ABCDEF\":\"hello\",\"not-a-key\":\"dropped\",\"0123456789abcdef\":\"again\"}}";
        LoadResult result = (LoadResult) load("pack.JSON", json.getBytes(StandardCharsets.UTF_8));
        assertEquals("pack.JSON", result.fileName);
        assertEquals("Game X", result.pack.title);
        assertEquals("again", result.pack.entries.get("0123456789abcdef"));
        assertEquals(1, result.pack.entries.size());
        assertEquals(1, result.pack.rejected);
        assertEquals(1, result.pack.duplicates);
    }

    @Test
    public void textLinesSplitOnTabOrFirstEqualsAndCountBadLines() throws IOException {
        // The test expects two entries, one whose value keeps everything after the first '=' as
        // "two = 2", and two invalid lines.
        String text = "# comment\n\nA\tone\nB = two = 2\nnothing here\nC\tx\ty\n";
        LoadResult result = (LoadResult) load("lines.txt", text.getBytes(StandardCharsets.UTF_8));
        // A plain text file has no title.
        assertNull(result.pack.title);
        assertEquals(2, result.pack.invalidLines);
        assertEquals(2, result.pack.entries.size());
        assertEquals(true, result.pack.entries.containsValue("two = 2"));
    }

    @Test
    public void refusesWhatItCannotRead() throws IOException {
        assertEquals(SubtitleError.UNSUPPORTED_FILE_TYPE, failure("notes.doc", "x"));
        assertEquals(SubtitleError.UNSUPPORTED_PACK_FORMAT, failure("p.json", "{\"format\":2,\"entries\":{}}"));
        // Format must be the JSON number 1: the string "1" is refused the same way as format 2.
        assertEquals(SubtitleError.UNSUPPORTED_PACK_FORMAT, failure("p.json", "{\"format\":\"1\",\"entries\":{}}"));
        try {
            // 0xC3 opens a two-byte UTF-8 sequence, but 0x28 is not a continuation byte, so the
            // file is not valid UTF-8.
            load("bad.srt", new byte[]{'h', 'i', (byte) 0xC3, (byte) 0x28});
            fail("invalid UTF-8 accepted");
        } catch (SubtitleException e) {
            assertEquals(SubtitleError.INVALID_UTF8, e.error);
        }
    }
}
