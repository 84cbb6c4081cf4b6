// Stand-in for AndroidX profileinstaller's DiagnosticsCallback, renamed: told each result code (1 installed, 2 up to
// date, 3 unsupported SDK, 4 file not writable, 5 transcode failed, 6 file missing, 7 IO error, 8 parse error, 9 no
// metadata) with its detail.
package app.core;

public interface InstallReporter {
    void report(int code, Object data);
}
