// Stand-in for Compose's ScrollScope as an accumulating scroll uses it: scrollBy(delta) gives back the part consumed.
package unnamed;

public interface DeltaHandler {
    float handle(float delta);
}
