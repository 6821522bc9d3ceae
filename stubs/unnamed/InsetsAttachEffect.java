// Stand-in for the DisposableEffect block of Compose's WindowInsetsHolder.current(): the holder listens to the view's insets while the composable is shown.
package unnamed;

import android.view.View;

/** Kind 4: attach insets to the view; the returned handle detaches them. */
public final class InsetsAttachEffect implements Mapper {
    public final int kind;
    public final InsetsHolder insets;
    public final View view;

    public InsetsAttachEffect(int kind, InsetsHolder insets, View view) {
        this.kind = kind;
        this.insets = insets;
        this.view = view;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 4:
                insets.incrementAccessors(view);
                return (Closeable2) () -> insets.decrementAccessors(view);
            default:
                throw new IllegalStateException("Unknown insets effect " + kind);
        }
    }
}
