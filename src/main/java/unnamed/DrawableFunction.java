/*
 * Draws a Drawable into a Compose draw scope. Each call sizes the drawable's bounds to the scope's
 * current size, then draws it on the scope's native canvas. Every kind takes that one branch.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A draw lambda chosen by kind; kind 3 (MultiPolicy.drawDrawable's painter) draws the drawable
 * stretched over the whole draw scope.
 */
public final class DrawableFunction implements Mapper {
    public final int kind;
    public final Drawable drawable;

    public DrawableFunction(int kind, Drawable drawable) {
        this.kind = kind;
        this.drawable = drawable;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            default: {
                DrawScope scope = (DrawScope) value;
                long size = scope.getSize();
                Canvas canvas = scope.getDrawContext().getCanvas().nativeCanvas;
                // The packed size holds the width's float bits in the high 32 bits and the
                // height's in the low 32. A 300.6 by 200.2 scope gives bounds 0, 0, 301, 200.
                drawable.setBounds(0, 0, Math.round(Float.intBitsToFloat((int) (size >> 32))),
                        Math.round(Float.intBitsToFloat((int) size)));
                drawable.draw(canvas);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
