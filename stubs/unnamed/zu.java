// Stand-in for AndroidX emoji2's DefaultEmojiCompatConfigHelper_API28 under its obfuscated name: signing certificates through GET_SIGNING_CERTIFICATES.
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class zu extends is {
    public zu(int kind) {
        super(kind);
    }

    @Override
    @SuppressWarnings("deprecation")
    public Signature[] m(PackageManager packageManager, String providerPackage)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(providerPackage, PackageManager.GET_SIGNATURES).signatures;
    }
}
