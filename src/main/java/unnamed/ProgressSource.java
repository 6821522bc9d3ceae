/*
 * Source that reports a list of items and a float progress value.
 */
package unnamed;

import java.util.List;

public interface ProgressSource {
    List getItems();
    float getProgress();
}
