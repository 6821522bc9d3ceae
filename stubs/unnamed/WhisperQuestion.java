// Stand-in for Compose's LinearGradient brush, under the name the page-curl drawing uses for it (LinearGradientBrush is the same brush).
package unnamed;

import java.util.List;

public class WhisperQuestion extends ShaderBrush {
    public WhisperQuestion(List colors, List stops, long start, long end) {
        super(colors, stops, start, end);
    }
}
