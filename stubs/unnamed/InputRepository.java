// Stand-in for Compose foundation's ScrollingLogic as the scroll gesture reads it: the axis the scrollable follows.
package unnamed;

/** orientation is the Axis value (Horizontal or Vertical) the scroll is kept to. */
public class InputRepository {
    public Object orientation;
}
