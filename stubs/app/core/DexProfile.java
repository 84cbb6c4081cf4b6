// Stand-in for AndroidX profileinstaller's DexProfileData, renamed: one dex file's profile, kept as its raw bytes.
package app.core;

public final class DexProfile {
    public final String apkName;
    public final byte[] data;
    public byte[] metadata;

    public DexProfile(String apkName, byte[] data) {
        this.apkName = apkName;
        this.data = data;
    }
}
