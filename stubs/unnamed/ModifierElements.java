// Stand-in for Compose's fillMaxSize modifier element (FillElement.size(1f)) under the name MultiPolicy uses.
package unnamed;

public final class ModifierElements {
    public static final Fill BASE = new Fill(1.0F);

    private ModifierElements() {
    }

    /** Fills this fraction of the incoming maximum width and height. */
    public static final class Fill implements UiModifier {
        public final float fraction;

        public Fill(float fraction) {
            this.fraction = fraction;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Fill && ((Fill) other).fraction == fraction;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(fraction);
        }
    }
}
