// Stand-in for Compose's PointerInputChange as the pointer-icon node reads it: the pointer's type (PointerType:
// 1 touch, 2 mouse, 3 stylus, 4 eraser).
package unnamed;

public final class PointerChangeData {
    public final int pointerType;

    public PointerChangeData(int pointerType) {
        this.pointerType = pointerType;
    }
}
