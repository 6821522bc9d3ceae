// Stand-in for Compose's Spacer under its obfuscated name: an empty layout as large as its modifier makes it; and, sharing the facade, Kotlin's
// StringBuilder.appendElement (r).
package unnamed;

public final class dz {
    private dz() {
    }

    public static void n(yb0 composer, hy0 modifier) {
        ReaderUtils.emitLayoutNode(composer, UiModifier.of(modifier));
    }

    /** Kotlin's StringBuilder.appendElement: the element as text, through transform when one is given. */
    public static void r(StringBuilder builder, Object element, Mapper transform) {
        builder.append(transform != null ? transform.invoke(element) : element);
    }
}
