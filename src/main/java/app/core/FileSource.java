package app.core;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * A file handed on lazily. kind 0: the file itself (an APK to install). kind 1: its bytes, read
 * afresh (a pack file the pack set reads). kind 2: the ADB key pair stored at that path, created
 * on first use.
 */
public final class FileSource implements Clock {
    public final File file;
    public final int kind;

    public FileSource(File file, int kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return FilesKt.readBytes(file);
            case 2:
                return AdbAuthKey.INSTANCE.loadOrCreateKeyPair(file);
            default:
                return file;
        }
    }
}
