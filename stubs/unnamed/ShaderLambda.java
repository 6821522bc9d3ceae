// Stand-in for the lambda a text paint hands to derivedStateOf: makes the shader of a brush for a size.
package unnamed;

public final class ShaderLambda implements Computation {
    public final Brush brush;
    public final long size;

    public ShaderLambda(Brush brush, long size) {
        this.brush = brush;
        this.size = size;
    }

    @Override
    public Object compute() {
        return brush.createShader(size);
    }
}
