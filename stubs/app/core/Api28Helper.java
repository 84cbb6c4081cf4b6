// Stand-in for AndroidX emoji2's DefaultEmojiCompatConfigHelper_API28, renamed: from API 28 the provider's signatures
// come from its signing info (GET_SIGNING_CERTIFICATES).
package app.core;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class Api28Helper extends LegacyHelper {
    public Api28Helper(int kind) {
        super(kind);
    }

    @Override
    public Signature[] getSigningSignatures(PackageManager packageManager, String providerPackage)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(providerPackage, PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo.getApkContentsSigners();
    }
}
