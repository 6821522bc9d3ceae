// Stand-in for the measure result Compose's IntrinsicsMeasureScope.layout returns: a fixed size and alignment lines; intrinsics are never placed.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class FixedMeasureResult implements LayoutResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Mapper placementBlock;

    public FixedMeasureResult(int width, int height, Map alignmentLines, Mapper placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines != null ? alignmentLines : Collections.emptyMap();
        this.placementBlock = placementBlock;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Map getAlignmentLines() {
        return alignmentLines;
    }

    @Override
    public void placeChildren() {
        // A result measured only for intrinsics is never placed.
    }
}
