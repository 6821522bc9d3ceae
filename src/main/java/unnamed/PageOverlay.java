/*
 * Implementers draw straight onto the given canvas, with the alpha passed on each call.
 */
package unnamed;

import android.graphics.Canvas;

/** Something drawn over a rendered page bitmap in page pixels (navigation entries), faded with the page's alpha. */
public interface PageOverlay {
    void draw(Canvas canvas, int alpha);
}
