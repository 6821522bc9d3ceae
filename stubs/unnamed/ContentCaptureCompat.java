// Stand-in for AndroidX core's ContentCaptureSessionCompat: autofill ids for virtual children (API 29+).
package unnamed;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureCompat {
    private ContentCaptureCompat() {
    }

    public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId hostId, long virtualId) {
        // There is no API-level check in this stub; AndroidX's compat returns null below API 29.
        return session.newAutofillId(hostId, virtualId);
    }
}
