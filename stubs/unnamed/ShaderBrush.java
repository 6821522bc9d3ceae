// Stand-in for Compose's ShaderBrush: a brush that paints through a shader made for the drawn size.
package unnamed;

import java.util.List;

public abstract class ShaderBrush extends Brush {
    public ShaderBrush() {
    }

    public ShaderBrush(List colors, List stops, long start, long end) {
        super(colors, stops, start, end);
    }
}
