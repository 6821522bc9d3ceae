// Stand-in for Compose's LinearGradient brush, as the gradient factories make it.
package unnamed;

import java.util.List;

public final class LinearGradientBrush extends WhisperQuestion {
    public LinearGradientBrush(List colors, List stops, long start, long end) {
        super(colors, stops, start, end);
    }
}
