/*
 * Gives the root-relative bounds of the node a test tag marks. content takes the first ContentView
 * in a depth-first walk of the views, find searches its layout nodes depth first with each parent
 * before its children, and tagOf reads each modifier element's tag, either directly from a TestTag
 * or by running a semantics block on a fresh SemanticsConfig.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** The composed node a test tag marks in an activity's window, so a test can touch it where it is drawn. */
public final class TaggedNodes {
    private TaggedNodes() {
    }

    /** The bounds in the window of the node tagged tag, or null while none is composed. */
    public static Rect2 bounds(View window, String tag) {
        ContentView content = content(window);
        // Only the first ContentView found is searched, so a tag inside a later one gives null
        // here.
        LayoutNode node = content == null ? null : find(content.root, tag);
        return node == null ? null : node.innerCoordinator.boundsInRoot();
    }

    private static ContentView content(View view) {
        if (view instanceof ContentView) {
            return (ContentView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ContentView found = content(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static LayoutNode find(LayoutNode node, String tag) {
        // The fold starts from null and keeps the first non-null tag in the chain, so a later tag
        // on the same node never matches; calling equals on tag also copes with a null fold
        // result. A node without a modifier is skipped, but its children are still searched.
        if (node.modifier != null && tag.equals(node.modifier.foldIn(null, (found, element) -> found != null ? found : tagOf(element)))) {
            return node;
        }
        for (LayoutNode child : node.childNodes()) {
            LayoutNode found = find(child, tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Object tagOf(Object element) {
        if (element instanceof m82.TestTag) {
            return ((m82.TestTag) element).tag;
        }
        if (!(element instanceof SemanticsModifiers.Element)) {
            return null;
        }
        // A fresh config for each element keeps keys set by one element from being read as another
        // element's.
        SemanticsConfig config = new SemanticsConfig();
        try {
            ((SemanticsModifiers.Element) element).properties.invoke(config);
        } catch (ClassCastException otherReceiver) {
            // A block written for another receiver sets no test tag.
            return null;
        }
        // Gives null when the block sets no test tag.
        return config.getOrNull(ColorCodec.TEST_TAG);
    }
}
