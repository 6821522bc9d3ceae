// Stand-in for Compose foundation's ScrollScope: the receiver a scroll runs in.
package unnamed;

public interface StepScope {
    /** Scrolls by pixels and returns the part consumed. */
    float scrollBy(float pixels);
}
