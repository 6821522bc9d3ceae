/*
 * Brush that returns the same stored Shader for every requested size.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderHolder extends Brush {
    public final Shader shader;

    public ShaderHolder(Shader shader) {
        super();
        this.shader = shader;
    }

    @Override
    public final Shader createShader(long size) {
        return shader;
    }
}
