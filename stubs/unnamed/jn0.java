// Stand-in for Compose foundation's DisplayingDisappearingItemsNode under an obfuscated name: t is its item animator, f the node itself and s whether it is attached.
package unnamed;

public final class jn0 extends gy0 {
    public final jn0 f = this;
    public ln0 t;
    public boolean s;

    @Override
    public void onAttach() {
        s = true;
        t.b = this;
    }

    @Override
    public void onDetach() {
        s = false;
        t.c();
        t.b = null;
    }
}
