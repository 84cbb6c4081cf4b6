package app.core;

import kotlin.text.StringsKt;
import kotlin.text.Charsets;

import java.io.File;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Local cache of payload files, plus authenticated requests to the sync server.
 *
 * Request methods block on network I/O; call them from a background thread.
 */
public final class SupabaseCacheSync {

    public final ComponentFactory httpClient;
    public final Clock dispatcher;
    public final String baseUrl;
    public final String apiKey;
    public final Object lock = new Object();

    /** Cache dir: payload files + `.sync-state`. */
    public final File cacheDir;
    public final StringSupplier accessTokenProvider;
    public final StringSupplier refreshTokenProvider;
    public final Clock refreshAllowed;
    public final Clock deviceIdProvider;
    public final Clock hardwareIdProvider;

    public SupabaseCacheSync(
        File cacheDir,
        StringSupplier accessTokenProvider,
        StringSupplier refreshTokenProvider,
        FlagSupplier refreshAllowed,
        StringSupplier deviceIdProvider,
        StringSupplier hardwareIdProvider
    ) {
        // The HTTP client and clock are fixed here and are not taken from the caller.
        this.httpClient = ComponentFactory.httpClient;
        this.dispatcher = CurrentTimeMillisFunction.CURRENT_TIME_MILLIS;
        this.cacheDir = cacheDir;
        this.baseUrl = "https://sync.example";
        this.apiKey = "YOUR_PUBLISHABLE_API_KEY";
        this.accessTokenProvider = accessTokenProvider;
        this.refreshTokenProvider = refreshTokenProvider;
        this.refreshAllowed = refreshAllowed;
        this.deviceIdProvider = deviceIdProvider;
        this.hardwareIdProvider = hardwareIdProvider;
    }

    /** Payload file for [name] in this cache directory. */
    public File fileFor(String name) {
        return new File(cacheDir, name);
    }

    /** True if every payload file exists and is non-empty. */
    public boolean isCacheComplete() {
        // If FILE_NAMES is empty, the cache counts as complete.
        for (String name : (List<String>) PhraseDictionaries.FILE_NAMES) {
            File file = fileFor(name);
            // A zero-length file counts as missing, the same as an absent one.
            if (!file.isFile() || file.length() <= 0) return false;
        }
        return true;
    }

    private static final String SYNC_STATE_FILE = ".sync-state";

    /**
     * Reads the value stored in [.sync-state], or 0 if the file is missing or
     * cannot be parsed.
     */
    public long readSyncState() {
        File state = new File(cacheDir, SYNC_STATE_FILE);
        if (!state.isFile()) return 0L;
        Object result;
        try {
            // The text is trimmed before parsing, so a trailing newline is accepted. Any read
            // error, non-numeric text or out-of-range value is caught here.
            result = Long.parseLong(StringsKt.trim(FilesKt.readText(state, Charsets.UTF_8)).toString());
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // A failure maps to 0, the same as a missing file. Callers cannot tell the two cases
        // apart.
        return ((Number) (result instanceof Result.Failure ? 0L : result)).longValue();
    }

    /** Persists [fetchedAt] as the current sync state (best-effort). */
    public void writeSyncState(long fetchedAt) {
        // Creates the directory on a fresh cache. The result is ignored, and any failure surfaces
        // from the write below.
        cacheDir.mkdirs();
        try {
            File state = new File(cacheDir, SYNC_STATE_FILE);
            // The value is stored as decimal text, which is the form readSyncState parses.
            writeAtomically(state, String.valueOf(fetchedAt).getBytes(Charsets.UTF_8));
        } catch (Throwable e) {
            // Errors are swallowed. Because the write goes through a temp file, an earlier state
            // file is left where it was.
            ResultKt.createFailure(e);
        }
    }

    /**
     * Writes [bytes] to [target] atomically: a `.tmp` sibling is filled first and
     * then renamed over [target], so a failed write can't leave a half-written
     * file in place of a good one.
     */
    public void writeAtomically(File target, byte[] bytes) throws IOException {
        // The temp name is the target name plus ".tmp", for example "a.bin" becomes "a.bin.tmp".
        // It is created in cacheDir, so target is expected to live in cacheDir as well.
        File tmp = new File(cacheDir, StringConcat.concat(target.getName(), ".tmp"));
        try {
            FilesKt.writeBytes(tmp, bytes);
            // If the first rename fails, an existing target is deleted and the rename is tried
            // once more.
            if (!tmp.renameTo(target)) {
                if (target.exists()) target.delete();
                if (!tmp.renameTo(target))
                    throw new IOException("Failed to rename " + tmp.getName() + " to " + target.getName());
            }
        } catch (IOException e) {
            // Only IOException removes the temp file before being rethrown.
            tmp.delete();
            throw e;
        }
    }

    /**
     * SHA-256 of each payload file on disk. Files that don't exist or can't be
     * read are skipped.
     */
    public LinkedHashMap computeDigests() throws NoSuchAlgorithmException {
        // LinkedHashMap keeps insertion order, so the keys follow the order of FILE_NAMES.
        LinkedHashMap out = new LinkedHashMap();
        for (String name : (List<String>) PhraseDictionaries.FILE_NAMES) {
            List entries = PhraseDictionaries.ENTRIES;
            File file = fileFor(name);
            if (!file.isFile()) continue;
            // A fresh digest is made per file, so no state carries over between files.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            try (FileInputStream input = new FileInputStream(file)) {
                byte[] buffer = new byte[16 * 1024];
                int read;
                // read returns -1 at end of stream. A read of 0 bytes adds nothing and the loop
                // goes on.
                while ((read = input.read(buffer)) >= 0) {
                    digest.update(buffer, 0, read);
                }
            } catch (IOException e) {
                // A file that fails mid-read is left out entirely; no partial digest is recorded.
                continue;
            }
            out.put(name, HexUtil.joinToString(digest.digest(), new IndexedLambda(28)));
        }
        return out;
    }

