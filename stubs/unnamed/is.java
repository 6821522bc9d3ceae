// Stand-in for AndroidX emoji2's DefaultEmojiCompatConfigHelper under its obfuscated name: finds the system emoji font provider
// (kind 1 before API 28; zu is the API 28 form, which also reads signing certificates).
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import java.util.List;

public class is {
    public final int a;

    public is(int kind) {
        this.a = kind;
    }

    public List<ResolveInfo> queryIntentContentProviders(PackageManager packageManager, Intent intent, int flags) {
        return packageManager.queryIntentContentProviders(intent, flags);
    }

    public ProviderInfo getProviderInfo(ResolveInfo resolveInfo) {
        return resolveInfo.providerInfo;
    }

    @SuppressWarnings("deprecation")
    public Signature[] m(PackageManager packageManager, String providerPackage)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(providerPackage, PackageManager.GET_SIGNATURES).signatures;
    }
}
