// Stand-in for Compose's BoxWithConstraintsScope as the insert panel reads it: the box's maximum size in dp.
package unnamed;

public interface BoxScope {
    float getMaxWidth();

    float getMaxHeight();
}
