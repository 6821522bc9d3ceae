// Stand-in for Compose UI node helpers: SemanticsNode.isHidden and the composer's materializeModifier.
package unnamed;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** A node hidden from accessibility (and so from scroll capture) with its whole subtree. */
    public static boolean isHidden(SemanticsTreeNode node) {
        return node.config.properties.containsKey(SemanticsKeys.hideFromAccessibility);
    }

    /** The modifier as the node takes it; this stand-in has no composed modifiers to expand. */
    public static Modifier2 materializeModifier(SlotComposer composer, Modifier2 modifier) {
        return modifier;
    }

    /** The platform widget class a semantics role is reported as, or null (Compose's toLegacyClassName). */
    public static String roleClassName(int role) {
        switch (role) {
            case 0:
                return "android.widget.Button";
            case 1:
                return "android.widget.CheckBox";
            case 3:
                return "android.widget.RadioButton";
            case 5:
                return "android.widget.ImageView";
            case 6:
                return "android.widget.Spinner";
            case 7:
                return "android.widget.NumberPicker";
            default:
                return null;
        }
    }

    /** The embedded Android view with the given semantics id, or null. */
    public static android.view.View findView(ViewHost host, int semanticsId) {
        for (Object holder : host.getLayoutNodeToHolder().values()) {
            if (holder instanceof android.view.View && ((android.view.View) holder).getId() == semanticsId) {
                return (android.view.View) holder;
            }
        }
        return null;
    }

    /** Compose's PointerId equality on the packed id values. */
    public static boolean idEquals(long first, long second) {
        return first == second;
    }
}
