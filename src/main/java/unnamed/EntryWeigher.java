/*
 * Estimates the memory a cached renderable holds, for a size-capped cache. Every value starts at
 * 64 bytes. Images add their bitmap's allocation size and their text layout, and pictures add
 * their layout. Other renderables add 32 for each item, and any other value stays at 64.
 */
package unnamed;

import android.text.Layout;

/**
 * Weighs a cached value for a SizeLimitedCache, in bytes. Kind 0 weighs a block's renderable:
 * its bitmap's pixels, and about two bytes a character plus a line table for laid-out text.
 */
public final class EntryWeigher implements Mapper {
    public final int kind;

    public EntryWeigher(int kind) {
        this.kind = kind;
    }

    // Only kind 0 is used: a block's renderable.
    @Override
    public Object invoke(Object value) {
        long weight = 64L;
        if (value instanceof ImageRenderable) {
            ImageRenderable image = (ImageRenderable) value;
            if (image.bitmap != null) {
                weight += image.bitmap.getAllocationByteCount();
            }
            weight += layoutWeight(image.layout);
        } else if (value instanceof PictureRenderable) {
            weight += layoutWeight(((PictureRenderable) value).picture);
        } else if (value instanceof Renderable) {
            weight += 32L * ((Renderable) value).getItems().size();
        }
        return weight;
    }

    private static long layoutWeight(Layout layout) {
        if (layout == null) {
            return 0L;
        }
        // For example, a layout of 100 characters on 3 lines weighs 2 × 100 + 32 × 3 = 296.
        return 2L * layout.getText().length() + 32L * layout.getLineCount();
    }
}
