package app.core;

/** A subtitle file read by SubtitleFileLoader: its display name and the pack parsed from it. */
public final class LoadResult {
    public final String fileName;
    public final PacksState pack;

    public LoadResult(String fileName, PacksState pack) {
        this.fileName = fileName;
        this.pack = pack;
    }

    @Override
    public String toString() {
        return "LoadResult(fileName=" + fileName + ", pack=" + pack + ")";
    }
}
