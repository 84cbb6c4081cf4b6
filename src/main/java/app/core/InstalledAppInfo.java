package app.core;

/** A Samsung TV's answer to "ed.installedApp.get": whether TaldeLor is listed, and its app_type. */
public final class InstalledAppInfo {
    public final boolean found;
    public final Integer appType;

    public InstalledAppInfo(boolean found, Integer appType) {
        this.found = found;
        this.appType = appType;
    }

    @Override
    public String toString() {
        return "InstalledAppInfo(found=" + found + ", appType=" + appType + ")";
    }
}
