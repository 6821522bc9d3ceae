package unnamed;

/**
 * The element a tracked span of inline text belongs to, as MarkdownSpanTracker's context.
 */
public final class ElementContext {
}
