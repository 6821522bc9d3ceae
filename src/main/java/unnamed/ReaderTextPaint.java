/*
 * Extends TextPaint and caches the last brush, size, color, draw style, shadow, decoration and
 * blend mode, so each setter returns early when given the same value it already applied. A shader
 * brush and a solid color exclude each other: setSolidColor drops all shader state, and a
 * ShaderBrush clears solidColor. Low-level settings go through a NativePaintHelper created lazily
 * on first use and then reused.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class ReaderTextPaint extends TextPaint {
    public ShaderState shaderState;
    public DrawStyle drawStyle;
    public BrushSize brushSize;
    public SolidColor solidColor;
    public Brush brush;
    public TextDecoration decoration;
    public ShadowValue shadow;
    public NativePaintHelper nativeHelper;
    public int blendMode;
    
    public ReaderTextPaint(int flags) {
        super(flags);
    }
    
    public final NativePaintHelper getPaintHelper() {
        NativePaintHelper nativePaintHelper;
        // The helper is created on first request and stored, so every later caller gets the same
        // instance.
        if ((nativePaintHelper = this.nativeHelper) == null) {
            nativePaintHelper = new NativePaintHelper(this);
            this.nativeHelper = nativePaintHelper;
        }
        return nativePaintHelper;
    }
    
    public final void setBlendMode(final int blendMode) {
        // The field starts at 0, so setting 0 on a fresh paint never reaches the helper.
        if (blendMode == this.blendMode) {
            return;
        }
        this.getPaintHelper().setBlendMode(blendMode);
        this.blendMode = blendMode;
    }
    
    /**
     * A null brush clears all shader state, a SolidBrush becomes a solid color with alpha folded
     * in, a ShaderBrush reuses or rebuilds a derived shader, and any other brush type reaches
     * noWhenBranchMatched.
     */
    public final void setBrush(Brush brush, final long size, final float alpha) {
        if (brush == null) {
            this.shaderState = null;
            this.brush = null;
            this.brushSize = null;
            this.setShader(null);
            return;
        }
        if (brush instanceof SolidBrush) {
            this.setSolidColor(Clamps.multiplyAlpha(alpha, ((SolidBrush) brush).color));
            return;
        }
        if (brush instanceof ShaderBrush) {
            sizeCheck: {
                if (Equality.areEqual(this.brush, brush)) {
                    final BrushSize brushSize = this.brushSize;
                    // A null brushSize means no shader has been built yet, so the cached one
                    // cannot be reused.
                    if (brushSize == null ? false : BrushSize.valuesEqual(brushSize.packedValue, size)) {
                        break sizeCheck;
                    }
                }
                // an unspecified size keeps the previous shader
                if (size != 9205357640488583168L) {
                    this.brush = brush;
                    this.brushSize = new BrushSize(size);
                    this.shaderState = DrawStyle.derivedState(new ShaderLambda(brush, size));
                }
            }
            // When the size is unspecified and the brush is new, the old shaderState stays in
            // place, so the previous shader, or null, is the one applied here.
            final NativePaintHelper helper = this.getPaintHelper();
            final ShaderState shaderState = this.shaderState;
            helper.setShader(shaderState != null ? (Shader) shaderState.getValue() : null);
            this.solidColor = null;
            // For shader brushes, alpha is applied to the whole paint, while solid brushes carry
            // it inside the color.
            Equality.setPaintAlpha(this, alpha);
            return;
        }
        CoroutineChecks.noWhenBranchMatched();
    }
    
    public final void setSolidColor(final long n) {
        final SolidColor solidColor = this.solidColor;
        // 16L is the unspecified color
        if ((solidColor == null || !SolidColor.valuesEqual(solidColor.value, n)) && n != 16L) {
            this.solidColor = new SolidColor(n);
            this.setColor(ColorCodec.toArgb(n));
            this.shaderState = null;
            this.brush = null;
            this.brushSize = null;
            super.setShader((Shader)null);
        }
    }
    
    public final void setDrawStyle(final DrawStyle drawStyle) {
        if (drawStyle == null) {
            return;
        }
        if (Equality.areEqual(this.drawStyle, drawStyle)) {
            return;
        }
        this.drawStyle = drawStyle;
        // FILL maps straight to Paint.Style.FILL; a StrokeStyle sets helper style 1, then width,
        // miter, join and cap, and clears any path effect; any other style reaches
        // noWhenBranchMatched.
        if (drawStyle.equals(DrawStyleDefaults.FILL)) {
            this.setStyle(Paint.Style.FILL);
        }
        else if (drawStyle instanceof StrokeStyle) {
            this.getPaintHelper().setStyle(1);
            final NativePaintHelper helper = this.getPaintHelper();
            final StrokeStyle stroke = (StrokeStyle)drawStyle;
            helper.setStrokeWidth(stroke.width);
            this.getPaintHelper().paint.setStrokeMiter(stroke.miter);
            this.getPaintHelper().setStrokeJoin(stroke.join);
            this.getPaintHelper().setStrokeCap(stroke.cap);
            this.getPaintHelper().paint.setPathEffect(null);
        }
        else {
            CoroutineChecks.noWhenBranchMatched();
        }
    }
    
    public final void setShadowStyle(final ShadowValue shadow) {
        if (shadow == null) {
            return;
        }
        if (Equality.areEqual(this.shadow, shadow)) {
            return;
        }
        this.shadow = shadow;
        if (shadow.equals(ShadowValue.NONE)) {
            this.clearShadowLayer();
        }
        else {
            final ShadowValue shadow2 = this.shadow;
            final float blurRadius = shadow2.blurRadius;
            // the offset packs x in the high and y in the low 32 bits
            this.setShadowLayer((blurRadius == 0.0F) ? Float.MIN_VALUE : blurRadius, Float.intBitsToFloat((int) (shadow2.offset >> 32)),
                    Float.intBitsToFloat((int) (this.shadow.offset & 0xffffffffL)), ColorCodec.toArgb(this.shadow.color));
        }
    }
    
    public final void setTextDecoration(final TextDecoration textDecoration) {
        if (textDecoration == null) {
            return;
        }
        if (Equality.areEqual(this.decoration, textDecoration)) {
            return;
        }
        this.decoration = textDecoration;
        // Bit 0x1 of the mask turns on underline and bit 0x2 strikethrough; for example a mask of
        // 3 sets both, and a mask of 2 sets only strikethrough.
        this.setUnderlineText((textDecoration.mask | 0x1) == this.decoration.mask);
        this.setStrikeThruText((this.decoration.mask | 0x2) == this.decoration.mask);
    }
}
