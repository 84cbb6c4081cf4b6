// Stand-in for AndroidX emoji2's DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper (API 19+), renamed: how the
// default emoji config finds font provider packages and their signatures (GET_SIGNATURES before API 28).
package app.core;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class LegacyHelper {
    /** Which merged helper this is (the callers pass the kind of the emoji config helper). */
    public final int kind;

    public LegacyHelper(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("deprecation")
    public Signature[] getSigningSignatures(PackageManager packageManager, String providerPackage)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(providerPackage, PackageManager.GET_SIGNATURES).signatures;
    }
}
