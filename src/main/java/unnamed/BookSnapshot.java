/*
 * Holds one Bitmap as a final field; BookFlight draws it only when the book is not flying back.
 */
package unnamed;

import android.graphics.Bitmap;

/** A picture of the reader's page, drawn on the flying book while it moves. */
public final class BookSnapshot {
    public final Bitmap image;

    public BookSnapshot(Bitmap image) {
        this.image = image;
    }
}
