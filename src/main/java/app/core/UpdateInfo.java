/*
 * Holds one release's metadata as parsed by fromJson. Equality and hash cover only the identifying
 * fields, so two descriptions that differ just in their notes compare equal.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One release described by the update server's update.json: version name and code, the APK's
 * address, size and SHA-256, and the release notes (Arabic and English).
 */
public final class UpdateInfo {
    public final String version;
    public final int versionCode;
    public final String url;
    /**
     * Set to -1 when update.json gives no size.
     */
    public final long totalBytes;
    /**
     * Null, not empty, when no checksum was given.
     */
    public final String sha256;
    public final String notes;
    public final String notesEnglish;

    public UpdateInfo(String version, int versionCode, String url, long totalBytes, String sha256, String notes, String notesEnglish) {
        this.version = version;
        this.versionCode = versionCode;
        this.url = url;
        this.totalBytes = totalBytes;
        this.sha256 = sha256;
        this.notes = notes;
        this.notesEnglish = notesEnglish;
    }

    /** Reads update.json: versionCode and url are required, the rest may be absent. */
    public static UpdateInfo fromJson(JSONObject json) throws JSONException {
        // getInt and getString throw JSONException when versionCode or url is missing, so such a
        // file yields no UpdateInfo.
        int code = json.getInt("versionCode");
        String url = json.getString("url");
        String sha = json.optString("sha256", "");
        String notes = json.optString("notes", "");
        // versionName defaults to the code's text: versionCode 57 with no name gives "57". notesEn
        // defaults to the notes value.
        return new UpdateInfo(json.optString("versionName", String.valueOf(code)), code, url,
                json.optLong("size", -1L), sha.isEmpty() ? null : sha, notes, json.optString("notesEn", notes));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateInfo)) {
            return false;
        }
        UpdateInfo that = (UpdateInfo) other;
        // Compares the same five fields that hashCode hashes, so equal objects always have equal
        // hashes.
        return versionCode == that.versionCode && totalBytes == that.totalBytes
                && java.util.Objects.equals(version, that.version) && java.util.Objects.equals(url, that.url)
                && java.util.Objects.equals(sha256, that.sha256);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(version, versionCode, url, totalBytes, sha256);
    }

    @Override
    public String toString() {
        return "UpdateInfo(version=" + version + ", versionCode=" + versionCode + ", url=" + url + ")";
    }
}
