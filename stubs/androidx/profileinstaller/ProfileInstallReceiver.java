// Stand-in for androidx.profileinstaller.ProfileInstallReceiver: on INSTALL_PROFILE it installs the baseline profile now, and the install diagnostics report the result code.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.StateHolder;

public class ProfileInstallReceiver extends BroadcastReceiver {
    public static final String ACTION_INSTALL_PROFILE = "androidx.profileinstaller.action.INSTALL_PROFILE";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only INSTALL_PROFILE is handled; the library also handles skip-file and save-profile
        // actions.
        if (intent != null && ACTION_INSTALL_PROFILE.equals(intent.getAction())) {
            // StateHolder kind 28: the receiver's result diagnostics, which log and set its result code.
            ProfileInstaller.writeProfile(context, new StateHolder(28, this), true);
        }
    }
}
