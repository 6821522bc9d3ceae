/*
 * Lets callers read a laid-out block's item list and its float measure.
 */
package unnamed;

import java.util.List;

/**
 * A block laid out for one viewport: its lines (RunMetrics, top to bottom) and its width.
 */
public interface Renderable {
    List getItems();

    float getProgress();
}
