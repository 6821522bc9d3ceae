// Stand-in for Compose's Clipboard (AndroidClipboard): puts a clip entry on the platform clipboard.
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

public final class ClipboardAdapter {
    public final ClipboardManager clipboard;

    public ClipboardAdapter(ClipboardManager clipboard) {
        this.clipboard = clipboard;
    }

    /** A null entry clears the clipboard. */
    public void setClipEntry(ClipData entry) {
        if (entry == null) {
            clipboard.clearPrimaryClip();
        } else {
            clipboard.setPrimaryClip(entry);
        }
    }
}
