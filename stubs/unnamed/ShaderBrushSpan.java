// Stand-in for Compose's ShaderBrushSpan: a text span painted with a shader brush, its shader made again whenever the drawn size changes.
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class ShaderBrushSpan extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush shaderFactory;
    public final float alpha;
    // A packed PackedFloatPairAlt; unspecified until the text is laid out.
    public final MutableState size = new MutableState(new PackedFloatPairAlt(9205357640488583168L), Equality::areEqual);
    private final State<Object> shaderState;

    public ShaderBrushSpan(ShaderBrush shaderFactory, float alpha) {
        this.shaderFactory = shaderFactory;
        this.alpha = alpha;
        TextClassifierAction makeShader = new TextClassifierAction(0, this);
        this.shaderState = SnapshotStateKt.derivedStateOf(makeShader::compute);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        if (!Float.isNaN(alpha)) {
            textPaint.setAlpha(Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F));
        }
        textPaint.setShader((Shader) shaderState.getValue());
    }
}
