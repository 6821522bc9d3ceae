// Stand-in for Compose's MeasureScope as measure policies see it: resolve(width, height, lines, placement) makes the result.
package unnamed;

import java.util.Map;

public interface LayoutScope extends IntrinsicMeasureScope {
    MeasureResult resolve(int width, int height, Map alignmentLines, Mapper placementBlock);
}
