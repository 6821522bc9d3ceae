// Stand-in for Compose UI's AndroidComposeView as its accessibility delegate sees it: the host view with its owners, semantics tree and Android view holders.
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

public abstract class ComposeView extends View {
    /** Compose's ViewTreeOwners: the lifecycle owner the view is attached under. */
    public static final class ViewTreeOwners {
        public final StateOwner lifecycleOwner;

        public ViewTreeOwners(StateOwner lifecycleOwner) {
            this.lifecycleOwner = lifecycleOwner;
        }
    }

    /** Compose's SemanticsOwner: the root of the semantics tree. */
    public static final class SemanticsOwner {
        private final SemanticsNodeImpl root;

        public SemanticsOwner(SemanticsNodeImpl root) {
            this.root = root;
        }

        public SemanticsNodeImpl rootNode() {
            return root;
        }
    }

    /** Compose's AndroidClipboardManager: wraps the platform clipboard. */
    public static final class Clipboard {
        private final ClipboardManager clipboard;

        public Clipboard(ClipboardManager clipboard) {
            this.clipboard = clipboard;
        }

        public ClipboardManager nativeClipboard() {
            return clipboard;
        }
    }

    protected ComposeView(Context context) {
        super(context);
    }

    public abstract ViewTreeOwners getComposeViewContext();

    public abstract SemanticsOwner getSemanticsOwner();

    public abstract ViewHost getAndroidViewsHandler$ui();

    public abstract Object getFontFamilyResolver();

    public abstract Density getDensity();

    public abstract Clipboard getClipboardManager_2();
}
