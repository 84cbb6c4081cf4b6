/*
 * Queues log lines in memory and appends them to current.log in logDir, rotating that file to
 * previous.log when the next line would push it past 1048576 bytes. flushPending copies and clears
 * the pending queue under currentLock, writes the copy to disk outside that lock, and on an
 * IOException puts the lines back ahead of newer ones, capped at maxLines. Nothing is written
 * until logDir is set. appendTrimmed and readTail keep only the last 200000 characters of text
 * appended to a builder or read from a file.
 */
package app.core;

import kotlin.text.Charsets;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class RotatingLogWriter {
    /**
     * Character cap shared by appendTrimmed and readTail.
     */
    private static final int MAX_CAPTURE_CHARS = 200000;
    public final int maxLines;
    /**
     * This is 1024 * 1024 bytes, the size current.log may reach before writeLines rotates it.
     */
    public final long maxLogBytes;
    /**
     * pendingLock serializes whole flushes so batches reach disk in order. currentLock guards
     * pendingLines and, during a flush, is held only while the queue is copied or restored.
     */
    public final Object currentLock;
    public final Object pendingLock;
    public final BoundedDeque lines;
    public final BoundedDeque pendingLines;
    /**
     * While this is null, flushPending returns at once and pending lines stay queued.
     */
    public volatile File logDir;

    public RotatingLogWriter() {
        this.maxLines = 3000;
        this.maxLogBytes = 1048576L;
        this.currentLock = new Object();
        this.pendingLock = new Object();
        this.lines = new BoundedDeque();
        this.pendingLines = new BoundedDeque();
        this.logDir = null;
    }

    /**
     * If text alone reaches the cap, the builder is replaced by text's last 200000 characters.
     * Otherwise the text is appended and the front is trimmed; for example, 150000 existing plus
     * 80000 new characters drops the first 30000.
     */
    public static final void appendTrimmed(StringBuilder builder, String text) {
        if (text.length() >= MAX_CAPTURE_CHARS) {
            builder.setLength(0);
            builder.append(text, text.length() - MAX_CAPTURE_CHARS, text.length());
            return;
        }
        builder.append(text);
        if (builder.length() > MAX_CAPTURE_CHARS) {
            builder.delete(0, builder.length() - MAX_CAPTURE_CHARS);
        }
    }

    /**
     * Reads the whole file as UTF-8 in 4096-character chunks, trimming the front after each chunk
     * so the builder never holds more than the cap. A path that is not a regular file leaves the
     * builder unchanged.
     */
    public static final void readTail(StringBuilder builder, File file) {
        if (file.isFile()) {
            try {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), Charsets.UTF_8), 8192);
                try {
                    char[] buffer = new char[4096];
                    while (true) {
                        int read = bufferedReader.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        builder.append(buffer, 0, read);
                        if (builder.length() > MAX_CAPTURE_CHARS) {
                            builder.delete(0, builder.length() - MAX_CAPTURE_CHARS);
                        }
                    }
                } catch (Throwable th) {
                    // The reader is closed and the error rethrown. An IOException is then
                    // swallowed by the outer catch, so the builder keeps whatever was read before
                    // the failure.
                    CloseableUtil.closeAndSuppress(bufferedReader, th);
                    throw th;
                }
                CloseableUtil.closeAndSuppress(bufferedReader, null);
            } catch (IOException unused) {
            }
        }
    }

    public final void writeLines(File logDir, ArrayList<String> value) throws IOException {
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
        File file = new File(logDir, "current.log");
        File file2 = new File(logDir, "previous.log");
        // The count starts from the existing file size, so bytes from earlier writes count toward
        // rotation.
        long length = file.isFile() ? file.length() : 0L;
        Iterator<String> iterator = value.iterator();
        FileOutputStream outputStream = null;
        try {
            while (iterator.hasNext()) {
                String line = iterator.next();
                StringBuilder sb = new StringBuilder();
                sb.append(line);
                sb.append('\n');
                // Size is counted in UTF-8 bytes, including the newline, not in characters. For
                // example, "é" plus a newline is 3 bytes.
                byte[] bytes = sb.toString().getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                // Rotate the current log once it would grow past the size limit
                if (length > 0 && length + bytes.length > this.maxLogBytes) {
                    if (outputStream != null) {
                        outputStream.flush();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    outputStream = null;
                    // The stream is closed before the move. Rotation overwrites any earlier
                    // previous.log, so at most one older file is kept.
                    moveFile(file, file2);
                    length = 0;
                }
                if (outputStream == null) {
                    // The stream is opened lazily in append mode and reopened after each rotation.
                    outputStream = new FileOutputStream(file, true);
                }
                outputStream.write(bytes);
                length += (long) bytes.length;
            }
            if (outputStream != null) {
                outputStream.flush();
            }
        } catch (Throwable th) {
            // A close failure is recorded through createFailure and discarded, so the original
            // throwable is what gets rethrown.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Throwable closeError) {
                    UiHelpers.createFailure(closeError);
                }
            }
            throw th;
        }
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (Throwable closeError) {
                UiHelpers.createFailure(closeError);
            }
        }
    }

    /**
     * Does nothing when the source is missing. Otherwise it deletes the destination and tries a
     * rename, and if that fails it copies and then deletes the source.
     */
    public static void moveFile(File file, File file2) throws IOException {
        if (file.exists()) {
            if (file2.exists()) {
                file2.delete();
            }
            if (file.renameTo(file2)) {
                return;
            }
            // The fallback path throws when the source has vanished or the destination cannot be
            // deleted.
            if (!file.exists()) {
                throw new kotlin.io.NoSuchFileException(file, null, "The source file doesn't exist.");
            }
            if (file2.exists() && !file2.delete()) {
                throw new kotlin.io.FileAlreadyExistsException(file, file2, "Tried to overwrite the destination, but failed to delete it.");
            }
            // For a directory source, only the target directory is created. For a file, the parent
            // directories are created and the bytes are copied in 8192-byte blocks.
            if (file.isDirectory()) {
                if (!file2.mkdirs()) {
                    throw new FileOperationException(file, file2, "Failed to create target directory.");
                }
            } else {
                File parentFile = file2.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileInputStream inputStream = new FileInputStream(file);
                try {
                    FileOutputStream outputStream = new FileOutputStream(file2);
                    try {
                        CloseableUtil.copyStream(inputStream, outputStream, 8192);
                    } catch (Throwable th) {
                        CloseableUtil.closeAndSuppress(outputStream, th);
                        throw th;
                    }
                    CloseableUtil.closeAndSuppress(outputStream, null);
                } catch (Throwable th) {
                    CloseableUtil.closeAndSuppress(inputStream, th);
                    throw th;
                }
                CloseableUtil.closeAndSuppress(inputStream, null);
            }
            file.delete();
        }
    }

    /** Writes the pending lines now (the crash handler calls this before the process dies). */
    public final void flush() {
        flushPending();
    }

    public final void flushPending() {
        // The volatile field is read once, so a concurrent change cannot switch directories in the
        // middle of a flush.
        File logDir = this.logDir;
        if (logDir == null) {
            return;
        }
        synchronized (this.pendingLock) {
            ArrayList<String> batch;
            synchronized (this.currentLock) {
                // An empty queue returns without touching the disk.
                if (this.pendingLines.isEmpty()) {
                    return;
                }
                batch = new ArrayList<>(this.pendingLines.size);
                batch.addAll(this.pendingLines);
                // The queue is cleared before the write, so lines added during the write land
                // behind this batch.
                this.pendingLines.clear();
            }
            try {
                // Only an IOException triggers the restore below.
                writeLines(logDir, batch);
            } catch (IOException e) {
                // Put the unwritten lines back in front of newer ones, keeping at most maxLines
                synchronized (this.currentLock) {
                    // For example, with maxLines 3000, a failed batch of 2500 and 1000 lines added
                    // meanwhile gives capacity 3000. The oldest 500 lines of the batch are
                    // dropped, and newer lines are never dropped before older ones.
                    BoundedDeque incoming = new BoundedDeque(Math.min(this.maxLines, batch.size() + this.pendingLines.size));
                    Iterator it = batch.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    while (it.hasNext()) {
                        Object next = it.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        String line = (String) next;
                        if (incoming.size >= this.maxLines) {
                            incoming.removeFirst();
                        }
                        incoming.addLast(line);
                    }
                    for (Object next : this.pendingLines) {
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        String line = (String) next;
                        if (incoming.size >= this.maxLines) {
                            incoming.removeFirst();
                        }
                        incoming.addLast(line);
                    }
                    this.pendingLines.clear();
                    this.pendingLines.addAll(incoming);
                }
            }
        }
    }
}