    /**
     * Sends with the access token; on a 401 retries once with the refresh token, and
     * on a 403 (when allowed) retries once with a freshly read access token.
     * Returns the final response, or `null` on a network error.
     */
    public Pair2 requestWithRetry(String path, int size, boolean allowTokenRefreshRetry) {
        String accessToken = (String) accessTokenProvider.invoke();
        // With no access token, nothing is sent, and the result is null, the same as a network
        // error.
        if (accessToken == null) return null;
        Pair2 response = sendRequest(size, path, accessToken);
        if (response == null) return null;
        // response.first holds the HTTP status code.
        if (((Number) response.first).intValue() != 401) {
            // A 403 is retried only when both the caller's flag and refreshAllowed are true. The
            // access token provider is read again for the retry.
            if (((Number) response.first).intValue() == 403 && allowTokenRefreshRetry && (Boolean) refreshAllowed.invoke()) {
                String refreshedAccessToken = (String) accessTokenProvider.invoke();
                if (refreshedAccessToken == null) return response;
                Pair2 refreshedResponse = sendRequest(size, path, refreshedAccessToken);
                // If the retry hits a network error, the first response is returned instead. A
                // call never sends more than two requests.
                return refreshedResponse != null ? refreshedResponse : response;
            }
            return response;
        }

        // A 401 is retried with the refresh token as the bearer, whatever allowTokenRefreshRetry
        // says.
        String refreshToken = (String) refreshTokenProvider.invoke();
        if (refreshToken == null) return response;
        Pair2 retry = sendRequest(size, path, refreshToken);
        return retry != null ? retry : response;
    }

    /** One request to [baseUrl] (trailing '/' removed) + [path] with the apikey and bearer token; null on I/O error. */
    public Pair2 sendRequest(int size, String path, String token) {
        try {
                LinkedHashMap headers = new LinkedHashMap(3);
            headers.put("apikey", apiKey);
            headers.put("Authorization", "Bearer " + token);
            String deviceId = (String) deviceIdProvider.invoke();
            // Each id is trimmed. A blank id leaves its header out rather than sending it empty.
            if (deviceId != null) {
                String trimmed = StringsKt.trim(deviceId).toString();
                if (trimmed != null) {
                    String nonBlank = trimmed.length() > 0 ? trimmed : null;
                    if (nonBlank != null) headers.put("x-device-id", nonBlank);
                }
            }
            String hardwareId = (String) hardwareIdProvider.invoke();
            if (hardwareId != null) {
                String trimmed = StringsKt.trim(hardwareId).toString();
                if (trimmed != null) {
                    String nonBlank = trimmed.length() > 0 ? trimmed : null;
                    if (nonBlank != null) headers.put("x-hardware-id", nonBlank);
                }
            }
            // Only trailing '/' characters are removed from baseUrl, so path should begin with
            // '/'.
            return httpClient.fetchBytes(StringsKt.trimEnd(baseUrl, '/') + path, headers, size);
        } catch (IOException e) {
            return null;
        }
    }
}
