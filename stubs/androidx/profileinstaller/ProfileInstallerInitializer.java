// Stand-in for androidx.profileinstaller.ProfileInstallerInitializer: after the first frame and a 5 to 6 second delay, installs the baseline profile on a background thread.
package androidx.profileinstaller;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.startup.Initializer;

import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProfileInstallerInitializer implements Initializer<Object> {
    private static final int DELAY_MS = 5000;

    @Override
    public Object create(Context context) {
        Context appContext = context.getApplicationContext();
        // Posted on every API level here; the library's initializer returns at once below N.
        Choreographer.getInstance().postFrameCallback(frameTimeNanos -> {
            int delay = DELAY_MS + new Random().nextInt(DELAY_MS / 5);
            Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Handler.createAsync(Looper.getMainLooper())
                    : new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> new ThreadPoolExecutor(0, 1, 0L,
                    TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>()).execute(() -> ProfileInstaller.writeProfile(appContext)), delay);
        });
        return new Object();
    }
}
