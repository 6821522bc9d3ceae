// Stand-in for Kotlin's AutoCloseable.closeFinally and AndroidX core's bundleOf, flattened into the app.
package unnamed;

import android.os.Bundle;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** Closes resource; a failure while closing is added to cause as suppressed, or thrown when cause is null. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (Exception e) {
                throw CommonHelpers.<RuntimeException>sneakyThrow(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /** A bundle with each pair's key name mapped to its value (bundles, strings, numbers, booleans). */
    public static Bundle bundleOf(KeyValuePair[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (KeyValuePair pair : pairs) {
            String key = String.valueOf(pair.key);
            Object value = pair.value;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else {
                // Any other type ends here, such as Float, Double, Parcelable or Serializable, all
                // of which AndroidX's bundleOf stores.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Accessibility facts about a semantics node, as Compose's SemanticsUtils work them out.

    public static boolean isEnabled(SemanticsNodeImpl node) {
        return !node.config.properties.containsKey(SemanticsProperties.disabled);
    }

    public static boolean isInvisible(SemanticsNodeImpl node) {
        return node.config.properties.containsKey(SemanticsProperties.invisibleToUser);
    }

    public static boolean isCheckable(SemanticsNodeImpl node) {
        java.util.Map properties = node.unmergedConfig().properties;
        Role role = (Role) properties.get(SemanticsProperties.role);
        return properties.containsKey(SemanticsProperties.toggleableState)
                || properties.containsKey(SemanticsProperties.selected) && (role == null || role.value != 4);
    }

    public static boolean isImportantForAccessibility(SemanticsNodeImpl node) {
        SemanticsConfig config = node.unmergedConfig();
        return !config.properties.containsKey(SemanticsProperties.hidden) && (config.mergeDescendants || !config.properties.isEmpty());
    }

    /** The node's editable text, else its first text, else null. */
    public static AnnotatedText annotatedText(SemanticsNodeImpl node) {
        java.util.Map properties = node.config.properties;
        Object editable = properties.get(SemanticsProperties.editableText);
        if (editable != null) {
            return (AnnotatedText) editable;
        }
        java.util.List texts = (java.util.List) properties.get(SemanticsProperties.text);
        return texts == null || texts.isEmpty() ? null : (AnnotatedText) texts.get(0);
    }

    /** What a toggleable node's state is read out as (Compose's state_on / state_off / indeterminate wording). */
    public static String stateDescription(SemanticsNodeImpl node, android.content.res.Resources resources) {
        ToggleState state = (ToggleState) node.unmergedConfig().properties.get(SemanticsProperties.toggleableState);
        if (state == null) {
            return null;
        }
        // The resources argument is unused and fixed English words come back. Compose reads
        // localized state strings and checks a StateDescription property or selection state first.
        switch (state) {
            case On:
                return "On";
            case Off:
                return "Off";
            default:
                return "Partially checked";
        }
    }

    /** A node a screen reader stops at: one that merges its children, or an unmerged leaf with something to say. */
    public static boolean isScreenReaderFocusable(SemanticsNodeImpl node, android.content.res.Resources resources) {
        SemanticsConfig config = node.unmergedConfig();
        if (config.properties.containsKey(SemanticsProperties.hidden)) {
            return false;
        }
        boolean speaks = config.properties.containsKey(SemanticsProperties.contentDescription)
                || annotatedText(node) != null || stateDescription(node, resources) != null;
        return config.mergeDescendants || node.isUnmerged() && speaks;
    }
}
