// Stand-in for AndroidX core's WindowInsetsCompat builder for API 31 to 33 (BuilderImpl30 behaviour),
// the base of the newer SDK builders; target is the platform builder they write into.
package unnamed;

import android.view.WindowInsets;

public class BaseResultSender extends Api30InsetsConsumer {
    public final WindowInsets.Builder target;

    public BaseResultSender() {
        this.target = this.mPlatBuilder;
    }

    public BaseResultSender(ResultTarget source) {
        super(source);
        this.target = this.mPlatBuilder;
        onPrepare(source);
    }

    /** Carries the source's cutout and stable data over to what this builder builds. */
    public void onPrepare(ResultTarget source) {
        this.cutoutData = source.impl.cutoutData;
        this.stableData = source.impl.stableData;
    }
}
