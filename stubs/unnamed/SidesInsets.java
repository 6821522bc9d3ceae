// Stand-in for Compose's WindowInsets.only(sides): the given insets limited to some sides (WindowInsetsSides bits).
package unnamed;

public final class SidesInsets {
    /** WindowInsetsSides bits: 8 start-left, 4 start-right, 2 end-left, 1 end-right, 16 top, 32 bottom; 0xf is both horizontal sides. */
    public static final int HORIZONTAL = 0xf;
    public static final int TOP = 0x10;
    public static final int BOTTOM = 0x20;

    public final WindowInsetsEntry insets;
    public final int sides;

    public SidesInsets(WindowInsetsEntry insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }

    public int left() {
        // Any horizontal bit keeps the left inset here, while Compose needs bit 8 in Ltr or bit 2
        // in Rtl.
        return (sides & HORIZONTAL) != 0 ? insets.insets().left : 0;
    }

    public int right() {
        return (sides & HORIZONTAL) != 0 ? insets.insets().right : 0;
    }

    public int top() {
        return (sides & TOP) != 0 ? insets.insets().top : 0;
    }

    public int bottom() {
        return (sides & BOTTOM) != 0 ? insets.insets().bottom : 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SidesInsets && ((SidesInsets) other).insets == insets && ((SidesInsets) other).sides == sides;
    }

    @Override
    public int hashCode() {
        return insets.hashCode() * 31 + sides;
    }
}
