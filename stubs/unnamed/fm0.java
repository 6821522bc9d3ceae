// Stand-in for Compose UI's root LayoutNode as pointer input hit-tests it under its obfuscated name: A adds the
// entries under a position (packed Offset) to a HitTestResult.
package unnamed;

public final class fm0 {
    public final LayoutNode root;

    public fm0(LayoutNode root) {
        this.root = root;
    }

    public void A(long position, fe0 result, int pointerType, boolean isTouchEvent) {
        // This ignores pointerType and isTouchEvent, whereas Compose widens hit targets for touch.
        root.hitTest(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) position), result.f);
    }
}
