// Stand-in for Compose's CompositionContext: the parent composition a view's content composes under, stored as a view tag.
package unnamed;

public abstract class CompositionContext {
}
