/*
 * Contract for a position-like object over long values, with parent links, range mapping into
 * Rect2 and float-array transfer; all behavior comes from implementers.
 */
package unnamed;

public interface Cursor2 {
    Rect2 mapRange(Cursor2 cursor2, boolean z);
    long position();
    boolean isEnd();
    Cursor2 getParent();
    long moveTo(long pos);
    long advanceBy(long delta);
    long offsetBy(long delta);
    long clampTo(long limit);
    long indexAt(long index);
    long diffFrom(Cursor2 other, long offset);
    long seekFrom(Cursor2 other, long offset);
    void copyTo(Cursor2 other, float[] mapRange);
    void readInto(float[] dst);
}
