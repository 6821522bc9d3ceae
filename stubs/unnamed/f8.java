// Stand-in for Compose Material's RippleNode under an obfuscated name: B whether the size is known yet,
// C presses waiting for a size, u bounded, x the ripple alpha provider, y the lazily made state layer.
package unnamed;

import java.util.ArrayList;

public final class f8 {
    public boolean B;
    public final Pending C = new Pending();
    public boolean u;
    public fw x;
    public ik y;
    /** Pressed ripples now drawn, oldest first. */
    public final ArrayList<yg1> ripples = new ArrayList<>();
    /** Bumped by every invalidateDraw, so a drawing pass can tell it has to run again. */
    public int drawGeneration;

    /** addRipple: the press starts a ripple and the node redraws. */
    public void M0(yg1 press) {
        ripples.add(press);
        xx.y(this);
    }

    /** Presses that arrive before the node has a size; they become ripples once it has one. */
    public static final class Pending {
        public final ArrayList<yg1> items = new ArrayList<>();

        public void a(Object press) {
            items.add((yg1) press);
        }
    }
}
